/*
 * A Provider whose get() returns ExecutorsRegistrar.c() when kind is 0 and
 * RemoteConfigComponent.a() for every other kind value. The kind is fixed at construction.
 */
package lib.page.core;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class ComponentProvider implements Provider {

  public final int kind;

  public ComponentProvider(
      int kindParam) {
    this.kind = kindParam;
  }

  @Override
  public final Object get() {
    int i = kind;
    switch(i) {
      default:
        return RemoteConfigComponent.a();
      case 0:
        return ExecutorsRegistrar.c();
    }
  }
}
