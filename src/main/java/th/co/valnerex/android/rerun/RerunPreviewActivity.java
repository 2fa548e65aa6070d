/*
 * Shows the programs published on one date, taken from the application's rerun map using the date
 * passed in the intent extra. A tapped program plays through OpenYouTubePlayerActivity. The first
 * program's thumbnail is fetched in the background and, once decoded, shown in a header image that
 * plays that same program when tapped.
 */
package th.co.valnerex.android.rerun;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import th.co.valnerex.android.R;
import th.co.valnerex.android.adapter.RerunPreviewListAdapter;
import th.co.valnerex.android.app.MvtvActivity;
import th.co.valrevex.android.mb.app.OpenYouTubePlayerActivity;
import th.co.valrevex.android.mb.model.ReRunProgram;

public class RerunPreviewActivity extends MvtvActivity {
	public static final String	EXTRA_PUBLISHED_DATE	= "extraPublishedDate";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rerun_preview);
		
		String publishedDate = getIntent().getStringExtra(EXTRA_PUBLISHED_DATE);
		// The key must match a date string that RerunListActivity put in the map; an unknown date
		// yields null and no thumbnail fetch.
		final List<ReRunProgram> reRunProgramList = getMvtvApplication().getRerunProgramMap().get(publishedDate);
		
		ListView rerunListView = (ListView) findViewById(R.id.rerun_list);
		rerunListView.setAdapter(new RerunPreviewListAdapter(this, R.layout.rerun_preview_item, reRunProgramList));
		rerunListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String youtubeVideoPath = reRunProgramList.get(position).getPlayerUrl();
				// extract the video id from the "v=" query parameter
				String youtubeId = youtubeVideoPath.split("v=")[1].split("&")[0];
				Intent intent = new Intent(null, Uri.parse("ytv://" + youtubeId), RerunPreviewActivity.this, OpenYouTubePlayerActivity.class);
				startActivity(intent);
			}
		});
		
		// Only the first program feeds the thumbnail task: its thumbnail URL as params[0] and its
		// player URL as params[1].
		if (reRunProgramList != null && !reRunProgramList.isEmpty()) {
			new GetThumbnailTask().execute(reRunProgramList.get(0).getThumbnailUrl(), reRunProgramList.get(0).getPlayerUrl());
		}
	}

	@Override
	protected boolean disableBackButton() {
		// Returns false, unlike the list screens, which return true.
		return false;
	}
	private class GetThumbnailTask extends AsyncTask<String, Void, Bitmap> {
		/**
		 * Set in doInBackground and read later by the thumbnail's click listener.
		 */
		private String playerUrl;
		
		@Override
		protected Bitmap doInBackground(String... params) {
			playerUrl = params[1];
			Bitmap image = null;
			try {
				// The URL's content is cast to an InputStream and decoded. A failure or
				// undecodable data leaves image null.
				InputStream inputStream = (InputStream) new URL(params[0]).getContent();
				image = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return image;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A null bitmap leaves the header image untouched and without a click listener.
			if(result != null){
				((ImageView)findViewById(R.id.latest_thumbnail)).setImageBitmap(result);
				((ImageView)findViewById(R.id.latest_thumbnail)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Uses the same id extraction as the list rows, and is skipped when the
						// first program has no player URL.
						if(!TextUtils.isEmpty(playerUrl)){
							String youtubeId = playerUrl.split("v=")[1].split("&")[0];
							Intent intent = new Intent(null, Uri.parse("ytv://" + youtubeId), RerunPreviewActivity.this, OpenYouTubePlayerActivity.class);
							startActivity(intent);
						}
					}
				});
			}
		}
	}
}
