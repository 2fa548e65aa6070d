/*
 * Shows each Channel by its name alone, in the row layout the caller passes; ChannelListActivity
 * passes program_list_item.
 */
package th.co.valnerex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import th.co.valrevex.android.mb.model.Channel;

/**
 * One row a channel name.
 */
public class ProgramListAdapter extends ArrayAdapter<Channel> {
	public ProgramListAdapter(Context context, int resource, List<Channel> channelList) {
		super(context, resource, channelList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base class was given no text view id, so the cast holds only if the passed layout's
		// root is itself a TextView.
		TextView view = (TextView) super.getView(position, convertView, parent);
		// Replaces the item's toString text that the base class set.
		view.setText(getItem(position).getName());
		return view;
	}
}
