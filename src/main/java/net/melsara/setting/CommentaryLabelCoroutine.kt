/*
 * Suspend function that turns the commentary flag into the enabled or disabled label from the
 * activity's resources.
 */
package net.melsara.setting

import net.melsara.R

class CommentaryLabelCoroutine(private val activity: SettingActivity) : suspend (Boolean) -> CharSequence {
    override suspend fun invoke(showCommentaryButton: Boolean): CharSequence {
        val stringId: Int
        if (showCommentaryButton) {
            stringId = R.string.commentary_enabled
        }else{
            stringId = R.string.commentary_disabled
        }
        // getText keeps any styling in the string resource, hence the CharSequence result.
        return activity.resources.getText(stringId)
    }
}
