/*
 * Builds chat request bodies from a user question, optional profile data and prompt text loaded
 * from Firebase Remote Config. Both builders first load a FirebasePromptModel through
 * getRcPromptModel. They then turn the profile and style code into an optional user message with
 * getUserProfilePrompt, and assemble a message list that ends with a system prompt. The style code
 * picks the model name for counsel requests, while interpret requests always use styleModelCode7.
 * Nothing is cached, so every request calls Remote Config again.
 */
package net.melsara.ai.data.network.entity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.page.core.BaseApplication2
import net.melsara.R
import net.melsara.ai.data.FirebasePromptModel
import net.melsara.ai.data.model.UserInformation
import net.melsara.ai.ui.ProfileViewModel

/**
 * Request body. The builders below set only model and messages, so the sampling fields and stream
 * always keep these defaults.
 */
data class ChatRequestModel(
    val model: String = "gpt-3.5-turbo-0125",
    var messages: List<MessageModel>,
    var temperature: Double = 1.0,
    var max_tokens: Int = 5000,
    var top_p: Int = 1,
    var frequency_penalty: Int = 0,
    var presence_penalty: Int = 0,
    var stream: Boolean = true,
) {

    companion object {
        /**
         * Builds a counsel request that continues a conversation. lastDatas come first unchanged,
         * then the new question as a user message, then the profile message if there is one, and
         * last the counsel system prompt. With an empty lastDatas and no profile, the list is just
         * the question followed by the system message.
         */
        suspend fun getCounselPrompt(
            question: String,
            userInformation: UserInformation?,
            styleCode: Int,
            lastDatas: List<MessageModel>
        ): ChatRequestModel {
            val model = getRcPromptModel()

            //UserInformation
            val userProfilePrompt = getUserProfilePrompt(
                userInformation,
                styleCode,
                model
            )

            // Codes 2 to 6 pick their own model name; 1, 7, 0 and any other value fall back to
            // styleModelCode1.
            val styleModel = when (styleCode) {
                2 -> model.styleModelCode2
                3 -> model.styleModelCode3
                4 -> model.styleModelCode4
                5 -> model.styleModelCode5
                6 -> model.styleModelCode6
                else -> model.styleModelCode1
            }

            // The two branches differ only in whether the profile message sits between the
            // question and the system prompt.
            val messages = if (userProfilePrompt != null) {
                val backgroundQuestion =
                    listOf(
                        MessageModel(
                            role = "user",
                            content = question
                        )
                    )
                lastDatas + backgroundQuestion + listOf(
                    userProfilePrompt,
                    MessageModel(
                        role = "system",
                        content = model.counselPrompt
                    )
                )
            } else {
                val backgroundQuestion =
                    listOf(
                        MessageModel(
                            role = "user",
                            content = question
                        )
                    )

                val last = listOf(
                    MessageModel(
                        role = "system",
                        content = model.counselPrompt
                    )
                )
                lastDatas + backgroundQuestion + last
            }

            return ChatRequestModel(
                model = styleModel,
                messages = messages
            )
        }

        /**
         * Builds a one-shot request without history. styleCode only shapes the profile text,
         * because the model name is always styleModelCode7.
         */
        suspend fun getInterpretPrompt(
            question: String,
            userInformation: UserInformation?,
            styleCode: Int,
            isAffirmation: Boolean
        ): ChatRequestModel {
            val model = getRcPromptModel()

            //UserInformation
            val userProfilePrompt = getUserProfilePrompt(
                userInformation,
                styleCode,
                model
            )

            // The system message comes last here too; isAffirmation chooses its text.
            val systemPrompt = if (isAffirmation) {
                model.affirmationPrompt
            } else {
                model.quotePrompt
            }
            val messages = if (userProfilePrompt != null) {
                listOf<MessageModel>(
                    MessageModel(
                        role = "user",
                        content = question
                    ),
                    userProfilePrompt,
                    MessageModel(
                        role = "system",
                        content = systemPrompt
                    ),
                )
            } else {
                listOf<MessageModel>(
                    MessageModel(
                        role = "user",
                        content = question
                    ),
                    MessageModel(
                        role = "system",
                        content = systemPrompt
                    ),
                )
            }

            return ChatRequestModel(
                model = model.styleModelCode7,
                messages = messages
            )
        }


        /**
         * Reads a JSON string from Remote Config under a key derived from the package name and
         * parses it with Gson. Any exception inside runCatching, including the one thrown for an
         * empty value, is swallowed, and a default-constructed FirebasePromptModel is returned
         * instead.
         */
        suspend fun getRcPromptModel(): FirebasePromptModel {
            return kotlin.runCatching {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .build()
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig.fetchAndActivate()

                val packageName = BaseApplication2.getAppContext().packageName

                val appStr = packageName.split(".")

                // Key comes from the last package segment, e.g. "net.melsara" gives
                // "gpt_prompt_melsara".
                val cloudStr = "gpt_prompt_" + appStr[appStr.size - 1]
                val cloudParams = remoteConfig.getString(cloudStr)
                // An empty value is turned into an exception so the default model is used rather
                // than parsing an empty string.
                if (cloudParams.isEmpty()) throw IllegalArgumentException("Firebase Remote Config returned an empty or null string for $cloudStr")

                val gson = Gson()
                val firebaseSettingModel =
                    gson.fromJson(cloudParams, FirebasePromptModel::class.java)
                return@runCatching firebaseSettingModel
            }.getOrDefault(FirebasePromptModel())

        }

        /**
         * Joins profile facts and the style prompt into one user message, with each fact written
         * as Key:value followed by a comma. For example, a man aged 30 with style 2 gives
         * Gender:<localized men title>,Age:30,Style : 2 - <styleCounselPrompt2>. A null
         * userInformation skips all facts but still allows the style text.
         */
        fun getUserProfilePrompt(
            userInformation: UserInformation?,
            styleCode: Int,
            firebasePromptModel: FirebasePromptModel
        ): MessageModel? {
            val sb = StringBuilder("")

            //UserInformation
            if (userInformation != null) {
                //gender
                var content = ""
                val gender = userInformation.gender
                // Gender is stored as an int and compared with the enum ordinals; any other value
                // adds nothing.
                if (gender == ProfileViewModel.Gender.MAN.ordinal) {
                    content +=
                        "Gender:${BaseApplication2.getAppContext().getString(R.string.title_ai_profile_men)},"
                } else if (gender == ProfileViewModel.Gender.WOMAN.ordinal) {
                    content +=
                        "Gender:${BaseApplication2.getAppContext().getString(R.string.title_ai_profile_girl)},"
                }
                sb.append(content)

                //job
                val job = userInformation.job
                // A job equal to the localized not-chosen label counts as no job.
                if (job.isNotEmpty() && BaseApplication2.getAppContext()
                        .getString(R.string.job_not_choice) != job
                ) {
                    sb.append("Job:${job},")
                }
                //age
                if (userInformation.age != 0) {
                    // Only a nonzero age is written; 0 counts as unset.
                    sb.append("Age:${userInformation.age},")
                }
                //nickname
                if (userInformation.nickname.isNotEmpty()) {
                    sb.append("Name:${userInformation.nickname},")
                }
            }

            //style
            val styleStr = when (styleCode) {
                // Same mapping as the model choice in getCounselPrompt: codes other than 2 to 6
                // use styleCounselPrompt1.
                2 -> firebasePromptModel.styleCounselPrompt2
                3 -> firebasePromptModel.styleCounselPrompt3
                4 -> firebasePromptModel.styleCounselPrompt4
                5 -> firebasePromptModel.styleCounselPrompt5
                6 -> firebasePromptModel.styleCounselPrompt6
                else -> firebasePromptModel.styleCounselPrompt1
            }

            //NOT STYLE GENERAL
            if (styleCode != 7) {
                //append style
                sb.append("Style : $styleCode - ${styleStr}")
            }

            // Style text is appended for every code except 7, so null needs both no profile facts
            // and style 7; callers then leave the profile message out.
            return if (sb.isEmpty()) {
                null
            } else {
                val content = sb.toString()
                MessageModel(
                    role = "user",
                    content = content
                )
            }
        }
    }

}
