/*
 * Plays the stream URL passed in the launching intent in a full-screen Vitamio VideoView with a
 * media controller, starting playback once preparation ends. Configuration changes are handled in
 * place by reapplying the video layout.
 */
package th.co.valnerex.android.widget.vitamio;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import th.co.valnerex.android.R;

public class VitamioActivity extends Activity {

	public static final String EXTRA_URL_PATH = "extraUrlPath";

	private VideoView videoView; 

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.videoview);

		// If the Vitamio libraries are not ready, setup stops here and videoView stays null, which
		// onConfigurationChanged checks for.
		if (!LibsChecker.checkVitamioLibs(this)) {
			return;
		}

		MediaController mediaController = new MediaController(this);
		videoView = ((VideoView) findViewById(R.id.surface_view));
		// The launching intent must carry EXTRA_URL_PATH with the media URL.
		videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_URL_PATH)));
		videoView.setMediaController(mediaController);
		videoView.requestFocus();
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				videoView.start();
			}
		});
	}

	/**
	 * Skips the layout reset when onCreate returned early and no video view was set up.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		if (videoView != null) {
			videoView.setVideoLayout(1, 0);
		}

		super.onConfigurationChanged(newConfig);
	}
}
