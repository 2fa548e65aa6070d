/*
 * Shows a news list that starts empty and is filled once by a background fetch started from
 * onCreate. The activity and its adapter share one List, so the task appends to that list on the
 * UI thread and then notifies the adapter. The action bar's home button opens the slide-out
 * MenuActivity.
 */
package th.co.valnerex.android.news;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import th.co.valnerex.android.R;
import th.co.valnerex.android.adapter.NewsListAdapter;
import th.co.valnerex.android.app.MenuActivity;
import th.co.valnerex.android.app.MvtvActivity;
import th.co.valnerex.android.utils.HttpConnector;
import th.co.valrevex.android.mb.model.News;
import th.co.valrevex.android.mb.widget.slidemenu.ActionBar;
import th.co.valrevex.android.mb.widget.slidemenu.SlideoutActivity;

public class NewsListActivity extends MvtvActivity {
	private List<News>	newsList;
	private ListView	newsListView;
	private NewsListAdapter newsListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_list);
		final ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
		actionBar.setHomeAction(new ActionBar.Action() {
			public void performAction(View view) {
				// 60 dp converted to pixels for the current screen, for example 120 px at density
				// 2.0. The width is passed with the action bar id to SlideoutActivity.prepare
				// before MenuActivity starts, and the zero transition removes the default
				// animation.
				int visibleWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
				SlideoutActivity.prepare(NewsListActivity.this, R.id.actionbar, visibleWidth);
				startActivity(new Intent(NewsListActivity.this, MenuActivity.class));
		        overridePendingTransition(0, 0);
			}

			public int getDrawable() {
				return R.drawable.ic_menu;
			}
		});

		newsList = new ArrayList<News>();
		newsListAdapter = new NewsListAdapter(this, newsList);
		newsListView = (ListView) findViewById(R.id.news_list);
		newsListView.setAdapter(newsListAdapter);
		
		new GetNewsTask().execute();
	}

	@Override
	protected boolean disableBackButton() {
		return true;
	}

	/**
	 * A modal progress dialog is shown in onPreExecute and dismissed in onPostExecute whatever the
	 * fetch returned; the fetch itself runs off the UI thread.
	 */
	private class GetNewsTask extends AsyncTask<Void, Void, List<News>> {
		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(NewsListActivity.this, "", getString(R.string.dialog_progress_title));
		}

		@Override
		protected List<News> doInBackground(Void... params) {
			HttpConnector http = new HttpConnector(NewsListActivity.this);
			List<News> result = null;
			try {
				result = http.getNewsList();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(List<News> result) {
			progressDialog.dismiss();
			if (result != null) {
				// Appending rather than replacing keeps the adapter pointed at the same list
				// instance it was built with.
				newsList.addAll(result);
				newsListAdapter.notifyDataSetChanged();
			}
		}
	}
}
