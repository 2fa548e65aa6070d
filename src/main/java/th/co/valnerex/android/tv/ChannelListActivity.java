/*
 * Starts the app: clears the exit flag, then fetches banners and channels off the main thread
 * while a progress dialog shows. The background task first downloads every banner image, keeping
 * feed order, then requests the channel list. onPostExecute adds one clickable image per banner to
 * banner_bar and, if channels arrived, stores them in the application and lists them. A tapped row
 * opens VitamioActivity with the stream URL at that position in the stored list, so the stored
 * list and the adapter must stay in the same order.
 */
package th.co.valnerex.android.tv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import th.co.valnerex.android.R;
import th.co.valnerex.android.adapter.ProgramListAdapter;
import th.co.valnerex.android.app.MvtvActivity;
import th.co.valnerex.android.utils.HttpConnector;
import th.co.valnerex.android.widget.vitamio.VitamioActivity;
import th.co.valrevex.android.mb.model.AdBar;
import th.co.valrevex.android.mb.model.Channel;

/**
 * The launcher: lists the channels, each opening its live stream, over a bar of banners.
 */
public class ChannelListActivity extends MvtvActivity {
	/**
	 * Set in onCreate before the task starts, so onPostExecute can give it its adapter.
	 */
	private ListView	channelListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A new start after Exit shows the screens again.
		getMvtvApplication().setCallExit(false);
		setContentView(R.layout.channel_list);
		setMenuAction();

		channelListView = (ListView) findViewById(R.id.channel_list);
		channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ChannelListActivity.this, VitamioActivity.class);
				// Reads the application's list, not the adapter; the positions agree because
				// onPostExecute sets both from the same result.
				intent.putExtra(VitamioActivity.EXTRA_URL_PATH, getMvtvApplication().getChannelList().get(position).getStreamUrl());
				startActivity(intent);
			}
		});

		// Runs on every creation of this screen; no result is kept between creations.
		new GetChannelTask().execute();
	}

	@Override
	protected boolean disableBackButton() {
		// Back is ignored on the launcher.
		return true;
	}

	/**
	 * Being an inner class, it holds the activity and reaches its views and application from
	 * onPostExecute.
	 */
	private class GetChannelTask extends AsyncTask<Void, Void, List<Channel>> {
		private ProgressDialog		progressDialog;
		/**
		 * Filled on the worker thread and read in onPostExecute, which runs after doInBackground
		 * returns. Insertion order is kept, and that order is the banners' left-to-right order in
		 * the bar.
		 */
		private Map<AdBar, Bitmap>	banners	= new LinkedHashMap<AdBar, Bitmap>();

		@Override
		protected void onPreExecute() {
			// Empty title, with dialog_progress_title as the message; onPostExecute dismisses it
			// whether or not the fetches worked.
			progressDialog = ProgressDialog.show(ChannelListActivity.this, "", getString(R.string.dialog_progress_title));
		}

		@Override
		protected List<Channel> doInBackground(Void... params) {
			// One connector serves both the banner and the channel request.
			HttpConnector http = new HttpConnector(ChannelListActivity.this);
			// Banners and channels fail separately: a banner error ends the loop but keeps the
			// banners decoded so far, and the channel request still runs.
			try {
				for (AdBar adBar : http.getAdBarList()) {
					// Each image is read straight from its URL, not through HttpConnector.
					InputStream inputStream = new URL(adBar.getBannerUrl()).openStream();
					// decodeStream returns null for data it cannot decode, and that null is
					// stored, which gives an image view with no picture.
					banners.put(adBar, BitmapFactory.decodeStream(inputStream));
					inputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			List<Channel> result = null;
			try {
				result = http.getChannelList();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Null on any failure; onPostExecute then lists nothing.
			return result;
		}

		@Override
		protected void onPostExecute(List<Channel> result) {
			progressDialog.dismiss();
			LinearLayout bannerBar = (LinearLayout) findViewById(R.id.banner_bar);
			// final so that each click listener captures its own entry.
			for (final Map.Entry<AdBar, Bitmap> banner : banners.entrySet()) {
				ImageView bannerView = new ImageView(ChannelListActivity.this);
				bannerView.setImageBitmap(banner.getValue());
				bannerView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the banner's link with whatever app handles ACTION_VIEW for that
						// address.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getKey().getLinkUrl())));
					}
				});
				// Appended after any views already in the bar; nothing clears it first.
				bannerBar.addView(bannerView);
			}
			// When the result is null the list gets no adapter and the stored channels stay as
			// they were.
			if (result != null) {
				// Stored before the adapter is set, so a tap's lookup by position finds the same
				// list.
				getMvtvApplication().setChannelList(result);
				channelListView.setAdapter(new ProgramListAdapter(ChannelListActivity.this, R.layout.program_list_item, result));
			}
		}
	}
}
