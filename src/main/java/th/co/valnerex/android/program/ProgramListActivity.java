/*
 * Lists channels under today's date and opens a channel's program PDF when its row is tapped. The
 * rows come from the channel list held by the application object, and a tap indexes that same list
 * by position, so the two stay in step. A tap with a non-empty PDF URL starts a background
 * download that passes the URL and channel name to HttpConnector. The returned path is then opened
 * in MuPDFActivity; a tap without a URL does nothing.
 */
package th.co.valnerex.android.program;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

import th.co.valnerex.android.R;
import th.co.valnerex.android.adapter.ProgramListAdapter;
import th.co.valnerex.android.app.MenuActivity;
import th.co.valnerex.android.app.MvtvActivity;
import th.co.valnerex.android.utils.HttpConnector;
import th.co.valrevex.android.mb.app.MuPDFActivity;
import th.co.valrevex.android.mb.widget.slidemenu.ActionBar;
import th.co.valrevex.android.mb.widget.slidemenu.SlideoutActivity;

public class ProgramListActivity extends MvtvActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.program_list);
		final ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
		actionBar.setHomeAction(new ActionBar.Action() {
			public void performAction(View view) {
				// Same 60 dp slide-out home action as the other list screens.
				int visibleWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
				SlideoutActivity.prepare(ProgramListActivity.this, R.id.actionbar, visibleWidth);
				startActivity(new Intent(ProgramListActivity.this, MenuActivity.class));
		        overridePendingTransition(0, 0);
			}

			public int getDrawable() {
				return R.drawable.ic_menu;
			}
		});

		// Shows a two-digit day, the full month name spelled in the device's default locale, then
		// the year. The date is set once in onCreate and is not refreshed.
		SimpleDateFormat pubDateFormat = new SimpleDateFormat("dd MMMMMMMMM y", Locale.getDefault());
		TextView currentDate = (TextView) findViewById(R.id.current_date);
		currentDate.setText(pubDateFormat.format(new Date()));
		
		ListView programListView = (ListView)findViewById(R.id.program_list);
		ProgramListAdapter programListAdapter = new ProgramListAdapter(this, R.layout.program_list_item, getMvtvApplication().getChannelList());
		programListView.setAdapter(programListAdapter);
		programListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String pdfPath = getMvtvApplication().getChannelList().get(position).getPdfUrl();
				if(pdfPath != null && !pdfPath.isEmpty()){
					DownloadPdfTask downloadPdf = new DownloadPdfTask();
					// params[0] is the PDF URL and params[1] the channel name, the order in which
					// doInBackground reads them.
					downloadPdf.execute(pdfPath, getMvtvApplication().getChannelList().get(position).getName());
				}
			}
		});
	}

	@Override
	protected boolean disableBackButton() {
		return true;
	}
	
	private class DownloadPdfTask extends AsyncTask<String, Void, String> {
		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(ProgramListActivity.this, "", getString(R.string.dialog_progress_title));
		}

		@Override
		protected String doInBackground(String... params) {
			HttpConnector http = new HttpConnector(ProgramListActivity.this);
			String result = null;
			try {
				result = http.downloadPdfFile(params[0], params[1]);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			progressDialog.dismiss();
			// The returned string is parsed as a URI and handed to MuPDFActivity as ACTION_VIEW
			// data. A null or empty result only dismisses the dialog, and no viewer opens.
			if (result != null && !result.isEmpty()) {
				Intent pdfIntent = new Intent(ProgramListActivity.this, MuPDFActivity.class);
				pdfIntent.setAction(Intent.ACTION_VIEW);
				pdfIntent.setData(Uri.parse(result));
		        startActivity(pdfIntent);
			}
		}
	}
}
