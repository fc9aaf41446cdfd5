/*
 * Serves three unrelated uses over one source object, and each method casts the source to the type
 * it expects. invoke reads it as element declarations and maps a class's supertypes to their
 * declared elements. buildPayload reads it as a metric report and builds a versioned JSON message.
 * isStatic, createAnimation and getFrames read it as a list of frames. Calling a method on a
 * builder made for another use fails with a ClassCastException.
 */
package lib.page.core;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

// The source is a declarations owner, a frame list or a metric report, depending on the use.
public final class PayloadBuilder implements IterableFunction, AnimatableSource.Value {
    public final Object source;

    public PayloadBuilder(Object source) {
        this.source = source;
    }

    @Override
    public final Iterable invoke(Object value) {
        ElementDeclarations declarations = (ElementDeclarations) this.source;
        Classifier classifier = (ClassDecl) value;
        Collection<TypeRef> supertypes = classifier.getTypeConstructor().getSupertypes();
        ArrayList list = new ArrayList<>();
        // A supertype is skipped when it has no declaration, is not a class, or has no element, so
        // the result may be shorter than the supertype list or empty.
        for (TypeRef supertype : supertypes) {
            Classifier declaration = supertype.getConstructor().getDeclaration();
            DeclaredElement element = null;
            Classifier original;
            if (declaration != null) {
                original = declaration.getOriginal();
            } else {
                original = null;
            }
            ClassDecl classDecl;
            if (original instanceof ClassDecl) {
                classDecl = (ClassDecl) original;
            } else {
                classDecl = null;
            }
            if (classDecl != null) {
                element = declarations.elementOf(classDecl);
            }
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * Builds {v:1, aps:{t, id, di, s, m:[{name: value}]}}, where di and s appear only when the
     * metric asks for details. Any exception, checked ones included, is rethrown unchanged.
     */
    public final JSONObject buildPayload()
    {
        JSONObject payload;
        JSONArray messages;

        JSONObject message;
        JSONObject device;
        JSONObject sessionInfo;

        long timestampInUtc;
        String sessionId;

        try {
            payload = new JSONObject();

            payload.put("v", 1);
            message = new JSONObject();

            // t is the current wall-clock time in milliseconds since the epoch.
            timestampInUtc = System.currentTimeMillis();
            message.put("t", timestampInUtc);

            // A new random UUID is generated for every payload.
            sessionId = UUID.randomUUID()
                    .toString();
            message.put("id",
                    sessionId);

            MetricReport _wc = ((MetricReport) source);

            // The device and session blocks are built only for metrics that include details.
            if (_wc
                    .metric.
                    includesDetails())
            {
                DeviceInfo deviceInfo = AppInfo.device;

                device = new JSONObject();

                device.put("os", deviceInfo.osName);
                device.put("dp", deviceInfo.devicePlatform);
                // The OS version is sent as the numeric SDK level as a string, for example "33".
                device.put("ov", String.valueOf(Build.VERSION.SDK_INT));

                device.put("dm", Build.MANUFACTURER);
                device.put("md", Build.MODEL);

                // Optional device fields are left out when null rather than sent as JSON null.
                if (deviceInfo.pluginVersion != null) {
                    device.put("pcv", deviceInfo.pluginVersion);
                }
                if (deviceInfo.plugin != null) {
                    device.put("pc", deviceInfo.plugin);
                }
                if (deviceInfo.deviceSize != null) {
                    device.put("ds", deviceInfo.deviceSize);
                }
                if (deviceInfo.deviceType != null) {
                    device.put("dt", deviceInfo.deviceType);
                }
                if (deviceInfo.connectionType != null) {
                    device.put("ct", deviceInfo.connectionType);
                }
                message.put("di", device);

                SdkInfo sdkDetail = AppInfo.sdk;

                sessionInfo = new JSONObject();

                if (sdkDetail.clientVersion != null) {
                    sessionInfo.put("cv", sdkDetail.clientVersion);
                }

                // s is added even when it stays empty, for example {} when there is no client
                // version.
                message.put("s", sessionInfo);
            }

            messages = new JSONArray();
            JSONObject metrics = new JSONObject();
            Metric metric = _wc.metric;
            // The metric list holds exactly one entry, keyed by the metric's name.
            metrics.put(metric.getName(), metric.getValue());
            messages.put(metrics);

            // put returns the message itself, so m is added to the message before the message is
            // placed under aps.
            payload.put("aps", message.put("m", messages));

            return payload;
        } catch (Throwable th) {
            // rethrow$ throws the original throwable without wrapping it, so the outer throw is
            // never reached.
            throw rethrow$(th);
        }
    }

    @Override
    public final boolean isStatic() {
        // Returns true only for a single frame that is itself static; an empty list gives false.
        List frames = (List) source;
        return frames.size() == 1 && ((Frame) frames.get(0)).isStatic();
    }

    @Override
    public final FrameAnimation createAnimation() {
        List frames = (List) source;
        // Only the first frame decides the animation type, so an empty list throws
        // IndexOutOfBoundsException here.
        if (((Frame) frames.get(0)).isStatic()) {
            return new StaticFrameAnimation(frames);
        }
        return new FrameListAnimation(frames);
    }

    @Override
    public final List getFrames() {
        return (List) source;
    }

    /**
     * Same as the Object constructor, but typed for the metric-report use.
     */
    public PayloadBuilder(MetricReport report) {
        this.source = report;
    }

    /**
     * An unchecked generic cast lets any Throwable be thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
