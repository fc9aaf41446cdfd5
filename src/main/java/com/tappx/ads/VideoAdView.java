/*
 * Shows a video ad: it plays the "video_url" entry of the extras in a VideoView and shows a close
 * button once playback ends or fails. onStart creates the button and hides it, so the user cannot
 * close the ad until completion or error. The completion and error listeners then show it and
 * report through handleCompletion or handleError. Tapping the button calls the listener's
 * onFinish. Most lifecycle hooks are empty, so this class does not handle saved state, pause or
 * configuration changes.
 */
package com.tappx.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public class VideoAdView extends AdBaseView {

    private View closeButton;
    private final VideoView videoView;

    public VideoAdView(
            Context context,
            final Bundle extras,
            final Bundle savedInstanceState,
            final AdViewListener listener) {

        super(context, listener);

        videoView = new VideoView(context);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Null check because a callback could arrive before onStart has created the
                // button.
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                handleCompletion(true);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                handleError(false);
                // Returning false tells the player the error was not handled by this listener.
                return false;
            }
        });
        videoView.setVideoPath(extras.getString("video_url"));

    }

    private void createCloseButton() {
        closeButton = new View(getContext());
        // Makes a square button 30 wide and tall with a margin of 10 on every side, both passed
        // through DisplayUtils.dpToPx.
        int position = DisplayUtils.dpToPx(30.f, getContext());
        int marginP = DisplayUtils.dpToPx(10.f, getContext());

        StateListDrawable stateListDrawable = new StateListDrawable();

        // The negated attribute means "not pressed". The normal image covers any non-pressed state
        // and the pressed image shows while pressed, since StateListDrawable picks the first
        // matching entry.
        stateListDrawable.addState(
                new int[] { -android.R.attr.state_pressed },
                CloseButtonImage.INTERSTITIAL_CLOSE_BUTTON_NORMAL.getDrawable(getContext()));
        stateListDrawable.addState(
                new int[] { android.R.attr.state_pressed },
                CloseButtonImage.INTERSTITIAL_CLOSE_BUTTON_PRESSED.getDrawable(getContext()));
        closeButton.setBackgroundDrawable(stateListDrawable);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getListener().onFinish();
            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(position, position);
        // Aligned to the right and given no vertical rule, the button sits in the top-right corner
        // of the layout.
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.setMargins(marginP, marginP, marginP, marginP);
        getLayout().addView(closeButton, lp);
    }

    @Override
    public VideoView getContentView() {
        return videoView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The button is made here, after super.onStart, and hidden before playback begins, so only
        // completion or error reveals it.
        createCloseButton();
        closeButton.setVisibility(View.GONE);
        videoView.start();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

}
