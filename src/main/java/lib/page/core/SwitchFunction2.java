/*
 * A Function whose apply branches on a kind fixed at construction. For kind 0 it passes the
 * target, as Function1, and the argument to DataSource.a. For kind 1 it passes the argument, as a
 * List, and the target to PageKeyedDataSource.c. Every other kind casts the target to b and the
 * argument to wl and calls b.F. A mismatched target or argument type throws ClassCastException.
 */
package lib.page.core;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

public final class SwitchFunction2 implements Function {
  public final int kind;
  public final Object target;

  public SwitchFunction2(
      Object invocation,
      int kindParam) {
    this.kind = kindParam;
    this.target = invocation;
  }

  @Override
  public Object apply(Object arg) {
    switch(this.kind) {
      case 0:
        return DataSource.a((Function1)this.target, arg);
      case 1:
        Function1 function1 = (Function1)this.target;
        return PageKeyedDataSource.c((List)arg, function1);
      default:
        com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b) this.target;
        return com.applovin.impl.sdk.ad.b.F(ad, (com.applovin.impl.wl) arg);
    }
  }
}
