/*
 * Builds the slide-out navigation list from the nav_menu_list string array and turns a tap into
 * navigation. Each tap first closes the slide-out through the host activity. Rows 0 to 4 then
 * start the channel, news, program, rerun and settings screens, and any later row sets the
 * application's call-exit flag instead of starting a screen.
 */
package th.co.valnerex.android.menu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import th.co.valnerex.android.R;
import th.co.valnerex.android.adapter.MenuAdapter;
import th.co.valnerex.android.app.MenuActivity;
import th.co.valnerex.android.app.MvtvApplication;
import th.co.valnerex.android.app.SettingActivity;
import th.co.valnerex.android.news.NewsListActivity;
import th.co.valnerex.android.program.ProgramListActivity;
import th.co.valnerex.android.rerun.RerunListActivity;
import th.co.valnerex.android.tv.ChannelListActivity;

public class MainMenuFragment extends ListFragment {
	public static final String			EXTRA_EXIT	= "extraExit";

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		String[] menuArray = getResources().getStringArray(R.array.nav_menu_list);
		setListAdapter(new MenuAdapter(getActivity(), menuArray));

		// Near-black background, with each colour channel at 10 of 255.
		getListView().setBackgroundColor(Color.rgb(10, 10, 10));
		// A transparent cache color hint keeps the list from painting the default hint color over
		// the dark background while scrolling.
		getListView().setCacheColorHint(Color.TRANSPARENT);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		((MenuActivity) getActivity()).getSlideoutHelper().close();

		if (position == 0) {
			Intent i = new Intent(getActivity(), ChannelListActivity.class);
			// CLEAR_TOP finishes any activities stacked above an existing instance of the target
			// and brings that instance forward, so repeated menu picks do not pile up copies.
			// Every row below uses the same flag.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (position == 1) {
			Intent i = new Intent(getActivity(), NewsListActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (position == 2) {
			Intent i = new Intent(getActivity(), ProgramListActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (position == 3) {
			Intent i = new Intent(getActivity(), RerunListActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (position == 4) {
			Intent i = new Intent(getActivity(), SettingActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else {
			((MvtvApplication) getActivity().getApplication()).setCallExit(true);
		}
	}
}
