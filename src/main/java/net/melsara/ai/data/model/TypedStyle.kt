/*
 * Defines the fixed set of AI counsellor styles as a sealed, serializable hierarchy of seven data
 * classes. Each subclass takes only an id, a name and a selection flag from its caller. Everything
 * else is a constant in the subclass body: string, drawable and raw resource IDs plus packed ARGB
 * colors. Callers read the abstract properties without knowing which subclass they hold, and
 * because the class is sealed, a `when` over the seven subclasses can be exhaustive. All
 * properties are vals, so a change of selection means copying an instance with a new isSelected
 * value.
 */
package net.melsara.ai.data.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import net.melsara.R

/**
 * kotlinx.serialization needs this annotation on the sealed base and on every subclass to encode a
 * TypedStyle polymorphically. The encoded form records the concrete subclass, so decoding rebuilds
 * the same style.
 */
@Serializable
sealed class TypedStyle {
    /**
     * Only id, name and isSelected vary from instance to instance. Every other property is fixed
     * by the subclass, so two instances of one subclass can differ only in these three values.
     */
    abstract val id: Int
    abstract val name: String
    /**
     * Defaults to false in every subclass. It is a primary-constructor property, so data class
     * equality compares it too: a selected and an unselected copy of the same style are not equal.
     */
    abstract val isSelected: Boolean
    /**
     * A string resource ID rather than text, so it must be resolved through a Context or Resources
     * before it is shown.
     */
    @get:StringRes
    abstract val description: Int
    @get:DrawableRes
    abstract val imageDrawableId: Int
    @get:DrawableRes
    abstract val selectedImageDrawableId: Int
    @get:DrawableRes
    abstract val smallImageDrawableId: Int
    /**
     * In each pair, first is the start color and second is the end color, both packed ARGB Ints.
     * For the background pair, every subclass uses 0xFF1C1D38 as the end, so only the start color
     * tells the styles apart.
     */
    abstract val backgroundColorStartToEnd: Pair<Int, Int>
    abstract val buttonColorStartToEnd: Pair<Int, Int>
    abstract val chipColorStartToEnd: Pair<Int, Int>
    @get:ColorInt
    abstract val sendIconColor: Int
    /**
     * Holds a raw resource ID, unlike the drawable IDs above.
     */
    @get:RawRes
    abstract val selectedAnimation: Int

    @get:DrawableRes
    abstract val backgroundResourceId: Int

    /**
     * Each subclass points to its own numbered drawable, img_counselor_1_background through
     * img_counselor_7_background, in declaration order.
     */
    @get:DrawableRes
    abstract val backgroundGradient: Int

