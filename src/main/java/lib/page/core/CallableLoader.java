/*
 * When invoked, builds a simple type from the source's type head with no type arguments and
 * default attributes; its member scope is created lazily by a supplier that holds this loader.
 */
package lib.page.core;

import java.util.Collections;
import java.util.List;

public final class CallableLoader implements Function0 {
    public final LoaderSource source;
    public final ScopeRef scope;

    public CallableLoader(LoaderSource source, ScopeRef scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        TypeAttrs attributes = TypeAttrs.DEFAULT;
        TypeHead typeHead = this.source.getTypeHead();
        List arguments = Collections.emptyList();
        ScopeSupplier supplier = new ScopeSupplier(this);
        // The lazy scope uses no lock storage.
        LockStorage storage = LockStorage.NO_LOCKS;
        return TypeFactory.createSimpleType(arguments, new LazyScope(storage, supplier), attributes, typeHead, false);
    }
}
