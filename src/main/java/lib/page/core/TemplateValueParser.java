/*
 * Turns template properties in a JSONObject into ResultWrapper results, and every parser follows
 * one fallback order. A value read at key wins. Otherwise a string reference from
 * readStringReference is used, then prev passed through ResultWrapperUtils.copy with the new
 * alwaysVisible flag, then an Empty singleton chosen by alwaysVisible. Strict parsers call
 * throwing readers and fall back only when the ParsingException reason is MISSING_VALUE; when
 * fallbackResult has nothing to substitute, they rethrow the original exception, so they never
 * yield Empty.INSTANCE. Lenient parsers call optional readers, treat a null result as absent and
 * run the same chain down to Empty. The remaining methods only supply default converters,
 * validators or environments.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

public final class TemplateValueParser {
    /**
     * Shared by readStringReference, so every reference lookup reuses this one validator instance.
     */
    public static final ValueValidator2 stringValidator = new ValueValidator2(2);

    /**
     * Reads the fixed "colors" key as an expression list checked by the COLORS validator. A null
     * list falls back to the "colors" reference, then to prev, then to Empty.
     */
    @NonNull
    public static ResultWrapper parseColor(
            @NonNull JSONObject json,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull ValueContext context,
            @NonNull ErrorHandler errorHandler,
            @NonNull ChannelSource channel,
            @NonNull ValueTypes.Helper env) {
        ColorValues.Companion colorValues = ColorValues.Companion;
        DefaultValidator validator = JsonReaders.DEFAULT_VALIDATOR;
        ExpressionList value = JsonReaders.readExpressionList(json, "colors", context, errorHandler, channel, env,
                JsonReaders.Validators.COLORS);
        if (value != null) {
            return new ResultWrapper.Value<>(value, alwaysVisible);
        }
        String reference = readStringReference(json, "colors", errorHandler);
        if (reference != null) {
            return new ResultWrapper.Reference<>(alwaysVisible, reference);
        }
        if (prev != null) {
            return ResultWrapperUtils.copy(prev, alwaysVisible);
        }
        return alwaysVisible ? ResultWrapper.EmptyVisible.INSTANCE : ResultWrapper.Empty.INSTANCE;
    }

    /**
     * Strict path: any ParsingException other than MISSING_VALUE propagates unchanged, so a
     * malformed value is never masked by a reference or by prev.
     */
    @NonNull
    public static ResultWrapper parseWithFallback(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull Function1 transform,
            @NonNull ErrorHandler errorHandler) {
        try {
            Object value = JsonReaders.readValue(json, key, transform);
            return new ResultWrapper.Value<>(value, alwaysVisible);
        } catch (ParsingException e) {
            if (e.reason != ParsingErrorReason.MISSING_VALUE) {
                throw e;
            }

            String reference = readStringReference(json, key, errorHandler);
            ResultWrapper result = fallbackResult(alwaysVisible, reference, prev);
            // A null result means there is no reference, no prev and alwaysVisible is false.
            // Rethrowing e reports the missing value to the caller instead of returning an empty
            // wrapper.
            if (result == null) {
                throw e;
            }

            return result;
        }
    }

    /**
     * Same strict scheme as parseWithFallback, but the value at key is built by creator with the
     * channel through JsonReaders.readObject.
     */
    @NonNull
    public static <T> ResultWrapper<T> parseTyped(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper<T> prev,
            @NonNull Function2<ChannelSource, JSONObject, T> creator,
            @NonNull ErrorHandler errorHandler,
            @NonNull ChannelSource channel) {
        try {
            T value = JsonReaders.readObject(json, key, creator, channel);
            return new ResultWrapper.Value<>(value, alwaysVisible);
        } catch (ParsingException e) {
            if (e.reason != ParsingErrorReason.MISSING_VALUE) {
                throw e;
            }

            String reference = readStringReference(json, key, errorHandler);
            ResultWrapper<T> result = fallbackResult(alwaysVisible, reference, prev);
            if (result == null) {
                throw e;
            }

            return result;
        }
    }

    /**
     * Strict parse that uses JsonReaders.DEFAULT_CONVERTER as the transform.
     */
    @NonNull
    public static ResultWrapper parseWithDefaultEvaluator(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull ErrorHandler errorHandler) {
        return parseWithFallback(json, key, alwaysVisible, prev, JsonReaders.DEFAULT_CONVERTER, errorHandler);
    }

    /**
     * Strict parse of the fixed "value" key with the caller's transform.
     */
    @NonNull
    public static ResultWrapper parseValueProperty(
            @NonNull JSONObject json,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull Function1 transform,
            @NonNull ErrorHandler errorHandler) {
        DefaultValidator override = JsonReaders.DEFAULT_VALIDATOR;

        return parseWithFallback(json, "value", alwaysVisible, prev, transform, errorHandler);
    }

    /**
     * Strict expression parse that supplies JsonReaders.DEFAULT_VALIDATOR to parseEntity.
     */
    @NonNull
    public static ResultWrapper parseWithDefaultEntity(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull Function1 transform,
            @NonNull ErrorHandler errorHandler,
            @NonNull ValueType env) {
        return parseEntity(json, key, alwaysVisible, prev, transform, JsonReaders.DEFAULT_VALIDATOR, errorHandler, env);
    }

    /**
     * Strict scheme applied to an Expression read with the given transform, validator and env.
     */
    @NonNull
    public static ResultWrapper parseEntity(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull Function1 transform,
            @NonNull ValueConsumer validator,
            @NonNull ErrorHandler errorHandler,
            @NonNull ValueType env) {
        try {
            Expression value = JsonReaders.readExpression(json, key, transform, validator, errorHandler, env);
            return new ResultWrapper.Value<>(value, alwaysVisible);
        } catch (ParsingException e) {
            if (e.reason != ParsingErrorReason.MISSING_VALUE) {
                throw e;
            }

            String reference = readStringReference(json, key, errorHandler);
            ResultWrapper result = fallbackResult(alwaysVisible, reference, prev);
            if (result == null) {
                throw e;
            }

            return result;
        }
    }

    /**
     * Strict expression parse that uses both the default converter and the default validator.
     */
    @NonNull
    public static ResultWrapper parseEntityDefault(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull ErrorHandler errorHandler,
            @NonNull ValueType env) {
        return parseEntity(json, key, alwaysVisible, prev, JsonReaders.DEFAULT_CONVERTER,
                JsonReaders.DEFAULT_VALIDATOR, errorHandler, env);
    }

    /**
     * Strict scheme for a list at key whose items are built by creator and checked by validator
     * through JsonReaders.readList.
     */
    @NonNull
    public static <T> ResultWrapper<List<T>> parseList(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper<List<T>> prev,
            @NonNull Function2<ChannelSource, JSONObject, T> creator,
            @NonNull ValueContext<T> validator,
            @NonNull ErrorHandler errorHandler,
            @NonNull ChannelSource channel) {
        try {
            List<T> value = JsonReaders.readList(json, key, creator, validator, errorHandler, channel);
            return new ResultWrapper.Value<>(value, alwaysVisible);
        } catch (ParsingException e) {
            if (e.reason != ParsingErrorReason.MISSING_VALUE) {
                throw e;
            }

            String reference = readStringReference(json, key, errorHandler);
            ResultWrapper<List<T>> result = fallbackResult(alwaysVisible, reference, prev);
            if (result == null) {
                throw e;
            }

            return result;
        }
    }

    /**
     * Lenient counterpart of parseWithFallback. A null from readOptionalValue, read with
     * DEFAULT_VALIDATOR, counts as absent and goes down the reference, prev and Empty chain, so
     * this method has no rethrow path of its own.
     */
    @NonNull
    public static ResultWrapper parseValueOrReference(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull Function1 transform,
            @NonNull ErrorHandler errorHandler) {
        Object value =
                JsonReaders.readOptionalValue(json, key, transform, JsonReaders.DEFAULT_VALIDATOR, errorHandler);

        if (value != null) {
            return new ResultWrapper.Value<>(value, alwaysVisible);
        }

        String reference = readStringReference(json, key, errorHandler);
        // Example: with no value, no reference and a null prev, the result is
        // EmptyVisible.INSTANCE when alwaysVisible is true and Empty.INSTANCE when it is false.
        ResultWrapper result =
                reference != null
                ? new ResultWrapper.Reference<>(alwaysVisible, reference)
                : prev != null ? ResultWrapperUtils.copy(prev, alwaysVisible)
                                : alwaysVisible ? ResultWrapper.EmptyVisible.INSTANCE : ResultWrapper.Empty.INSTANCE;

        return result;
    }

    /**
     * Lenient object parser with its own inline reader. json.optJSONObject yields null both when
     * key is absent and when its value is not a JSON object. Each failure below is reported to
     * errorHandler before the method falls back.
     */
    @NonNull
    public static <T> ResultWrapper<T> parseTypedObject(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper<T> prev,
            @NonNull Function2<ChannelSource, JSONObject, T> creator,
            @NonNull ErrorHandler errorHandler,
            @NonNull ChannelSource channel) {
        DefaultValidator validator = JsonReaders.DEFAULT_VALIDATOR;
        JSONObject objectData = json.optJSONObject(key);

        T value = null;
        // The do-while(false) acts as a breakable block. A break with value set means success, and
        // every failure path leaves value null or resets it to null.
        do {
            if (objectData == null) break;
            try {
                value = creator.invoke(channel, objectData);
            } catch (ClassCastException e) {
                errorHandler.handleError(Preconditions.typeMismatch(json, key, objectData));
                break;
            } catch (Exception e) {
                errorHandler.handleError(Preconditions.invalidValue(json, key, objectData, e));
                break;
            }

            // A creator that returns null is reported the same way as a value the validator
            // rejects.
            if (value == null) {
                errorHandler.handleError(Preconditions.valueRejected(json, key, objectData));
            } else {
                try {
                    // Passing validation is the only exit that keeps value non-null.
                    if (validator.isValid(value)) break;

                    errorHandler.handleError(Preconditions.valueRejected(json, key, objectData));
                } catch (ClassCastException e) {
                    errorHandler.handleError(Preconditions.typeMismatch(json, key, objectData));
                }
            }
            // Reached after a null creator result, a validator rejection or a cast failure inside
            // the validator, so a rejected object is never wrapped.
            value = null;
        } while (false);

        ResultWrapper result;
        if (value != null) {
            result = new ResultWrapper.Value<>(value, alwaysVisible);
        } else {
            String reference = readStringReference(json, key, errorHandler);
            result = reference != null
                    ? new ResultWrapper.Reference<>(alwaysVisible, reference)
                    : prev != null ? ResultWrapperUtils.copy(prev, alwaysVisible)
                            : alwaysVisible ? ResultWrapper.EmptyVisible.INSTANCE : ResultWrapper.Empty.INSTANCE;
        }
        return result;
    }

    /**
     * Lenient parse that uses JsonReaders.DEFAULT_CONVERTER.
     */
    @NonNull
    public static ResultWrapper parseObjectDefault(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull ErrorHandler errorHandler) {
        return parseValueOrReference(json, key, alwaysVisible, prev, JsonReaders.DEFAULT_CONVERTER, errorHandler);
    }

    /**
     * Lenient expression parse that uses JsonReaders.DEFAULT_VALIDATOR.
     */
    @NonNull
    public static ResultWrapper parseEntityWithDefault(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull Function1 transform,
            @NonNull ErrorHandler errorHandler,
            @NonNull ValueType env) {
        return parseEntityOrFallback(json, key, alwaysVisible, prev, transform,
                JsonReaders.DEFAULT_VALIDATOR, errorHandler, env);
    }

    /**
     * Lenient expression parse. A null from readOptionalExpression falls back to the reference,
     * then to prev, then to Empty.
     */
    @NonNull
    public static ResultWrapper parseEntityOrFallback(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull Function1 transform,
            @NonNull ValueConsumer validator,
            @NonNull ErrorHandler errorHandler,
            @NonNull ValueType env) {
        Expression value =
                JsonReaders.readOptionalExpression(json, key, transform, validator, errorHandler, null, env);

        if (value != null) {
            return new ResultWrapper.Value<>(value, alwaysVisible);
        }

        String reference = readStringReference(json, key, errorHandler);
        ResultWrapper result =
                reference != null
                        ? new ResultWrapper.Reference<>(alwaysVisible, reference)
                        : prev != null ? ResultWrapperUtils.copy(prev, alwaysVisible)
                        : alwaysVisible ? ResultWrapper.EmptyVisible.INSTANCE : ResultWrapper.Empty.INSTANCE;

        return result;
    }

    /**
     * Lenient expression parse that uses ValueTypes.DEFAULT as env and
     * JsonReaders.ALTERNATE_VALIDATOR in place of the default validator.
     */
    @NonNull
    public static ResultWrapper parseEntityLazy(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull ErrorHandler errorHandler) {
        ValueType env = ValueTypes.DEFAULT;

        return parseEntityOrFallback(json, key, alwaysVisible, prev, JsonReaders.DEFAULT_CONVERTER,
                JsonReaders.ALTERNATE_VALIDATOR, errorHandler, env);
    }

    /**
     * Lenient list parse in which creator maps each raw item of type R to T; a null list counts as
     * absent.
     */
    @NonNull
    public static <R, T> ResultWrapper<List<T>> parseMappedList(
            @NonNull JSONObject json,
            @NonNull String key,
            boolean alwaysVisible,
            @Nullable ResultWrapper<List<T>> prev,
            @NonNull Function2<ChannelSource, R, T> creator,
            @NonNull ErrorHandler errorHandler,
            @NonNull ChannelSource channel) {
        List<T> value = JsonReaders.readOptionalList(json, key, creator, errorHandler, channel);

        ResultWrapper result;
        if (value != null) {
            result = new ResultWrapper.Value<>(value, alwaysVisible);
        } else {
            String reference = readStringReference(json, key, errorHandler);
            result = reference != null
                    ? new ResultWrapper.Reference<>(alwaysVisible, reference)
                    : prev != null ? ResultWrapperUtils.copy(prev, alwaysVisible)
                            : alwaysVisible ? ResultWrapper.EmptyVisible.INSTANCE : ResultWrapper.Empty.INSTANCE;
        }
        return result;
    }

    /**
     * Lenient parse of the fixed "transition_triggers" key as a value list read through context,
     * with the usual reference, prev and Empty fallback.
     */
    @NonNull
    public static ResultWrapper parseTransitionTriggers(
            @NonNull JSONObject json,
            boolean alwaysVisible,
            @Nullable ResultWrapper prev,
            @NonNull ValueContext context,
            @NonNull ErrorHandler errorHandler) {
        TransitionTrigger.Companion companion = TransitionTrigger.Companion;

        List value = JsonReaders.readOptionalValueList(json, "transition_triggers", context, errorHandler);
        ResultWrapper result;
        if (value != null) {
            result = new ResultWrapper.Value<>(value, alwaysVisible);
        } else {
            String reference = readStringReference(json, "transition_triggers", errorHandler);
            result = reference != null
                    ? new ResultWrapper.Reference<>(alwaysVisible, reference)
                    : prev != null ? ResultWrapperUtils.copy(prev, alwaysVisible)
                            : alwaysVisible ? ResultWrapper.EmptyVisible.INSTANCE : ResultWrapper.Empty.INSTANCE;
        }

        return result;
    }

    /**
     * Builds the reference key with LayoutParamsFactory.concat from "$" and key. It then reads
     * that key as an optional string through DEFAULT_CONVERTER and stringValidator; a null return
     * means no reference was found.
     */
    @Nullable
    public static String readStringReference(
            @NonNull JSONObject json,
            @NonNull String key,
            @NonNull ErrorHandler errorHandler) {
        String reference = LayoutParamsFactory.concat("$", key);
        Function1 readerContext = JsonReaders.DEFAULT_CONVERTER;
        ValueValidator2 validator = stringValidator;

        return (String) JsonReaders.readOptionalValue(json, reference, readerContext, validator, errorHandler);
    }

    /**
     * Used by the strict parsers. It returns null only when reference and prev are both null and
     * alwaysVisible is false. For example, (false, null, null) gives null, while (true, null,
     * null) gives EmptyVisible.INSTANCE.
     */
    @Nullable
    public static <T> ResultWrapper<T> fallbackResult(
            boolean alwaysVisible,
            @Nullable String reference,
            @Nullable ResultWrapper<T> prev) {
        ResultWrapper<T> result = null;
        do {
            if (reference != null) {
                result = new ResultWrapper.Reference<>(alwaysVisible, reference);
                break;
            }
            if (prev != null) {
                result = ResultWrapperUtils.copy(prev, alwaysVisible);
                break;
            }
            if (alwaysVisible) {
                result = alwaysVisible
                        ? (ResultWrapper<T>) ResultWrapper.EmptyVisible.INSTANCE
                        : (ResultWrapper<T>) ResultWrapper.Empty.INSTANCE;
            }
        } while (false);
        return result;
    }
}
