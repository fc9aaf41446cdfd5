/*
 * Runs as a task that parses a JSON string of the form {"topics":[{"id","title","imageUrl"}]} into
 * StoriesTopic objects and hands them to a StoriesView. The list is stored on the view even when
 * empty. Only a non-empty list leads on to sending "carouselRendered", posting a
 * StoriesTopicsRenderer on the view's handler and, while the stored tooltip count is below 3,
 * posting a StoriesTooltipRunnable on the same handler.
 */
package lib.page.core;

import android.content.Context;
import android.os.Handler;

import com.taboola.android.stories.carousel.view.StoriesView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StoriesTopicsLoader implements Runnable {
    public final StoriesView storiesView;
    public final String topicsJson;

    public StoriesTopicsLoader(StoriesView storiesView, String topicsJson) {
        this.storiesView = storiesView;
        this.topicsJson = topicsJson;
    }

    @Override
    public final void run() {
        StoriesView storiesView = this.storiesView;
        ArrayList<StoriesTopic> topics = new ArrayList<>();
        try {
            // A missing "topics" key or invalid JSON jumps to the outer catch, leaving the list
            // empty.
            JSONArray topicsArray = new JSONObject(this.topicsJson).getJSONArray("topics");
            for (int index = 0; index < topicsArray.length(); index++) {
                // Each entry has its own try, so an entry missing id, title or imageUrl is logged
                // and skipped while the rest are still added.
                try {
                    JSONObject topic = topicsArray.getJSONObject(index);
                    topics.add(new StoriesTopic(topic.getString("id"), topic.getString("title"),
                            topic.getString("imageUrl")));
                } catch (Throwable e) {
                    TaboolaLogger.error("zd4", "Failed to get category | " + e.getMessage());
                }
            }
        } catch (Throwable e) {
            TaboolaLogger.error("zd4", "getDataFromJson | " + e.getMessage());
        }
        storiesView.j = topics;
        if (storiesView.j.size() > 0) {
            storiesView.l.set(false);
            storiesView.d.bridge.sendEvent("carouselRendered");
            storiesView.f.rendered = true;
            storiesView.c.removeAllViews();
            ArrayList<StoriesTopic> arrayList = storiesView.j;
            Handler handler = storiesView.h;
            handler.post(new StoriesTopicsRenderer(storiesView, arrayList));
            Context context = storiesView.getContext();
            int shownCount = 0;
            // With no context the count stays 0, so the tooltip is still posted.
            if (context == null) {
                String tag = PrefsHelper.TAG;
            } else {
                shownCount = PrefsHelper.getPreferences(context).getInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", 0);
            }
            // A stored count of 2 posts the tooltip and returns; a count of 3 or more falls
            // through to the debug log.
            if (shownCount < 3) {
                handler.post(new StoriesTooltipRunnable(storiesView));
                return;
            }
            int ignored = StoriesView.o;
            TaboolaLogger.debug("StoriesView", "Tooltip shown enough times.");
        }
    }
}
