/*
 * Shares three behaviours among the app's screens: reaching the application object, wiring the
 * action bar's home button to the slide-out menu, and obeying the application's exit flag. A
 * screen calls setMenuAction after setContentView, because it looks up R.id.actionbar in the
 * current layout. Once the flag is set, each screen finishes as it resumes, so the back stack
 * empties one screen at a time.
 */
package th.co.valnerex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import th.co.valnerex.android.R;
import th.co.valrevex.android.mb.widget.slidemenu.ActionBar;
import th.co.valrevex.android.mb.widget.slidemenu.SlideoutActivity;

/**
 * Base of the app's screens: each finishes when it comes back to the front after Exit, and Back
 * does nothing where disableBackButton answers true.
 */
public abstract class MvtvActivity extends Activity {

	/**
	 * True makes Back do nothing on that screen; SettingActivity and ChannelListActivity answer
	 * true.
	 */
	protected abstract boolean disableBackButton();

	/**
	 * The cast holds only while the manifest names MvtvApplication as the application class.
	 */
	public MvtvApplication getMvtvApplication() {
		return (MvtvApplication) getApplication();
	}

	/**
	 * Gives the screen's action bar the menu button: it slides the screen aside for MenuActivity.
	 */
	protected void setMenuAction() {
		((ActionBar) findViewById(R.id.actionbar)).setHomeAction(new ActionBar.Action() {
			public void performAction(View view) {
				// 60 dp converted to pixels for this display, e.g. 120 px at density 2; that strip
				// of the screen picture stays visible beside the menu.
				int visibleWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
				// Must run before startActivity, because the menu's onCreate reads the static
				// picture and width that prepare stores.
				SlideoutActivity.prepare(MvtvActivity.this, R.id.actionbar, visibleWidth);
				startActivity(new Intent(MvtvActivity.this, MenuActivity.class));
				// No animation, so the menu appears at once over the picture of this screen.
				overridePendingTransition(0, 0);
			}

			public int getDrawable() {
				return R.drawable.ic_menu;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so each screen left under the menu finishes as the stack
		// unwinds back to it.
		if (getMvtvApplication().isCallExit()) {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		if (!disableBackButton()) {
			super.onBackPressed();
		}
	}
}
