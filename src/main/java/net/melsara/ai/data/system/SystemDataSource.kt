package net.melsara.ai.data.system

import android.content.ClipData
import android.content.ClipboardManager
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import dagger.Lazy
import net.melsara.ai.AiCounselActivity
import net.melsara.ai.data.model.UserInformation
import net.melsara.ai.ui.ProfileViewModel

class SystemDataSource(
    private val sharedPreferences: Lazy<SharedPreferences>,
    internal val clipboardManager: ClipboardManager?
) {
    private val _selectedStyle = "AI_SELECTED_STYLE"
    private val _showAiCounsel = "SHOW_AI_COUNSEL"
    private val _showCommentaryButton = "SHOW_COMMENTARY_BUTTON"
    val _userGender = "USER_GENDER"
    val _userAge = "USER_AGE"
    val _userJob = "USER_JOB"
    val _userNickname = "USER_NICKNAME"
    val _userAddress = "USER_ADDRESS"
    val _userName = "USER_NAME"
    val _userPhotoUrl = "USER_PHOTO_URL"
    val _isCheckedShareMyQuestion = "USER_SHARE"
    private val _currentLottieIdx = "CURRENT_LOTTIE_IDX"


    /* *
     * ## 클립보드에 텍스트 추가
     *
     * @param label 라벨
     * @param text 텍스트
     * */
    suspend fun addToClipboard(label: String, text: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Unlike most setters here, failures are caught and returned as a failed Result. With no
        // clipboard manager this still succeeds without doing anything.
        runCatching<Unit> {
            clipboardManager?.setPrimaryClip(
                ClipData.newPlainText(label, text)
            )
        }
    }

    /* *
     * ## '어떻게 이용하나요?'를 본 유저인지 검사
     * 하고 본적이 없는 경우 보았다는 정보 저장
     *
     * @return true 본 적이 있는 유저 false 본 적이 없는 유저
     * */
    suspend fun getCheckShowGuide() = withContext(Dispatchers.IO) {
        // The read and the write are not atomic: two concurrent callers can both see false and
        // both return false.
        val preferences = sharedPreferences.get()
        val show = preferences.getBoolean(AiCounselActivity.IS_SHOW_AI_GUIDE_BUBBLE, false)
        if (!show) {
            // commit = true writes synchronously and blocks until the file is stored, which is why
            // this runs on Dispatchers.IO.
            preferences.edit(commit = true) {
                putBoolean(AiCounselActivity.IS_SHOW_AI_GUIDE_BUBBLE, true)
            }
        }
        // The value read before the write is returned, so the first call gives false and every
        // later call gives true.
        show
    }

    /* ***
     * ### AI 상담 페이지에서 사용자가 공유한 질문 기록 여부 반환
     * - true : 공유 on 질문 기록 가능
     * - false : 공유 off 질문 기록 불가능
     *
     * @return 공유 여부를 반환한다.
     * */
    fun getCheckedSharedQuestion() = callbackFlow<Boolean> {
        val preferences = sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                key?.takeIf { it == _isCheckedShareMyQuestion }?.let {
                    // trySend never suspends; if the buffer is full the value is dropped instead
                    // of blocking the preferences callback thread.
                    this@callbackFlow.trySend(sharedPreferences.getBoolean(it, true))
                }
            }
        // The listener is registered before the current value is read, so a write landing between
        // the two still reaches the collector; at worst the same value arrives twice.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // The default is true: a user who never touched the toggle counts as sharing.
        val selectedStyle = preferences.getBoolean(_isCheckedShareMyQuestion, true)
        this@callbackFlow.trySend(selectedStyle)

        // Every callbackFlow here must end in awaitClose: without it the producer block returns
        // and the flow fails, and the listener would never be unregistered.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)

    /* *
     *
     * @return 현재 커버 lottie 인덱스
     *
     * */
    suspend fun getCurrentCoverLottieIdx() = withContext(Dispatchers.IO) {
        sharedPreferences.get().getInt(_currentLottieIdx, 0)
    }

    /* *
     * ### 저장된 직업 가져오기
     */
    suspend fun getJob() = withContext(Dispatchers.IO) {
        // The non-null assertion relies on the "" default; it throws only if a null string was
        // stored under this key.
        sharedPreferences.get().getString(_userJob, "")!!
    }


    /* ***
     * ### AI 상담 페이지 BG 설정값 받아오기
     *
     * @return BG를 반환한다.
     * */
    fun getSelectedStyle() = callbackFlow<Int> {
        val preferences = sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                key?.takeIf { it == _selectedStyle }?.let {
                    // The default style is 1 when nothing was ever saved, so both the listener and
                    // the initial read have to use the same default.
                    this@callbackFlow.trySend(sharedPreferences.getInt(it, 1))
                }
            }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        val selectedStyle = preferences.getInt(_selectedStyle, 1)
        this@callbackFlow.trySend(selectedStyle)

        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)


    /* ***
     * ### AI 상담 페이지 '어떻게 이용하나요?' 보여주기 관련 갱신될 때 보여주겠냐
     * 는 설정값을 가져오게 된다.
     *
     * - true : 보일 경우 / false : 보이지 않을 경우
     *
     * @return 경우에 따라서 적절한 플래그를 반환한다.
     * */
    fun getShowAiCounsel() = callbackFlow<Boolean> {
        val preferences = sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                key?.takeIf { it == _showAiCounsel }?.let {
                    this@callbackFlow.trySend(sharedPreferences.getBoolean(it, true))
                }
            }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        val showAiCounsel = preferences.getBoolean(_showAiCounsel, true)
        this@callbackFlow.trySend(showAiCounsel)

        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)


    /* ***
     * ### AI 상담 페이지 해설 버튼을 보여줄 것인가.
     *
     * - true : 보일 경우 / false : 보이지 않을 경우
     *
     * @return 버튼 표시 여부를 반환한다.
     * */
    fun getShowCommentaryButton() = callbackFlow<Boolean> {
        val preferences =
            sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                key?.takeIf { it == _showCommentaryButton }?.let {
                    this@callbackFlow.trySend(sharedPreferences.getBoolean(it, true))
                }
            }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        val showCommentaryButton = preferences.getBoolean(_showCommentaryButton, true)
        this@callbackFlow.trySend(showCommentaryButton)

        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)

    /* *
     * ### 회원 정보를 가져온다.
     *
     * @return 저장된 회원 정보를 반환한다.
     * */
    suspend fun getUserInformation(): UserInformation = withContext(Dispatchers.IO) {
        val preferences =
            sharedPreferences.get()
        // Gender is stored as an enum ordinal, so reordering ProfileViewModel.Gender changes the
        // meaning of values already saved. The default is UNKNOWN.
        val gender = preferences.getInt(
            _userGender,
            ProfileViewModel.Gender.UNKNOWN.ordinal
        )
        // An age of 0 means no age was saved.
        val age = preferences.getInt(_userAge, 0)
        val job = preferences.getString(_userJob, "")!!
        val nickname = preferences.getString(_userNickname, "")!!
        val address = preferences.getString(_userAddress, "")!!
        val nameName = preferences.getString(_userName, "")!!
        val photoUrl = preferences.getString(_userPhotoUrl, "")!!

        UserInformation(
            gender,
            age,
            job,
            nickname,
            address,
            nameName,
            photoUrl
        )
    }

    /* *
     * ### 유저 직업
     * @return 직업 정보 변화
     * */
    fun getUserJob() = callbackFlow<String> {
        val preferences = sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                key?.takeIf { it == _userJob }?.let {
                    // A null string read back is skipped rather than sent, since the flow type is
                    // non-null String.
                    sharedPreferences.getString(it, "")?.let { job ->
                        this@callbackFlow.trySend(job)
                    }
                }
            }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Unlike the other flows, this one sends no current value on start; collectors only see
        // the job after the next write to its key. Use getJob for the stored value.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)

    /* ***
     * ### 유저 프로필 가져오기
     * @return 프로필 url.
     * */
    fun getUserProfileUrl() = callbackFlow<String?> {
        val preferences =
            sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                key?.takeIf { it == _userPhotoUrl }?.let {
                    sharedPreferences.getString(it, null)?.let { url ->
                        this@callbackFlow.trySend(url)
                    }
                }
            }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // This initial value may be null when no URL was ever saved, while later updates are only
        // sent when non-null. An empty string written by removeGoogleUserData is still sent as an
        // empty string.
        val toString = preferences.getString(_userPhotoUrl, null)
        this@callbackFlow.trySend(toString)

        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)

    /* ***
     * ## 유저 구글 데이터 삭제
     * */
    suspend fun removeGoogleUserData() = withContext(Dispatchers.IO) {
            // These are three separate commits, each firing the change listeners on its own; a
            // failure partway leaves some fields cleared and others kept.
            sharedPreferences.get().edit(commit = true) {
                putString(_userAddress, "")
            }
            sharedPreferences.get().edit(commit = true) {
                putString(_userName, "")
            }
            sharedPreferences.get().edit(commit = true) {
                putString(_userPhotoUrl, "")
            }
        }


    /* ***
     * ### AI 상담 페이지 '내 질문을 공유하기' 버튼
     *
     * - true : 공유 on 질문 기록 가능
     * - false : 공유 off 질문 기록 불가능
     *
     * @param isShared 공유 여부
     * */
    suspend fun setCheckedSharedQuestion(isShared: Boolean) = withContext(Dispatchers.IO) {
        sharedPreferences.get().edit(commit = true) {
            putBoolean(_isCheckedShareMyQuestion, isShared)
        }
    }


    /* *
     * 현재 커버 lottie 인덱스 저장
     *
     * @param idx 커버 lottie 인덱스
     * */
    suspend fun setCurrentCoverLottieIdx(idx: Int) = withContext(Dispatchers.IO) {
        // The result of commit is wrapped, so a false from a failed write comes back as a
        // successful Result holding false; only thrown exceptions become failures.
        runCatching {
            sharedPreferences.get().edit(commit = true) {
                putInt(_currentLottieIdx, idx)
            }
        }
    }

    /* *
     * ### 회원 정보 저장 키 _userGender
     * 성별 변경
     * @param gender 성별
     */
    suspend fun setGender(gender: ProfileViewModel.Gender) = withContext(Dispatchers.IO) {
        sharedPreferences.get().edit(commit = true) {
            // This writes the ordinal; read it back with the same enum order used in
            // getUserInformation.
            putInt(_userGender, gender.ordinal)
        }
    }

    /* *
     * ### 구글 계정 정보 저장
     * 이메일, 이름, 프로필 (이미지 주소)
     *
     * @param account 구글 계정
     */
    suspend fun setGoogleUserData(account: GoogleSignInAccount) = withContext(Dispatchers.IO) {
        // Missing account fields are stored as "" rather than null, so readers using the ""
        // default cannot tell an absent value from an empty one.
        sharedPreferences.get().edit(commit = true) {
            putString(_userAddress, account.email ?: "")
        }
        sharedPreferences.get().edit(commit = true) {
            putString(_userName, account.displayName ?: "")
        }
        sharedPreferences.get().edit(commit = true) {
            // photoUrl is a Uri; it is stored through its string form.
            putString(_userPhotoUrl, account.photoUrl?.toString() ?: "")
        }
    }

    /* *
     * ### 회원 정보 저장 키 _userNickname
     * 닉네임 재설정.
     * @param nickname 닉네임
     */
    suspend fun setNickName(nickname: String) = withContext(Dispatchers.IO) {
        sharedPreferences.get().edit(commit = true) {
            putString(_userNickname, nickname)
        }
    }

    /* *
     * ### AI 상담 페이지 선택된 배경 갱신  _selectedStyle
     * @param selectedStyle 선택한 배경화면
     * */
    suspend fun setSelectedStyle(selectedStyle: Int) = withContext(Dispatchers.IO) {
        sharedPreferences.get().edit(commit = true) {
            putInt(_selectedStyle, selectedStyle)
        }
    }

    /* *
     * AI 상담 페이지 '어떻게 이용하나요?' 보여주기 결정  _showAiCounsel
     * @param showAiCounsel false 보여주지 않기 true 보여주기
     * */
    suspend fun setShowAiCounsel(showAiCounsel: Boolean) = withContext(Dispatchers.IO) {
        runCatching {
            sharedPreferences.get().edit(commit = true) {
                putBoolean(_showAiCounsel, showAiCounsel)
            }
        }
    }

    /* *
     * 해설 버튼 보여주기 결정  _showCommentaryButton
     * @param showAiCounsel false 보여주지 않기 true 보여주기
     * */
    suspend fun setShowCommentaryButton(showAiCounsel: Boolean) = withContext(Dispatchers.IO) {
        // The parameter name is shared with setShowAiCounsel, but this one writes the commentary
        // button key.
        runCatching {
            sharedPreferences.get().edit(commit = true) {
                putBoolean(_showCommentaryButton, showAiCounsel)
            }
        }
    }

    /* *
     * 유저 나이 저장 _userAge
     * @param age 유저의 나이
     * */
    suspend fun setUserAge(age: Int) = withContext(Dispatchers.IO) {
        sharedPreferences.get().edit(commit = true) {
            putInt(_userAge, age)
        }
    }

    /* *
     * 직업 저장 _userJob
     * @param job 직업이름 (String)
     * */
    suspend fun setUserJob(job: String) = withContext(Dispatchers.IO) {
        sharedPreferences.get().edit(commit = true) {
            putString(_userJob, job)
        }
    }


}
