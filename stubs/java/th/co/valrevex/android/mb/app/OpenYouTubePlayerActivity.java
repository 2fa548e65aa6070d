/*
 * Stand-in for the YouTube player: shows the id of the video that ytv://ID asks it to play.
 */
package th.co.valrevex.android.mb.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OpenYouTubePlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("YouTube video " + getIntent().getData().getAuthority());
		setContentView(text);
	}
}
