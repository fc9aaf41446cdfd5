/*
 * Abstract image module that makes each subclass supply a non-null set of classes through
 * getTypes.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import com.mobwith.imgmodule.module.AppImageModule;

import java.util.Set;

public abstract class ImageModuleBase extends AppImageModule {
    @NonNull
    public abstract Set<Class<?>> getTypes();
}
