/*
 * Renders each rerun program on one row as its title, two spaces, then its duration as elapsed
 * time, in the layout the caller passes.
 */
package th.co.valnerex.android.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import th.co.valrevex.android.mb.model.ReRunProgram;

/**
 * One row a program: its title and its duration, e.g. "25:00".
 */
public class RerunPreviewListAdapter extends ArrayAdapter<ReRunProgram> {
	public RerunPreviewListAdapter(Context context, int resource, List<ReRunProgram> reRunProgramList) {
		super(context, resource, reRunProgramList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		ReRunProgram rerun = getItem(position);
		// Duration holds whole seconds as text, and formatElapsedTime gives MM:SS under an hour,
		// so "90" shows as "01:30". Text that is not a number makes parseLong throw
		// NumberFormatException.
		view.setText(rerun.getTitle() + "  " + DateUtils.formatElapsedTime(Long.parseLong(rerun.getDuration())));
		return view;
	}
}
