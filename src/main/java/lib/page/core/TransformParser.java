/*
 * Reads a Lottie transform JSON object into an AnimatableTransform. Each known key is parsed into
 * its animatable value as the reader meets it, and unknown keys are skipped. After the loop,
 * anchor, position, rotation, scale and both skew values become null when they are static and
 * neutral, while opacity and the "so" and "eo" values stay as parsed. The result gathers all nine
 * values, any of which may be null.
 */
package lib.page.core;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;

public final class TransformParser {
    /**
     * Positions in this list are the case numbers in parseTransform's switch, so adding or
     * reordering names means renumbering the cases.
     */
    public static final JsonReader.Options TRANSFORM_NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * Only "k" is read inside the anchor object.
     */
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

    public static AnimatableTransform parseTransform(JsonReader jsonReader, LottieComposition compilation) throws IOException {
        // 3 is the begin-object token
        boolean z = jsonReader.peek() == 3;
        // Object boundaries are consumed only when this call found the opening token; the
        // endObject after the loop uses the same flag.
        if (z) {
            jsonReader.beginObject();
        }
        PageSource pageSource = null;
        PayloadBuilder payloadBuilder = null;
        AnimatableScaleValue scaleValue = null;
        AnimatableValue animatableValue = null;
        AnimatableValue skew = null;
        AnimatableValue skewAngle = null;
        AnimatableIntegerValue animatableIntegerValue = null;
        AnimatableValue animatableValue2 = null;
        AnimatableValue animatableValue3 = null;

        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(TRANSFORM_NAMES)) {

                case 0:
                    // The anchor value sits one object deeper, under "k", and other keys there are
                    // skipped with their values.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        switch (jsonReader.selectName(KEY_NAMES)) {
                            case 0:
                                payloadBuilder = PointParser.parseAnchor(jsonReader, compilation);
                                break;
                            default:
                                jsonReader.skipName();
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    break;
                case 1:
                    pageSource = PointParser.parsePosition(jsonReader, compilation);
                    break;
                case 2:
                    scaleValue = new AnimatableScaleValue(AnimatableValueParser.parse(jsonReader, compilation, 1.0f, ScaleFactory.FACTORY, false));
                    break;
                case 3:
                    // There is no break, so after the warning "rz" falls into case 4 and is parsed
                    // exactly like "r".
                    compilation.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    animatableValue = ConfigParser.parseAnimatableFloat(jsonReader, compilation, false);
                    List keyframes = (List) animatableValue.keyframes;
                    // An empty rotation list gets a new Keyframe built with 0f values and
                    // compilation.endFrame, and a first keyframe with a null startValue is
                    // replaced by the same kind.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new Keyframe(compilation, 0f, 0f, null, 0.0f, compilation.endFrame));
                    } else if (((Keyframe) keyframes.get(0)).startValue == null) {
                        keyframes.set(0, new Keyframe(compilation, 0f, 0f, null, 0.0f, compilation.endFrame));
                    }
                    break;
                case 5:
                    animatableIntegerValue = ConfigParser.parseAnimatableIntegerValue(jsonReader, compilation);
                    break;
                case 6:
                    animatableValue2 = ConfigParser.parseAnimatableFloat(jsonReader, compilation, false);
                    break;
                case 7:
                    animatableValue3 = ConfigParser.parseAnimatableFloat(jsonReader, compilation, false);
                    break;
                case 8:
                    skew = ConfigParser.parseAnimatableFloat(jsonReader, compilation, false);
                    break;
                case 9:
                    skewAngle = ConfigParser.parseAnimatableFloat(jsonReader, compilation, false);
                    break;

                default:
                    // Unknown keys are skipped together with their values so the loop stays
                    // aligned on the next name.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        if (z) {
            jsonReader.endObject();
        }

        // values that are static and neutral are dropped
        if (payloadBuilder == null || (payloadBuilder.isStatic() && ((PointF) ((Keyframe) ((List) payloadBuilder.keyframes).get(0)).startValue).equals(0.0f, 0.0f))) {
            payloadBuilder = null;
        }
        // A SplitPositionValue is always kept; any other position that is static at 0,0 is
        // dropped. Example: static (0, 0) becomes null, while static (0, 5) is kept.
        if (pageSource == null || (!(pageSource instanceof SplitPositionValue) && pageSource.isStatic() && ((PointF) ((Keyframe) pageSource.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            pageSource = null;
        }
        if (animatableValue == null || (animatableValue.isStatic() && ((Float) ((Keyframe) ((List) animatableValue.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            animatableValue = null;
        }
        boolean isIdentityScale;
        if (scaleValue != null) {
            if (scaleValue.isStatic()) {
                ScaleValue scale = (ScaleValue) ((Keyframe) ((List) scaleValue.keyframes).get(0)).startValue;
                // Identity means static with both factors exactly 1. Example: a static (1, 2) or
                // any animated scale is kept, while a missing scale counts as identity and stays
                // null.
                isIdentityScale = scale.scaleX == 1.0f && scale.scaleY == 1.0f;
            } else {
                isIdentityScale = false;
            }
        } else {
            isIdentityScale = true;
        }
        if (isIdentityScale) {
            scaleValue = null;
        }
        // Both skew values are dropped only when static at exactly 0; an animated skew is kept
        // even if it starts at 0.
        if (skew == null || (skew.isStatic() && ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            skew = null;
        }
        if (skewAngle == null || (skewAngle.isStatic() && ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            skewAngle = null;
        }
        // Argument order is anchor, position, scale, rotation, opacity, then the "so" and "eo"
        // values and the two skews; opacity and those two are never pruned.
        return new AnimatableTransform(payloadBuilder, pageSource, scaleValue, animatableValue, animatableIntegerValue, animatableValue2, animatableValue3, skew, skewAngle);
    }
}
