/*
 * Stand-in for Vitamio's video view: the platform's VideoView plays the stream, and Vitamio's
 * prepared listener is told when the platform's player is prepared.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
		super.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
			public void onPrepared(android.media.MediaPlayer mp) {
				// The platform's player stays inside this view; the listener gets no Vitamio one.
				listener.onPrepared(null);
			}
		});
	}

	/**
	 * Vitamio's layouts, from 0 (origin) to 3 (zoom). The platform's view always scales the video
	 * to fit and keeps its aspect ratio, which is layout 1 with the video's own ratio (0).
	 */
	public void setVideoLayout(int layout, float aspectRatio) {
		// Both arguments are ignored in this stub, unlike Vitamio, which resizes the video to the
		// chosen layout and ratio.
		requestLayout();
	}
}
