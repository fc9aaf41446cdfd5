/*
 * Maps a JSON object of prompt texts and model names onto Kotlin properties through Gson's
 * @SerializedName keys. Every property starts with a default, taken either from the PromptDefaults
 * singleton or from the fixed "gpt-4o-mini" string. When Gson builds the object through its
 * no-argument constructor, any key missing from the JSON keeps that default.
 */
package net.melsara.ai.data

import com.google.gson.annotations.SerializedName

import lib.page.core.PromptDefaults

class FirebasePromptModel {
    /**
     * Each initializer calls PromptDefaults.getInstance() again, so a new instance takes whatever
     * values that singleton returns at construction time.
     */
    @SerializedName("api_key")
    var apiKey: String = PromptDefaults.getInstance().apiKey

    @SerializedName("counsel_prompt")
    var counselPrompt: String = PromptDefaults.getInstance().counselPrompt

    @SerializedName("style_code_1")
    var styleCounselPrompt1: String = PromptDefaults.getInstance().styleCounselPrompt1

    @SerializedName("style_code_2")
    var styleCounselPrompt2: String = PromptDefaults.getInstance().styleCounselPrompt2

    @SerializedName("style_code_3")
    var styleCounselPrompt3: String = PromptDefaults.getInstance().styleCounselPrompt3

    @SerializedName("style_code_4")
    var styleCounselPrompt4: String = PromptDefaults.getInstance().styleCounselPrompt4

    @SerializedName("style_code_5")
    var styleCounselPrompt5: String = PromptDefaults.getInstance().styleCounselPrompt5

    @SerializedName("style_code_6")
    var styleCounselPrompt6: String = PromptDefaults.getInstance().styleCounselPrompt6

    /**
     * Model names follow the style prompt numbering 1 to 6, so the JSON key model_style_code_1
     * fills styleModelCode1, and so on.
     */
    @SerializedName("model_style_code_1")
    var styleModelCode1: String = "gpt-4o-mini"

    @SerializedName("model_style_code_2")
    var styleModelCode2: String = "gpt-4o-mini"

    @SerializedName("model_style_code_3")
    var styleModelCode3: String = "gpt-4o-mini"

    @SerializedName("model_style_code_4")
    var styleModelCode4: String = "gpt-4o-mini"

    @SerializedName("model_style_code_5")
    var styleModelCode5: String = "gpt-4o-mini"

    @SerializedName("model_style_code_6")
    var styleModelCode6: String = "gpt-4o-mini"

    @SerializedName("affirmation_prompt")
    var affirmationPrompt: String = PromptDefaults.getInstance().affirmationPrompt

    @SerializedName("quote_prompt")
    var quotePrompt: String = PromptDefaults.getInstance().quotePrompt

    @SerializedName("model_style_code_7")
    var styleModelCode7: String = "gpt-4o-mini"
}
