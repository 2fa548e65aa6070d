/*
 * Drives the slide-out menu through the screens' action bar buttons. Each test opens a screen,
 * taps its menu button, takes the recorded intent that asks for MenuActivity and starts it
 * explicitly, because Robolectric records started activities instead of launching them. The menu
 * is expected to list the screens in SCREENS order and Exit at position 5.
 */
package th.co.valnerex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import th.co.valnerex.android.R;
import th.co.valnerex.android.StubServerTestBase;
import th.co.valnerex.android.news.NewsListActivity;
import th.co.valnerex.android.program.ProgramListActivity;
import th.co.valnerex.android.rerun.RerunListActivity;
import th.co.valnerex.android.tv.ChannelListActivity;

public class MenuTest extends StubServerTestBase {
	/**
	 * Order matters: menu position i must open SCREENS[i].
	 */
	private static final Class<?>[]	SCREENS	= { ChannelListActivity.class, NewsListActivity.class,
			ProgramListActivity.class, RerunListActivity.class, SettingActivity.class };

	/** Taps the screen's menu button and starts the menu it asks for. */
	private static ListView openMenu(Activity screen) {
		// The click runs MvtvActivity's home action, which takes the picture and asks for
		// MenuActivity.
		screen.findViewById(R.id.actionbar_home_btn).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees only intents not
		// yet read.
		MenuActivity menu = start(MenuActivity.class, shadowOf(screen).getNextStartedActivity());
		return (ListView) menu.findViewById(android.R.id.list);
	}

	@Test
	public void eachScreensMenuButtonOpensTheMenuWhoseItemsOpenEachScreen() {
		for (int i = 0; i < SCREENS.length; i++) {
			// A null intent, since none of these screens reads extras.
			ListView menuList = openMenu(start(SCREENS[i].asSubclass(Activity.class), null));
			assertEquals(6, menuList.getCount());
			assertEquals("Exit", row(menuList, 5));
			// With a null view the list still calls its item listener, passing i as both position
			// and id.
			menuList.performItemClick(null, i, i);
			// The list's context is the MenuActivity, so the test reaches it without keeping a
			// reference.
			Activity menu = (Activity) menuList.getContext();
			// Choosing an item finishes the menu as well as starting the chosen screen.
			assertTrue(menu.isFinishing());
			assertEquals(SCREENS[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void menuShowsTheScreenMovedRightAndBackClosesItButNotATopLevelScreen() {
		NewsListActivity news = start(NewsListActivity.class, null);
		// NewsListActivity answers true to disableBackButton, so Back leaves it running.
		news.onBackPressed();
		assertFalse(news.isFinishing());

		MenuActivity menu = (MenuActivity) openMenu(news).getContext();
		// The same 60 dp as MvtvActivity, computed through density, e.g. 60 * 2 = 120 px at
		// density 2.
		int shown = (int) (60 * menu.getResources().getDisplayMetrics().density);
		float moved = menu.getResources().getDisplayMetrics().widthPixels - shown;
		// Delta 0: the shift must equal the screen width minus the visible strip exactly.
		assertEquals(moved, menu.findViewById(R.id.slidedout_cover).getTranslationX(), 0);
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void exitClosesEveryScreenAndTheLauncherClearsIt() {
		// Kept as controllers so the test can pause and resume each screen itself.
		ActivityController<ChannelListActivity> channels = Robolectric.buildActivity(ChannelListActivity.class).setup();
		ActivityController<NewsListActivity> news = Robolectric.buildActivity(NewsListActivity.class).setup();
		// Row 5 is Exit, which sets the application's exit flag.
		openMenu(news.get()).performItemClick(null, 5, 5);
		// Resuming is when a screen checks the flag and finishes.
		news.pause().resume();
		channels.pause().resume();
		assertTrue(news.get().isFinishing());
		assertTrue(channels.get().isFinishing());
		// A fresh launcher clears the flag in onCreate, so it stays open.
		assertFalse(start(ChannelListActivity.class, null).isFinishing());
	}

	@Test
	public void settingsShowsTheVersionName() {
		SettingActivity settings = start(SettingActivity.class, null);
		// Expects the package's versionName to be 1.0.
		assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
	}
}
