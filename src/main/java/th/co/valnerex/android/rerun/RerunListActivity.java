/*
 * Loads rerun programs page by page, groups them by published date, and lists one row per date in
 * descending order with a trailing load-more row. The grouping map and the date list are fields
 * kept across pages. Each page merges into the map, the date list is rebuilt from all of its keys,
 * and the map is handed to the application so RerunPreviewActivity can look up a date's programs.
 * Tapping a date opens that preview; tapping the last row fetches the next page starting at index.
 */
package th.co.valnerex.android.rerun;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

import th.co.valnerex.android.R;
import th.co.valnerex.android.adapter.RerunListAdapter;
import th.co.valnerex.android.app.MenuActivity;
import th.co.valnerex.android.app.MvtvActivity;
import th.co.valnerex.android.utils.HttpConnector;
import th.co.valrevex.android.mb.model.ReRunProgram;
import th.co.valrevex.android.mb.widget.slidemenu.ActionBar;
import th.co.valrevex.android.mb.widget.slidemenu.SlideoutActivity;

public class RerunListActivity extends MvtvActivity {
	/**
	 * Page size; index advances by this amount after each non-empty page.
	 */
	private static final int			MAX_RESULT				= 50;
	
	private Map<String, List<ReRunProgram>>	rerunPublishedGroup;
	private List<String>				publishedList;
	private RerunListAdapter			rerunListAdapter;
	/**
	 * Start position of the next page: 1, then 51, 101 and so on. It only advances when a page
	 * returns items, so a failed or empty load retries the same start.
	 */
	private int							index					= 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rerun_list);
		final ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
		actionBar.setHomeAction(new ActionBar.Action() {
			public void performAction(View view) {
				int visibleWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
				SlideoutActivity.prepare(RerunListActivity.this, R.id.actionbar, visibleWidth);
				startActivity(new Intent(RerunListActivity.this, MenuActivity.class));
		        overridePendingTransition(0, 0);
			}

			public int getDrawable() {
				return R.drawable.ic_menu;
			}
		});

		rerunPublishedGroup = new HashMap<String, List<ReRunProgram>>();
		publishedList = new ArrayList<String>();
		rerunListAdapter = new RerunListAdapter(this, publishedList);
		ListView rerunListView = (ListView) findViewById(R.id.rerun_list);
		rerunListView.setAdapter(rerunListAdapter);
		rerunListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The last row is the load-more row.
				if (position == publishedList.size() - 1) {
					new GetRerunProgramTask().execute(index);
				} else {
					// Any other row is a date key, which the preview uses to look up that date's
					// programs in the application's map.
					Intent intent = new Intent(RerunListActivity.this, RerunPreviewActivity.class);
					intent.putExtra(RerunPreviewActivity.EXTRA_PUBLISHED_DATE, publishedList.get(position));
					startActivity(intent);
				}
			}
		});

		// First page, starting at index 1.
		new GetRerunProgramTask().execute(index);
	}

	@Override
	protected boolean disableBackButton() {
		return true;
	}

	private class GetRerunProgramTask extends AsyncTask<Integer, Void, List<ReRunProgram>> {
		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(RerunListActivity.this, "", getString(R.string.dialog_progress_title));
		}

		@Override
		protected List<ReRunProgram> doInBackground(Integer... params) {
			HttpConnector http = new HttpConnector(RerunListActivity.this);
			List<ReRunProgram> result = null;
			try {
				result = http.getRerunProgramList(params[0]);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(List<ReRunProgram> result) {
			progressDialog.dismiss();
			// A null (failed) or empty page changes nothing. On the first load that means no rows
			// at all, not even the load-more row, and index stays where it was.
			if (result != null && !result.isEmpty()) {
				// group the programs by their published date
				for(ReRunProgram rerun: result){
					List<ReRunProgram> groupItem;
					// A date seen on an earlier page reuses its existing group, so programs from
					// several pages accumulate under one key.
					if(rerunPublishedGroup.get(rerun.getPublished()) == null){
						groupItem = new ArrayList<ReRunProgram>();
					}else{
						groupItem = rerunPublishedGroup.get(rerun.getPublished());
					}
					groupItem.add(rerun);
					rerunPublishedGroup.put(rerun.getPublished(), groupItem);
				}
				
				// Clearing also drops the previous load-more row before the keys are re-added.
				publishedList.clear();
				for(String date: rerunPublishedGroup.keySet()){
					publishedList.add(date);
				}
				
				// newest date first
				Collections.sort(publishedList, new Comparator<String>() {
				    public int compare(String date1, String date2) {
				    	// Comparing date2 to date1 reverses natural String order, so "b" sorts
				    	// before "a". This puts the newest date first only as far as the date
				    	// strings order lexically.
				    	return date2.compareTo(date1);
				    }
				});
				
				// Appended after sorting so it is always the last row, which the click listener's
				// size check relies on.
				publishedList.add(getString(R.string.rerun_load_more));
				rerunListAdapter.notifyDataSetChanged();
				// Hands over the accumulated map, which RerunPreviewActivity reads by date.
				getMvtvApplication().setRerunProgramMap(rerunPublishedGroup);
				index += MAX_RESULT;
			}
		}
	}
}
