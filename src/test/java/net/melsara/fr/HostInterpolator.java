package net.melsara.fr;

import android.graphics.Interpolator;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's keyframe interpolator (android.graphics.Interpolator's native part), which Robolectric's legacy graphics
 * leaves out: without it timeToValues never reaches the last key frame, so a scroll bar that fades once its window shows
 * redraws without end. Values go linearly from key frame to key frame; before the first and after the last they freeze.
 * robolectric.properties names it.
 */
@Implements(Interpolator.class)
public class HostInterpolator {
    /**
     * Maps the handle the framework keeps to its Java-side frames. Handles start at 1 and are
     * never reused.
     */
    private static final Map<Long, HostInterpolator> INSTANCES = new HashMap<>();
    private static long nextHandle = 1;

    private int[] times;
    private float[][] values;

    @Implementation
    protected static synchronized long nativeConstructor(int valueCount, int frameCount) {
        HostInterpolator frames = new HostInterpolator();
        frames.reset(valueCount, frameCount);
        INSTANCES.put(nextHandle, frames);
        // Returns the handle just stored, then moves on to the next.
        return nextHandle++;
    }

    @Implementation
    protected static synchronized void nativeDestructor(long handle) {
        INSTANCES.remove(handle);
    }

    @Implementation
    protected static synchronized void nativeReset(long handle, int valueCount, int frameCount) {
        // A reset drops all key frames: times and values are reallocated at the new sizes,
        // zero-filled.
        INSTANCES.get(handle).reset(valueCount, frameCount);
    }

    @Implementation
    protected static synchronized void nativeSetKeyFrame(long handle, int index, int msec, float[] values, float[] blend) {
        HostInterpolator frames = INSTANCES.get(handle);
        // The blend array is not used, since every segment is linear.
        frames.times[index] = msec;
        System.arraycopy(values, 0, frames.values[index], 0, frames.values[index].length);
    }

    @Implementation
    protected static void nativeSetRepeatMirror(long handle, float repeatCount, boolean mirror) {}

    /** 0 while between key frames, 1 before the first (frozen at its values), 2 after the last. */
    @Implementation
    protected static synchronized int nativeTimeToValues(long handle, int msec, float[] out) {
        HostInterpolator frames = INSTANCES.get(handle);
        int last = frames.times.length - 1;
        if (msec <= frames.times[0]) return frames.copy(0, out, 1);
        if (msec >= frames.times[last]) return frames.copy(last, out, 2);
        int i = 1;
        while (frames.times[i] < msec) i++;
        // Frames at 0 ms (value 0) and 200 ms (value 1): msec 50 gives t = 0.25 and out 0.25.
        float t = (msec - frames.times[i - 1]) / (float) (frames.times[i] - frames.times[i - 1]);
        // out may be null when only the state code is wanted.
        if (out != null) {
            // Writes no more values than both out and the frame hold.
            for (int v = 0; v < out.length && v < frames.values[i].length; v++) {
                out[v] = frames.values[i - 1][v] + t * (frames.values[i][v] - frames.values[i - 1][v]);
            }
        }
        return 0;
    }

    private void reset(int valueCount, int frameCount) {
        times = new int[frameCount];
        values = new float[frameCount][valueCount];
    }

    private int copy(int frame, float[] out, int result) {
        if (out != null) System.arraycopy(values[frame], 0, out, 0, Math.min(out.length, values[frame].length));
        return result;
    }
}
