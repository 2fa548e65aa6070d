/*
 * Checks the launcher against the served data: two channels listed by name and stored in the
 * application, a tap handing the channel's stream URL to VitamioActivity, which sets it on its
 * VideoView and starts playback once prepared, and two banners whose taps open their links. With
 * the server stopped, the screen must show no list adapter and no banners.
 */
package th.co.valnerex.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import th.co.valnerex.android.R;
import th.co.valnerex.android.StubServerTestBase;
import th.co.valnerex.android.widget.vitamio.VitamioActivity;

public class ChannelListActivityTest extends StubServerTestBase {

	@Test
	public void listsChannelsAndBannersAndOpensThem() {
		ChannelListActivity activity = start(ChannelListActivity.class, null);
		ListView list = (ListView) activity.findViewById(R.id.channel_list);
		// Counts the adapter's items, not the list's children, since rows may not be laid out.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Channel 2", row(list, 1));
		assertEquals(2, activity.getMvtvApplication().getChannelList().size());

		list.performItemClick(null, 1, 1);
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals("http://127.0.0.1:18080/live/2.m3u8", video.getStringExtra(VitamioActivity.EXTRA_URL_PATH));
		VitamioActivity player = start(VitamioActivity.class, video);
		// ShadowVideoView records the URI and playback state instead of playing.
		ShadowVideoView videoView = shadowOf((VideoView) player.findViewById(R.id.surface_view));
		assertEquals("http://127.0.0.1:18080/live/2.m3u8", videoView.getVideoURIString());
		// Fires the prepared callback by hand; VitamioActivity's listener is expected to start
		// playback.
		videoView.getOnPreparedListener().onPrepared(null);
		assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());

		LinearLayout bannerBar = (LinearLayout) activity.findViewById(R.id.banner_bar);
		assertEquals(2, bannerBar.getChildCount());
		// The second banner, as banners are added in feed order.
		bannerBar.getChildAt(1).performClick();
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://example.com/promo/2", link.getDataString());
	}

	@Test
	public void staysEmptyWithTheServerDown() {
		// Stopped before the screen starts, so both the banner and the channel fetch fail.
		server.stop(0);
		ChannelListActivity activity = start(ChannelListActivity.class, null);
		// No adapter at all, because onPostExecute skips setAdapter when the result is null.
		assertNull(((ListView) activity.findViewById(R.id.channel_list)).getAdapter());
		assertEquals(0, ((LinearLayout) activity.findViewById(R.id.banner_bar)).getChildCount());
	}
}
