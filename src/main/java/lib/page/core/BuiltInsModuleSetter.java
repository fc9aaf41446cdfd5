/*
 * Deferred action that installs a module as the built-ins module of a container, at most once.
 */
package lib.page.core;

public final class BuiltInsModuleSetter implements Function0 {
    public final BuiltInsContainer container;
    public final ModuleDescriptor module;

    public BuiltInsModuleSetter(BuiltInsHolder container, ModuleDescriptor module) {
        this.container = container;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        BuiltInsContainer holder = this.container;
        ModuleDescriptor current = holder.builtInsModule;
        ModuleDescriptor newModule = this.module;
        // Only a call that finds no module set succeeds; any later call throws AssertionError
        // naming both modules, even when they are the same module.
        if (current == null) {
            holder.builtInsModule = newModule;
            return null;
        }
        throw new AssertionError("Built-ins module is already set: " + holder.builtInsModule + " (attempting to reset to " + newModule + ")");
    }
}
