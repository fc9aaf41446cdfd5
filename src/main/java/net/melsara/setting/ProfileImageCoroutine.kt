package net.melsara.setting

import com.bumptech.glide.Glide
import net.melsara.R

class ProfileImageCoroutine(private val activity: SettingActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(url: Any?) {
        val binding = activity.binding
        // Only a non-empty string is passed on as the image source
        val target: Any? = if (url is String && url.length > 0) url else null
        Glide.with(binding.btnProfile)
            .asDrawable()
            .load(target)
            .error(R.drawable.ic_profile)
            .into(binding.btnProfile)
    }
}
