/*
 * Helpers over the AdResult div tree: they check whether any node declares a transition, name and
 * classify node kinds, pick a tab's selected item, map transition selectors to interpolators and
 * convert variable lists. The transition check recurses only through container and grid children,
 * and passes each child the resolver it must be evaluated with.
 */
package lib.page.core

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * The node's own in, out and change transitions are checked first. For example, a container whose
 * only child is a text with transitionIn set returns true. State, pager, gallery and tabs nodes
 * are not descended into.
 */
internal fun AdResult.containsTransitions(resolver: ExpressionResolver): Boolean {
    val base = common()
    if (base.transitionIn != null || base.transitionOut != null || base.transitionChange != null) {
        return true
    }
    return when (this) {
        is AdResult.DivState,
        is AdResult.DivPager,
        is AdResult.DivInput,
        is AdResult.DivText,
        is AdResult.DivImage,
        is AdResult.DivGif,
        is AdResult.DivGallery,
        is AdResult.DivVideo,
        is AdResult.DivTabsType,
        is AdResult.DivSeparator,
        is AdResult.DivSlider,
        is AdResult.DivIndicator,
        is AdResult.DivCustom,
        is AdResult.DivSelect,
        -> false
        is AdResult.DivContainer -> {
            // Each item comes paired with its own resolver, so its expressions are evaluated in
            // that item's scope. The any call stops at the first child that has a transition.
            value
                .resolveItems(resolver)
                .any { (child, childResolver) -> child.containsTransitions(childResolver) }
        }
        is AdResult.DivGrid -> {
            // All grid items are checked with the grid's own resolver.
            value
                .allItems()
                .any { it.containsTransitions(resolver) }
        }
    }
}

/**
 * An ordinal above 5 throws. Reordering the enum's constants changes which interpolator each
 * constant gets.
 */
internal fun DivTransitionSelector.toInterpolator(): Interpolator = when (ordinal) {
    // The interpolator is picked by the position of the constant in the enum.
    0 -> LinearInterpolator()
    1 -> EaseInterpolator()
    2 -> EaseInInterpolator()
    3 -> EaseOutInterpolator()
    4 -> EaseInOutInterpolator()
    5 -> SpringInterpolator()
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns the item whose id equals the evaluated selectedId. It falls back to the first item when
 * selectedId is null or matches no item. An empty items list makes first() throw
 * NoSuchElementException.
 */
internal fun DivTabs.findSelectedItem(resolver: ExpressionResolver): DivTabs.DivTabItem {
    val items = items
    return selectedId
        ?.let { selectedId ->
            items.find { it.id == selectedId.evaluate(resolver) }
        }
        ?: items.first()
}

/**
 * Gives a lowercase name for each node kind, for example "tabs" for DivTabsType. The when has no
 * else branch, so every new subtype needs a branch here.
 */
internal val AdResult.typeName: String
    get() = when (this) {
        is AdResult.DivText -> "text"
        is AdResult.DivImage -> "image"
        is AdResult.DivGif -> "gif"
        is AdResult.DivSeparator -> "separator"
        is AdResult.DivIndicator -> "indicator"
        is AdResult.DivSlider -> "slider"
        is AdResult.DivInput -> "input"
        is AdResult.DivVideo -> "video"
        is AdResult.DivContainer -> "container"
        is AdResult.DivGrid -> "grid"
        is AdResult.DivState -> "state"
        is AdResult.DivGallery -> "gallery"
        is AdResult.DivPager -> "pager"
        is AdResult.DivTabsType -> "tabs"
        is AdResult.DivCustom -> "custom"
        is AdResult.DivSelect -> "select"
    }

/**
 * Returns true for container, grid, gallery, pager, tabs and state, and false for the other ten
 * kinds.
 */
internal fun AdResult.isContainer(): Boolean = when (this) {
    is AdResult.DivText,
    is AdResult.DivImage,
    is AdResult.DivGif,
    is AdResult.DivSeparator,
    is AdResult.DivIndicator,
    is AdResult.DivSlider,
    is AdResult.DivInput,
    is AdResult.DivVideo,
    is AdResult.DivCustom,
    is AdResult.DivSelect,
    -> false
    is AdResult.DivContainer,
    is AdResult.DivGrid,
    is AdResult.DivGallery,
    is AdResult.DivPager,
    is AdResult.DivTabsType,
    is AdResult.DivState,
    -> true
}

/**
 * Converts the list in order, one Variable per DivVariable.
 */
internal fun List<DivVariable>.toVariables() = map { it.toVariable() }
