package lib.page.core;

/**
 * Contract for judging whether a sub member can override a super member in a given class. Its
 * filter mode selects which outcomes are wanted: conflicts, successes or both.
 */
public interface OverrideChecker {

    public enum Mode {
        CONFLICTS_ONLY,
        SUCCESS_ONLY,
        BOTH
    }

    public enum Overridability {
        OVERRIDABLE,
        CONFLICT,
        INCOMPATIBLE,
        UNKNOWN;
    }

    Mode getFilterMode();
    Overridability checkOverridability(
            CallableMember superDescriptor,
            CallableMember subDescriptor,
            OwnerClass containingClass
    );
}
