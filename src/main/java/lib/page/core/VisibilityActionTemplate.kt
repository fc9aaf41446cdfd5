/*
 * Parses the template form of a visibility action from JSON and resolves it against data into a
 * VisibilityAction. The constructor reads actions, condition and mode into result wrappers; toJson
 * writes the same three keys back, and resolve turns each wrapper into its final value. Mode falls
 * back to DEFAULT_MODE, ON_CONDITION, when absent. The readers and validators live in the
 * companion, so template parsing and resolution share the same rules.
 */
package lib.page.core

import org.json.JSONObject

class VisibilityActionTemplate(env: ChannelSource, json: JSONObject) : JsonConvertible, JsonTemplate {
    val actions: ResultWrapper<List<ActionTemplate>>
    val condition: ResultWrapper<Expression<Boolean>>
    val mode: ResultWrapper<Expression<VisibilityAction.Mode>>

    init {
        val config: ErrorHandler = env.getConfig()
        val validator = actionsValidator
        // The actions list must pass actionsValidator, so an empty list fails validation.
        this.actions = TemplateParser.readList(json, "actions", false, null, ActionTemplate.CREATOR, validator, config, env)
        // The condition is converted from any JSON value to a Boolean expression.
        this.condition = TemplateParser.readExpression(json, "condition", false, null, ValueConverters.ANY_TO_BOOLEAN, config, TypeHelpers.BOOLEAN)
        // Mode is read as optional; each parsed value must pass modeValidator.
        this.mode = TemplateParser.readOptionalExpression(json, "mode", false, null, VisibilityAction.Mode.FROM_STRING, config, modeValidator)
    }

    override fun toJson(): JSONObject {
        val jSONObject = JSONObject()
        TemplateWriter.writeList(jSONObject, "actions", this.actions)
        TemplateWriter.writeExpression(jSONObject, "condition", this.condition)
        // Mode is written through ModeToStringMapper, so each enum is stored as its value string
        // rather than its constant name.
        TemplateWriter.writeConvertedExpression(jSONObject, "mode", this.mode, ModeToStringMapper)
        return jSONObject
    }

    /**
     * Actions resolve through the optional list path and are checked for at least one element;
     * condition resolves through the plain expression path; a null mode becomes DEFAULT_MODE.
     */
    override fun resolve(env: ChannelSource, data: JSONObject): VisibilityAction {
        return VisibilityAction(
            TemplateResolver.resolveOptionalList(actions, env, "actions", data, actionsListValidator, actionsReader),
            TemplateResolver.resolveExpression(condition, env, "condition", data, conditionReader),
            TemplateResolver.resolveOptionalExpression(mode, env, "mode", data, modeReader) ?: DEFAULT_MODE
        )
    }

    private object ActionsListReader :
        Function3<String, JSONObject, ChannelSource, List<Action>> {
        override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<Action> {
            return JsonReader.readList(json, key, Action.CREATOR, actionsListValidator, env.getConfig(), env)
        }
    }

    private object ConditionReader :
        Function3<String, JSONObject, ChannelSource, Expression<Boolean>> {
        override fun invoke(key: String, json: JSONObject, env: ChannelSource): Expression<Boolean>  {
            return JsonReader.readExpression(json, key, ValueConverters.ANY_TO_BOOLEAN, env.getConfig(), TypeHelpers.BOOLEAN)
        }
    }

    private object ModeReader :
        Function3<String, JSONObject, ChannelSource, Expression<VisibilityAction.Mode>> {
        override fun invoke(key: String, json: JSONObject, env: ChannelSource): Expression<VisibilityAction.Mode>  {
            val mode = VisibilityAction.Mode.FROM_STRING
            val validator = modeValidator
            // DEFAULT_MODE is passed to the reader as its default and also applied if the reader
            // still returns null, so the result is never null.
            return JsonReader.readOptionalExpression(json, key, mode, env.getConfig(), DEFAULT_MODE, validator) ?: DEFAULT_MODE
        }
    }

    private object TemplateCreator :
        Function2<ChannelSource, JSONObject, VisibilityActionTemplate> {
        override fun invoke(env: ChannelSource, it: JSONObject): VisibilityActionTemplate  {
            return VisibilityActionTemplate(env, it)
        }
    }

    private object ActionsListValidatorHolder : ListValidator<Action>  {
        override fun invoke(value: List<Action>): Boolean {
            // A list passes only with one or more elements; for example, an empty list returns
            // false.
            return value.size >= 1
        }
    }
    private object ActionTemplatesValidatorHolder : ListValidator<ActionTemplate>  {
        /**
         * Same one-element minimum as ActionsListValidatorHolder, applied to unresolved templates.
         */
        override fun invoke(value: List<ActionTemplate>): Boolean {
            return value.size >= 1
        }
    }
    private object ModeToStringMapper : Function1<VisibilityAction.Mode, String>  {
        override fun invoke(v: VisibilityAction.Mode): String {
            return v.value
        }
    }
    private object ModeValidator : Function1<Any, Boolean>  {
        override fun invoke(it: Any): Boolean {
            // Accepts any value that is a VisibilityAction.Mode and rejects everything else.
            return it is VisibilityAction.Mode
        }
    }

    companion object {
        val DEFAULT_MODE: Expression<VisibilityAction.Mode> = Expression.constant(VisibilityAction.Mode.ON_CONDITION)
        val actionsListValidator: ListValidator<Action> = ActionsListValidatorHolder
        /**
         * Pairs the Mode type check with the first declared Mode constant.
         */
        val modeValidator: TypeHelper<VisibilityAction.Mode> = TypeHelper(ModeValidator, VisibilityAction.Mode.values().first())
        val actionsReader: Function3<String, JSONObject, ChannelSource, List<Action>> = ActionsListReader
        val conditionReader: Function3<String, JSONObject, ChannelSource, Expression<Boolean>> = ConditionReader
        val actionsValidator: ListValidator<ActionTemplate> = ActionTemplatesValidatorHolder
        val modeReader: Function3<String, JSONObject, ChannelSource, Expression<VisibilityAction.Mode>> = ModeReader
        /**
         * Exposes construction as a two-argument function of environment and JSON.
         */
        val templateCreator: Function2<ChannelSource, JSONObject, VisibilityActionTemplate> = TemplateCreator
    }
}
