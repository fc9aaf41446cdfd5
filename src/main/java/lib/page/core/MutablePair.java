/*
 * Holder for two nullable values of one type in mutable fields, with equality, hash and text forms
 * shaped like androidx Pair.
 */
package lib.page.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    public MutablePair() {
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only an androidx Pair can compare equal. Each side matches when both are the same
        // reference or the pair's value equals this one, so two nulls match; example: first "a"
        // and second null equals Pair("a", null).
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair)obj;
        boolean z = true;
        boolean z2;
        if (pair.first != this.first && (pair.first == null || !pair.first.equals(this.first))) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        boolean z3;
        if (pair.second != this.second && (pair.second == null || !pair.second.equals(this.second))) {
            z3 = false;
        } else {
            z3 = true;
        }
        if (!z3) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        T t = this.first;
        int i = 0;
        int hashCode = t == null ? 0 : t.hashCode();
        T t2 = this.second;
        if (t2 != null) {
            i = t2.hashCode();
        }
        // XOR of the two hashes, with null counted as 0. Example: hashes 6 and 3 give 5, and
        // swapping first and second gives the same value.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pair{");
        sb.append(this.first);
        sb.append(" ");
        // "Pair{", first and a space are built here; second and the closing brace are handed to
        // TextBuilder.join.
        return TextBuilder.join(sb, this.second, "}");
    }
}
