/*
 * Opens the slide-out screen and places the main menu fragment in its placeholder, beside the
 * screen picture that the base class shows.
 */
package th.co.valnerex.android.app;

import android.os.Bundle;

import th.co.valnerex.android.R;
import th.co.valnerex.android.menu.MainMenuFragment;
import th.co.valrevex.android.mb.widget.slidemenu.SlideoutActivity;

/**
 * The slide-out menu over the picture of the screen it was opened from.
 */
public class MenuActivity extends SlideoutActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come after super.onCreate, which sets the layout that this fragment is added into.
		getSupportFragmentManager().beginTransaction().add(R.id.slideout_placeholder, new MainMenuFragment()).commit();
	}
}
