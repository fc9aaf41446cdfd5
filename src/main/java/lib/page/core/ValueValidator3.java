/*
 * Implements a family of numeric range checks and list-size checks, chosen by kind. validate
 * unboxes its argument as a Long or a Double, depending on kind, and tests whether it is
 * non-negative, strictly positive, or within the closed range 0 to 1. isValid requires a list to
 * hold at least one element, or two for one kind. Each method has its own default branch that
 * takes every kind missing from its switch, so a kind meant for one method still gives an answer
 * from the other method's fallback.
 */
package lib.page.core;

import java.util.List;

public final class ValueValidator3 implements ValueCondition, ListCondition {
    /**
     * validate recognises kinds 0–2, 5, 6, 8–13, 15, 16, 18–26 and 28; isValid recognises kinds 3,
     * 4, 7, 14 and 17; any other value takes the default branch of whichever method is called.
     */
    public final int kind;

    public ValueValidator3(int kind) {
        this.kind = kind;
    }

    // Each case reads a static field of the class the check belongs to, which keeps that class initialized.
    @Override
    public final boolean validate(Object obj) {
        // The cast must match kind: a Long kind throws ClassCastException when given a Double, and
        // the reverse also fails; a null obj throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                // Zero passes; only negative values fail, so -1 returns false.
                return ((Long) obj).longValue() >= 0;
            case 1: {
                long value = ((Long) obj).longValue();
                FixedExpression ownerDefault = CountSpec.FIXED_EXPRESSION;
                return value >= 0;
            }
            case 2: {
                double value = ((Double) obj).doubleValue();
                ValueExpression<Double> ownerDefault = FractionSpec.DOUBLE_EXPRESSION;
                // Closed range: 0.0 and 1.0 both pass, 1.0001 fails, and NaN fails both
                // comparisons and is rejected.
                return value >= 0.0d && value <= 1.0d;
            }
            case 5: {
                long value = ((Long) obj).longValue();
                ValueExpression<Integer> ownerDefault = IntegerSpec.INT_EXPRESSION;
                return value >= 0;
            }
            case 6: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = BlockSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 8: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = GroupSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 9: {
                double value = ((Double) obj).doubleValue();
                ValueValidator3 ownerValidator = PositiveSpec.VALIDATOR;
                // Strict bound: 0.0 fails here, whereas kind 10 accepts it.
                return value > 0.0d;
            }
            case 10: {
                double value = ((Double) obj).doubleValue();
                ValueExpression<InterpolationMode> ownerDefault = CurveSpec.INTERPOLATION_EXPRESSION;
                // No upper bound, so 5.0 passes; negatives and NaN fail.
                return value >= 0.0d;
            }
            case 11: {
                double value = ((Double) obj).doubleValue();
                ValueExpression<InterpolationMode> ownerDefault = EasingSpec.INTERPOLATION_EXPRESSION;
                return value >= 0.0d && value <= 1.0d;
            }
            case 12: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = CellSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 13: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = PanelSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 15: {
                double value = ((Double) obj).doubleValue();
                ValueExpression<Long> ownerDefault = RatioSpec.LONG_EXPRESSION;
                return value >= 0.0d && value <= 1.0d;
            }
            case 16: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = LayerSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 18: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = StripSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 19: {
                double value = ((Double) obj).doubleValue();
                FixedExpression ownerDefault = LevelSpec.FIXED_EXPRESSION;
                return value >= 0.0d && value <= 1.0d;
            }
            case 20: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = TileSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 21: {
                long value = ((Long) obj).longValue();
                ValueExpression<Long> ownerDefault = LongSpec.LONG_EXPRESSION;
                return value >= 0;
            }
            case 22: {
                double value = ((Double) obj).doubleValue();
                ValueExpression<Double> ownerDefault = RangeSpec.DOUBLE_EXPRESSION;
                return value >= 0.0d && value <= 1.0d;
            }
            case 23: {
                long value = ((Long) obj).longValue();
                ValueExpression<ContentMode> ownerDefault = RangeSpec.Item.MODE_EXPRESSION;
                // Strictly positive: 0 is rejected and 1 accepted, unlike the non-negative long
                // kinds.
                return value > 0;
            }
            case 24: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = FrameSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 25: {
                long value = ((Long) obj).longValue();
                BoundValue ownerDefault = BoundSpec.VALUE;
                // Same strict rule as kind 23, so the smallest accepted value is 1.
                return value > 0;
            }
            case 26: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = SheetSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            case 28: {
                long value = ((Long) obj).longValue();
                ValueExpression<Double> ownerDefault = StackSpec.DOUBLE_EXPRESSION;
                return value >= 0;
            }
            default: {
                long value = ((Long) obj).longValue();
                // Every unlisted kind, including 3, 4, 7, 14, 17 and 27, ends here and is read as
                // a Long that must be non-negative.
                ValueExpression<Integer> ownerDefault = StackSpec.Entry.INT_EXPRESSION;
                return value >= 0;
            }
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Any kind other than 3, 4, 7, 14 and 17 takes the default branch, which also requires one
        // element.
        switch (this.kind) {
            case 3: {
                FixedExpression ownerDefault = ListSpec.FIXED_EXPRESSION;
                // The list is checked under the name "it" before its size is read.
                NullChecks.checkParameter(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                ValueExpression<Integer> ownerDefault = IntegerSpec.INT_EXPRESSION;
                NullChecks.checkParameter(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                ValueExpression<Double> ownerDefault = GroupSpec.DOUBLE_EXPRESSION;
                NullChecks.checkParameter(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                VariantSpec.Option ownerDefault = PairSpec.OPTION;
                NullChecks.checkParameter(list, "it");
                // Kind 14 alone needs two elements: a one-element list returns false and a
                // two-element list returns true.
                return list.size() >= 2;
            }
            case 17: {
                ValueExpression<Double> ownerDefault = StripSpec.DOUBLE_EXPRESSION;
                NullChecks.checkParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                ValueExpression<Double> ownerDefault = StackSpec.DOUBLE_EXPRESSION;
                NullChecks.checkParameter(list, "it");
                // An empty list fails every branch of this method.
                return list.size() >= 1;
            }
        }
    }
}
