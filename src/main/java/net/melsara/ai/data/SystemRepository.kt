/*
 * Exposes user profile, settings and clipboard operations by passing each call to the injected
 * SystemDataSource. One-shot reads and writes are suspend functions, and settings that change over
 * time are Flow properties. Some flows use flowOn(Dispatchers.IO), so their upstream work runs on
 * the IO pool while collectors keep their own context. setSelectedStyle alone switches to IO
 * itself and converts thrown failures into a Result.
 */
package net.melsara.ai.data

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import net.melsara.ai.data.model.UserInformation
import net.melsara.ai.data.system.SystemDataSource
import net.melsara.ai.ui.ProfileViewModel
import java.util.concurrent.CancellationException

class SystemRepository(
    private val systemDataSource: SystemDataSource
) {
    suspend fun getUserInformation(): UserInformation = systemDataSource.getUserInformation()
    suspend fun setNickName(name: String) = systemDataSource.setNickName(name)
    suspend fun removeGoogleUserData() = systemDataSource.removeGoogleUserData()
    /**
     * Suspends for a single current value, unlike the userJob flow, which keeps emitting.
     */
    suspend fun getUserJobOneTime(): String = systemDataSource.getJob()
    suspend fun setGender(gender: ProfileViewModel.Gender) = systemDataSource.setGender(gender)
    suspend fun setUserJob(job: String) = systemDataSource.setUserJob(job)
    suspend fun setUserAge(age: Int) = systemDataSource.setUserAge(age)
    suspend fun setCurrentCoverLottieIdx(idx: Int): Result<Unit> = systemDataSource.setCurrentCoverLottieIdx(idx)
    /**
     * The trailing Unit fixes the success value regardless of what the data source returns. Any
     * other exception becomes Result.failure instead of reaching the caller.
     */
    suspend fun setSelectedStyle(selectedStyle: Int): Result<Unit> = withContext(Dispatchers.IO) {
        // Failures are wrapped, but cancellation is still propagated to the caller
        return@withContext runCatching { systemDataSource.setSelectedStyle(selectedStyle); Unit }
            .onFailure { if (it is CancellationException) throw it }
    }
    suspend fun setGoogleUserData(account: GoogleSignInAccount) = systemDataSource.setGoogleUserData(account)

    suspend fun setShowAiCounsel(showAiCounsel: Boolean): Result<Unit> = systemDataSource.setShowAiCounsel(showAiCounsel)
    /**
     * The flag is handed to the commentary-button setter despite its parameter name.
     */
    suspend fun setShowCommentaryButton(showAiCounsel: Boolean): Result<Unit> = systemDataSource.setShowCommentaryButton(showAiCounsel)

    suspend fun addToClipboard(label: String, text: String): Result<Unit> = systemDataSource.addToClipboard(label, text)

    suspend fun setCheckedSharedQuestion(isShared: Boolean) = systemDataSource.setCheckedSharedQuestion(isShared)
    suspend fun getCheckShowGuide(): Boolean = systemDataSource.getCheckShowGuide()
    /**
     * Each access builds a new flow from the data source without flowOn, so its upstream runs in
     * the collector's context.
     */
    val checkedSharedQuestion: Flow<Boolean>
        get() = systemDataSource.getCheckedSharedQuestion()
    val userJob: Flow<String>
        get() = systemDataSource.getUserJob().flowOn(Dispatchers.IO)
    /**
     * flowOn affects only upstream emission; collection stays on the caller's dispatcher.
     */
    fun getuserProfileUrl(): Flow<String?> = systemDataSource.getUserProfileUrl().flowOn(Dispatchers.IO)
    val selectedStyle: Flow<Int>
        get() = systemDataSource.getSelectedStyle().flowOn(Dispatchers.IO)
    val showAiCounsel: Flow<Boolean>
        get() = systemDataSource.getShowAiCounsel()
    val showCommentaryButton: Flow<Boolean>
        get() = systemDataSource.getShowCommentaryButton()
    suspend fun getCurrentCoverLottieIdx(): Int = systemDataSource.getCurrentCoverLottieIdx()
}
