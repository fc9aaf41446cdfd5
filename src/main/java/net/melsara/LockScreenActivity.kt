package net.melsara

import android.content.res.Configuration
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import lib.page.core.BaseApplication2
import lib.page.core.BaseActivity2

/**
 * 잠금화면에서 기본으로 동작시켜야 하는 액티비티를 위한 추상클래스.
 * 여기에서 들어가는 코드는 각각 개별 액티비티에서 상속받아서 가질 필요가 없는 공통의 코드라고 보면 된다.
 */
abstract class LockScreenActivity : BaseActivity2() {
    /**
     * Applies the stored locale to this activity's resources and the JVM default; when it is null
     * the system configuration is left alone.
     */
    fun fixLocale() {
        try {
            val constants = BaseApplication2.mConstants
            if (constants.locale != null) {
                try {
                    val config = Configuration()
                    config.setLocale(constants.locale)
                    Locale.setDefault(constants.locale)
                    resources.updateConfiguration(
                        config,
                        resources.displayMetrics
                    )
                } catch (ignore: Exception) {
                    // Failures while applying the locale are only printed, not sent to
                    // Crashlytics.
                    ignore.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Reaches here for failures outside the inner block, such as reading
            // BaseApplication2.mConstants.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so every subclass gets the locale without calling it itself.
        fixLocale()
    }
}
