/*
 * Lists the published-date strings exactly as given, one plain row each; nothing here orders or
 * groups them.
 */
package th.co.valnerex.android.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One row a published date; the list's last entry is the load-more row.
 */
public class RerunListAdapter extends ArrayAdapter<String> {
	public RerunListAdapter(Context context, List<String> publishedList) {
		super(context, android.R.layout.simple_list_item_1, publishedList);
	}
}
