package net.melsara.ai.ui

import net.melsara.ai.data.model.TypedStyle

/**
 * Given all styles and the selected one, keeps only the styles the user can switch to, dropping
 * commentary styles.
 */
internal class CounselResponseViewModelClosure1x2 : suspend (List<TypedStyle>, TypedStyle?) -> List<TypedStyle> {
    // Drops the currently selected style and every commentary style.
    override suspend fun invoke(styles: List<TypedStyle>, style: TypedStyle?): List<TypedStyle> =
        styles.filter { it != style }.filterNot { it is TypedStyle.Commentary }
}
