/*
 * Chooses up to three media candidates from a URL list and stores them on the ad for event type 1
 * or 2.
 */
package lib.page.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VideoAdFiller extends MediaFilePicker {
    public static final List VIDEO_MIME_TYPES = Arrays.asList("video/mp4", "video/3gpp");

    public VideoAdFiller(Context context, com.tappx.a.o1 params) {
        super(context, params);
    }

    /**
     * Makes at most min(urls.size(), 3) attempts, and a null candidate still uses one. For
     * example, five URLs with one null pick give two selections. Event types other than 1 and 2
     * discard the selections.
     */
    public final void addCandidates(com.tappx.a.qa vastAd, ArrayList urls, int selectedEvent) {
        ArrayList remaining = new ArrayList(urls);
        ArrayList selected = new ArrayList(urls.size());
        int min = Math.min(remaining.size(), 3);
        while (min > 0 && !remaining.isEmpty()) {
            com.tappx.a.g9 candidate = nextCandidate(remaining, selectedEvent, true);
            if (candidate != null) {
                selected.add(candidate);
            }
            min--;
        }
        if (selectedEvent == 1) {
            vastAd.n(selected);
        } else if (selectedEvent == 2) {
            vastAd.o(selected);
        }
    }
}
