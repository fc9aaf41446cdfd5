/*
 * Validates numbers and lists against fixed bounds, one rule per instance, chosen by an integer
 * kind. test unboxes its argument as a Long or a Double, depending on the kind, and compares it
 * with zero or with the unit interval. isValid checks only that a list holds enough items. A value
 * of the wrong boxed type throws ClassCastException, and a null value throws NullPointerException
 * when it is unboxed, so callers must pass the type that the kind expects.
 */
package lib.page.core;

import java.util.List;

public final class BoundsValidator implements ValueConsumer, ValueContext {
    /**
     * Rule selector fixed at construction. In either switch, a kind that matches no case falls to
     * that switch's default branch.
     */
    public final int kind;

    public BoundsValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // Three kinds of check occur. Kinds 0, 2 and 16 need a strictly positive long, and kind 8
        // a strictly positive double. Kinds 4, 5, 11, 18 and 21 need a double in [0, 1]. Every
        // other kind needs a non-negative value, read as a double for kind 6 and as a long for the
        // rest. For example, kind 0 rejects 0L while kind 1 accepts it, and kind 4 rejects 1.5.
        switch (this.kind) {
            case 0:
                return ((Long) obj).longValue() > 0;
            case 1:
                long longValue = ((Long) obj).longValue();
                Expression<Double> expression = CountSpec.DEFAULT_DOUBLE;
                return longValue >= 0;
            case 2:
                long longValue2 = ((Long) obj).longValue();
                Expression<Double> expression2 = CountSpec.DEFAULT_DOUBLE;
                return longValue2 > 0;
            case 3:
            case 14:
            case 19:
            // Kinds 3, 14 and 19 share this branch with any unlisted kind, such as 20, so this
            // method gives them a plain non-negative long check.
            default:
                long longValue19 = ((Long) obj).longValue();
                Expression<ValueUnit> expression20 = SizedNestedUnitSpec.NESTED_DEFAULTS.defaultSizeUnit;
                return longValue19 >= 0;
            case 4:
                double doubleValue = ((Double) obj).doubleValue();
                Expression<DivAnimationInterpolator> expression3 = UnitRangeSpec.DEFAULT_INTERPOLATOR;
                // Both ends are inclusive: 0.0 and 1.0 pass, while NaN fails both comparisons and
                // is rejected.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 5:
                double doubleValue2 = ((Double) obj).doubleValue();
                Expression<DivAnimationInterpolator> expression4 = UnitRangeTemplateSpec.DEFAULT_INTERPOLATOR;
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 6:
                double doubleValue3 = ((Double) obj).doubleValue();
                Expression<DivAnimationInterpolator> expression5 = ScaleRangeSpec.DEFAULT_INTERPOLATOR;
                return doubleValue3 >= 0.0d;
            case 7:
                long longValue3 = ((Long) obj).longValue();
                Expression<Double> expression6 = WeightedCountSpec.DEFAULT_DOUBLE;
                return longValue3 >= 0;
            case 8:
                double doubleValue4 = ((Double) obj).doubleValue();
                NumberValue numberValue = PositiveRatioSpec.DEFAULT_VALUE;
                return doubleValue4 > 0.0d;
            case 9:
                long longValue4 = ((Long) obj).longValue();
                Expression<Long> expression7 = TimingSpec.DEFAULT_LONG;
                return longValue4 >= 0;
            case 10:
                long longValue5 = ((Long) obj).longValue();
                Expression<Long> expression8 = TimingSpec.DEFAULT_LONG;
                return longValue5 >= 0;
            case 11:
                double doubleValue5 = ((Double) obj).doubleValue();
                Expression<Double> expression9 = RatioSpec.DEFAULT_DOUBLE;
                return doubleValue5 >= 0.0d && doubleValue5 <= 1.0d;
            case 12:
                long longValue6 = ((Long) obj).longValue();
                Expression<Double> expression10 = RatioSpec.DEFAULT_DOUBLE;
                return longValue6 >= 0;
            case 13:
                long longValue7 = ((Long) obj).longValue();
                FixedSize fixedSize = SizedCountSpec.DEFAULT_SIZE;
                return longValue7 >= 0;
            case 15:
                long longValue8 = ((Long) obj).longValue();
                Expression<Long> expression11 = OffsetSpec.DEFAULT_LONG;
                return longValue8 >= 0;
            case 16:
                long longValue9 = ((Long) obj).longValue();
                Expression<ValueUnit> expression12 = UnitSpec.NESTED_DEFAULTS.defaultUnit;
                return longValue9 > 0;
            case 17:
                long longValue10 = ((Long) obj).longValue();
                Expression<ValueUnit> expression13 = NestedUnitSpec.NESTED_DEFAULTS.defaultItemUnit;
                return longValue10 >= 0;
            case 18:
                double doubleValue6 = ((Double) obj).doubleValue();
                Expression<Double> expression14 = RatioListSpec.DEFAULT_DOUBLE;
                return doubleValue6 >= 0.0d && doubleValue6 <= 1.0d;
            case 21:
                double doubleValue7 = ((Double) obj).doubleValue();
                Expression<Double> expression15 = RatioIntSpec.DEFAULT_DOUBLE;
                return doubleValue7 >= 0.0d && doubleValue7 <= 1.0d;
            case 22:
                long longValue12 = ((Long) obj).longValue();
                Expression<Double> expression16 = RatioIntSpec.DEFAULT_DOUBLE;
                return longValue12 >= 0;
            case 23:
                long longValue13 = ((Long) obj).longValue();
                Expression<Integer> expression17 = RatioIntSpec.NESTED_DEFAULTS.defaultIntValue;
                return longValue13 >= 0;
            case 24:
                long longValue14 = ((Long) obj).longValue();
                FixedSize fixedSize2 = SizedUnitSpec.DEFAULT_SIZE;
                return longValue14 >= 0;
            case 25:
                long longValue15 = ((Long) obj).longValue();
                Expression<ValueUnit> expression18 = SizedUnitSpec.NESTED_DEFAULTS.defaultContentUnit;
                return longValue15 >= 0;
            case 26:
                long longValue16 = ((Long) obj).longValue();
                FixedSize fixedSize3 = SizedNestedUnitSpec.DEFAULT_SIZE;
                return longValue16 >= 0;
            case 27:
                long longValue17 = ((Long) obj).longValue();
                FixedSize fixedSize4 = SizedNestedUnitSpec.DEFAULT_SIZE;
                return longValue17 >= 0;
            case 28:
                long longValue18 = ((Long) obj).longValue();
                Expression<ValueUnit> expression19 = SizedNestedUnitSpec.NESTED_DEFAULTS.defaultSizeUnit;
                return longValue18 >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Only the minimum size differs. Kind 3 needs at least two items and every other kind at
        // least one, so an empty list fails for every kind.
        switch (this.kind) {
            case 3:
                Expression<Long> expression = PairListSpec.DEFAULT_LONG;
                NullChecks.checkParameterNotNull(list, "it");
                return list.size() >= 2;
            case 14:
                FixedSize fixedSize = SizedListSpec.DEFAULT_SIZE;
                NullChecks.checkParameterNotNull(list, "it");
                return list.size() >= 1;
            case 19:
                Expression<Double> expression2 = RatioListSpec.DEFAULT_DOUBLE;
                NullChecks.checkParameterNotNull(list, "it");
                return list.size() >= 1;
            default:
                Expression<Double> expression3 = DoubleListSpec.DEFAULT_DOUBLE;
                NullChecks.checkParameterNotNull(list, "it");
                return list.size() >= 1;
        }
    }
}