    /**
     * The constructor values come from the caller, while the body values are set from constants
     * when each instance is built. That means copy() can change only id, name or isSelected.
     */
    @Serializable
    data class WarmCounselor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_warm_ment
        override val imageDrawableId: Int = R.drawable.img_warm_counselor
        override val selectedImageDrawableId: Int = R.drawable.img_warm_counselor_selected
        override val smallImageDrawableId: Int = R.drawable.img_warm_counselor_small
        /**
         * Each hex literal exceeds Int.MAX_VALUE, so Kotlin types it as a Long, and toInt() keeps
         * the low 32 bits. For example, 0xFF5F5DFF is 4284440063 as a Long and becomes -10527233
         * as an Int with the same ARGB bits.
         */
        override val backgroundColorStartToEnd: Pair<Int,  Int> = 0xFF43318D.toInt() to 0xFF1C1D38.toInt()
        override val buttonColorStartToEnd: Pair<Int, Int> = 0xFF635FFF.toInt() to 0xFFDA74FF.toInt()
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFF655FFF.toInt() to 0xFFD974FF.toInt()
        /**
         * CoolHeadedPhilosopher uses this same send icon color; the other colors of the two styles
         * differ.
         */
        override val sendIconColor: Int = 0xFF5F5DFF.toInt()
        override val selectedAnimation: Int = R.raw.ai_warm_counselor_selected
        override val backgroundResourceId: Int = R.drawable.item_warm_counselor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_1_background
    }

    @Serializable
    data class CoolHeadedPhilosopher(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_cool_ment
        override val imageDrawableId: Int = R.drawable.img_cool_headed_philosopher
        override val selectedImageDrawableId: Int = R.drawable.img_cool_headed_philosopher_selected
        override val smallImageDrawableId: Int = R.drawable.img_cool_headed_philosopher_small

        /**
         * The end color matches every other style's background end; only the start color is
         * specific to this style.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = 0xFF2E4B84.toInt() to 0xFF1C1D38.toInt()
        override val buttonColorStartToEnd: Pair<Int, Int> = 0xFF78CEFF.toInt() to 0xFF5F5CFF.toInt()
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFF6AE4FF.toInt() to 0xFF6D6CFF.toInt()
        override val sendIconColor: Int = 0xFF5F5DFF.toInt()
        override val selectedAnimation: Int = R.raw.ai_cool_headed_philosopher_selected
        override val backgroundResourceId: Int = R.drawable.item_cool_headed_philosopher_background
        override val backgroundGradient: Int = R.drawable.img_counselor_2_background
    }

    @Serializable
    data class FriendlyNeighbor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_friend_ment
        override val imageDrawableId: Int = R.drawable.img_friendly_neighbor
        override val selectedImageDrawableId: Int = R.drawable.img_friendly_neighbor_selected
        override val smallImageDrawableId: Int = R.drawable.img_friendly_neighbor_small
        override val backgroundColorStartToEnd: Pair<Int, Int> = 0xFF502C74.toInt() to 0xFF1C1D38.toInt()
        /**
         * Unlike WarmCounselor and CoolHeadedPhilosopher, this send icon color equals the end
         * color of this style's button gradient.
         */
        override val buttonColorStartToEnd: Pair<Int, Int> =  0xFFD083FF.toInt() to 0xFFFF748D.toInt()
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFFC668FE.toInt() to 0xFFFF7070.toInt()
        override val sendIconColor: Int = 0xFFFF748D.toInt()
        override val selectedAnimation: Int = R.raw.ai_friendly_neighbor_selected
        override val backgroundResourceId: Int = R.drawable.item_friendly_neighbor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_3_background
    }

    @Serializable
    data class EmotionalPoet(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        /**
         * Resource names such as description_emtion_ment and ai_emotional_poet_seleted must match
         * the resource files exactly, because R fields are generated from those file and key
         * names.
         */
        override val description: Int = R.string.description_emtion_ment
        override val imageDrawableId: Int = R.drawable.img_emotional_poet
        override val selectedImageDrawableId: Int = R.drawable.img_emotional_poet_selected
        override val smallImageDrawableId: Int = R.drawable.img_emotional_poet_small
        override val backgroundColorStartToEnd: Pair<Int, Int> = 0xFF22565D.toInt() to 0xFF1C1D38.toInt()
        override val buttonColorStartToEnd: Pair<Int, Int> = 0xFF4BDFA0.toInt() to 0xFFA4FF83.toInt()
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFF4BDFA0.toInt() to 0xFFDBDE58.toInt()
        override val sendIconColor: Int = 0xFF7DEABC.toInt()
        override val selectedAnimation: Int = R.raw.ai_emotional_poet_seleted
        override val backgroundResourceId: Int = R.drawable.item_emotional_poet_background
        override val backgroundGradient: Int= R.drawable.img_counselor_4_background
    }

    @Serializable
    data class WiseMentor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_wise_ment
        override val imageDrawableId: Int = R.drawable.img_wise_mentor
        override val selectedImageDrawableId: Int = R.drawable.img_wise_mentor_selected
        override val smallImageDrawableId: Int = R.drawable.img_wise_mentor_small
        /**
         * This start color's alpha byte is F6 rather than FF, so it is drawn slightly translucent,
         * unlike the start colors of the other styles.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = 0xF63A491B.toInt() to 0xFF1C1D38.toInt()
        override val buttonColorStartToEnd: Pair<Int, Int> = 0xFFFFDF6F.toInt() to 0xFFFF9B5F.toInt()
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFFFFF16F.toInt() to 0xFFFF9B5F.toInt()
        override val sendIconColor: Int = 0xFFFFB285.toInt()
        override val selectedAnimation: Int = R.raw.ai_wise_mentor_selected
        override val backgroundResourceId: Int = R.drawable.item_wise_mentor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_5_background
    }

    @Serializable
    data class LuckyHappy(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_lucky_ment
        override val imageDrawableId: Int = R.drawable.img_lucky_happy
        override val selectedImageDrawableId: Int = R.drawable.img_lucky_happy_selected
        override val smallImageDrawableId: Int = R.drawable.img_lucky_happy_small
        /**
         * The background pair follows the shared pattern: a dark style-specific start color fading
         * to the common 0xFF1C1D38.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = 0xFF1B4930.toInt() to 0xFF1C1D38.toInt()
        override val buttonColorStartToEnd: Pair<Int, Int> = 0xFF69EF77.toInt() to 0xFF5AF1D6.toInt()
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFF68EE7D.toInt() to 0xFF3DDFC2.toInt()
        override val sendIconColor: Int = 0xFFACFB87.toInt()
        override val selectedAnimation: Int = R.raw.ai_lucky_happy_selected
        override val backgroundResourceId: Int = R.drawable.item_lucky_happy_background
        override val backgroundGradient: Int = R.drawable.img_counselor_6_background
    }

    /**
     * Built like the other subclasses, but several of its values repeat those of other styles, as
     * noted below.
     */
    @Serializable
    data class Commentary(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_commentary_ment
        override val imageDrawableId: Int = R.drawable.img_commentary
        /**
         * Uses the same drawable as imageDrawableId, so selecting this style does not swap its
         * picture.
         */
        override val selectedImageDrawableId: Int = R.drawable.img_commentary
        override val smallImageDrawableId: Int = R.drawable.img_commentary_small
        override val backgroundColorStartToEnd: Pair<Int, Int> = 0xFF2E1A42.toInt() to 0xFF1C1D38.toInt()
        /**
         * This button pair has the same start color as WarmCounselor's button pair.
         */
        override val buttonColorStartToEnd: Pair<Int, Int> = 0xFF635FFF.toInt() to 0xFFD974FF.toInt()
        /**
         * This chip pair is identical to LuckyHappy's, and backgroundResourceId below also reuses
         * LuckyHappy's drawable, so the two styles look alike in those places.
         */
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFF68EE7D.toInt() to 0xFF3DDFC2.toInt()
        override val sendIconColor: Int = 0xFF9C5FFF.toInt()
        override val selectedAnimation: Int = R.raw.ai_commentary
        override val backgroundResourceId: Int = R.drawable.item_lucky_happy_background
        /**
         * This is the seventh numbered gradient, which keeps the one-to-one mapping from subclass
         * to img_counselor_N_background.
         */
        override val backgroundGradient: Int = R.drawable.img_counselor_7_background
    }
}
