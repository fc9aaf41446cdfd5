/*
 * Adapts Comparator to one of two static comparison helpers, chosen by type. Type 0 treats both
 * elements as session output configs and target as a surface sorter. Any other value treats them
 * as ad companions and target as spot dimensions. Casts happen on each compare, so wrong element
 * types throw ClassCastException there.
 */
package lib.page.core;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;

import java.util.Comparator;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vpaid.AdSpotDimensions;
import net.pubnative.lite.sdk.vpaid.response.VastProcessor;

public final class ComparatorAdapter implements Comparator {
    public final int type;
    public final Object target;

    public ComparatorAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) this.target, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
            default:
                return VastProcessor.a((AdSpotDimensions) this.target, (Companion) obj, (Companion) obj2);
        }
    }
}
