/*
 * Three evaluation levels, from SoSo up to Best, in that ordinal order.
 */
package net.melsara.ai.data.model

enum class EvaluateMode {
    SoSo,
    Good,
    Best;
}
