/*
 * Function whose behavior is chosen by kind at construction; it applies a stored argument together
 * with the input value.
 */
package lib.page.core;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;

import java.util.Comparator;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    public final int kind;

    public final Object argument;

    public SwitchFunction(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        // Kind 0 treats argument as a Function, and kind 1 passes it untyped. Every other kind
        // casts argument to Comparator and the input to Multiset, so a mismatched input fails with
        // ClassCastException.
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return ImmutableListMultimap.f((Function) obj, value);
            case 1:
                return ImmutableMultimap.b(obj, value);
            default:
                return ImmutableSortedMultiset.k((Comparator) obj, (Multiset) value);
        }
    }
}
