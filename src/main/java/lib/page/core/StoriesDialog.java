/*
 * Dialog that shows full-screen stories for a classic unit. onCreate inflates the layout and finds
 * the content frame and progress bar, and dismiss drops the context and back-listener references.
 * While a back listener is set, the back key is consumed and routed to the stories unit reached
 * through that listener instead of closing the dialog.
 */
package lib.page.core;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.taboola.android.TBLClassicUnit;
import com.taboola.android.stories.TBLStoriesUnit;

public final class StoriesDialog extends AlertDialog {
    public Context context;
    public FrameLayout contentView;

    @Nullable
    public StoriesBackListener backListener;
    public ProgressBar progressBar;
    public final TBLClassicUnit unit;

    public interface StoriesBackListener {
    }

    public StoriesDialog(Context context, TBLClassicUnit tBLClassicUnit) {
        super(context, 16973834);
        this.unit = tBLClassicUnit;
        this.context = context;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Once these are null, a later back press falls through to the default handling.
        this.context = null;
        this.backListener = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.taboola.android.R.layout.full_screen_stories);
        this.contentView = (FrameLayout) findViewById(com.taboola.android.R.id.dialog_content_view);
        this.progressBar = (ProgressBar) findViewById(com.taboola.android.R.id.loading_progress_bar);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key. The listener is cast to StoriesView.DialogHost.BackHandler,
        // so any other StoriesBackListener implementation throws ClassCastException here.
        if (i == 4) {
            StoriesBackListener listener = this.backListener;
            if (listener != null) {
                TBLStoriesUnit tBLStoriesUnit = ((StoriesView.DialogHost.BackHandler) listener).this$1.this$0.storiesHolder.storiesUnit;
                // When the stories unit or its d field is null, the key is still consumed and only
                // the log line differs.
                if (tBLStoriesUnit != null) {
                    if (tBLStoriesUnit.d == null) {
                        Logger6.error("TBLStoriesUnit", "Issue with click | ClassicUnitsWebViewManager is null.");
                    } else {
                        Logger6.debug("TBLStoriesUnit", "TBLStoriesUnit | storiesNativeBackClicked.");
                        tBLStoriesUnit.d.storiesNativeBackClicked();
                    }
                }
                Logger6.debug("ae4", "Physical back button was pressed");
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }
}
