/*
 * Renders each News as one text row: its date, formatted in the device's default locale, then its
 * message on a second line.
 */
package th.co.valnerex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import th.co.valrevex.android.mb.model.News;

/**
 * One row a news item: its date and 24-hour time, then its message.
 */
public class NewsListAdapter extends ArrayAdapter<News> {
	/**
	 * Uses the default locale's month names, so under an English locale 1 May 2014 18:05 reads "01
	 * May 2014 18:05". There is one instance per adapter, used only from getView on the main
	 * thread.
	 */
	private SimpleDateFormat	dateFormat	= new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault());

	public NewsListAdapter(Context context, List<News> newsList) {
		super(context, android.R.layout.simple_list_item_1, newsList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base class reuses convertView or inflates simple_list_item_1, whose root is a
		// TextView; the cast relies on that.
		TextView view = (TextView) super.getView(position, convertView, parent);
		News news = getItem(position);
		view.setText(dateFormat.format(news.getDate()) + "\n" + news.getMessage());
		return view;
	}
}
