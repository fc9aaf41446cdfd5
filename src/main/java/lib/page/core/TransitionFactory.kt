/*
 * Turns transition specs into Android Transition objects, evaluating every value against an
 * expression resolver. buildTransition chooses the kind by ordinal, builds sets by recursing into
 * their children, and then applies the spec's duration and interpolator. buildSetTransition always
 * builds a fade combined with a scale in the evaluated direction.
 */
package lib.page.core

import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet

fun buildTransition(
    spec: TransitionSpec,
    value: SetTransitionSpec.TransitionDirection,
    isOut: Boolean,
    resolver: ExpressionResolver
): Transition? {
    // The kind is chosen by the ordinal of the evaluated type; 3 and 5 produce no transition.
    val transition: Transition? = when (spec.transitionType.evaluate(resolver).ordinal) {
        0 ->
            Fade()
        1 -> {
            // When isOut is true the secondary value is used, otherwise the primary value. For
            // example, a value of 0.5 becomes 0.5f, and an unset value passes null to
            // ScaleTransition.
            val scale = if (isOut) spec.secondaryValue else spec.primaryValue
            ScaleTransition(
                value,
                scale?.evaluate(resolver)?.toFloat()
            )
        }
        2 -> {
            val scale = if (isOut) spec.secondaryValue else spec.primaryValue
            // The alpha defaults to 1f when the chosen value is unset.
            AlphaTransition(scale?.evaluate(resolver)?.toFloat() ?: 1f)
        }
        3, 5 -> null
        4 ->
            TransitionSet().also { set ->
                spec.children?.forEach {
                    // Children inherit the same direction and isOut. A child that yields null, for
                    // example one of type 3 or 5, is simply skipped.
                    buildTransition(it, value, isOut, resolver)?.let { child -> set.addTransition(child) }
                }
            }
        else -> throw NoWhenBranchMatchedException()
    }

    // A null transition makes the whole chain return null. On a TransitionSet, Android also
    // applies the duration and interpolator to every child.
    return transition
        ?.setDuration(spec.duration.evaluate(resolver))
        ?.setInterpolator(spec.interpolator.evaluate(resolver).toInterpolator())
}

/**
 * Sets the interpolator but no duration, so Android's default duration applies. The scale value is
 * null.
 */
fun buildSetTransition(
    setSpec: SetTransitionSpec,
    resolver: ExpressionResolver
): TransitionSet =
    TransitionSet()
        .addTransition(
            Fade()
        )
        .addTransition(
            ScaleTransition(
                setSpec.direction.evaluate(resolver),
                null
            )
        )
        .setInterpolator(DefaultInterpolator())
