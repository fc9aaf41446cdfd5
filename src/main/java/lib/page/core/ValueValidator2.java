/*
 * Checks single values and lists against a fixed rule chosen by kind, and passes a callback on to
 * its argument.
 */
package lib.page.core;

import java.util.List;

// The kind selects which of the combined validation rules applies.
public final class ValueValidator2 implements com.yandex.mobile.ads.impl.qq, ValueValidator, ListValidator {
    public final int kind;

    public ValueValidator2(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the value and calls its method; kind plays no part here.
     */
    @Override
    public final void a(Object value) {
        ((com.monetization.ads.exo.drm.f.a_2) value).a();
    }

    @Override
    public final boolean validate(Object value) {
        // Each case casts to its own type, so a value of the wrong type throws ClassCastException.
        // For example, kinds 8 and 15 accept 0.5 but reject 1.5, kinds 19 and 28 reject 0, and
        // other kinds accept 0 but reject -1.
        switch (kind) {
            case 2:
                return !((String) value).isEmpty();
            case 8:
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            case 15:
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            case 16:
                String text = (String) value;
                return text.length() >= 1;
            case 19:
                return ((Long) value).longValue() > 0;
            case 28:
                return ((Long) value).longValue() > 0;
            default:
                return ((Long) value).longValue() >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Accepts any non-empty list, whatever the kind.
        return list.size() >= 1;
    }
}
