/*
 * Runs the app's own launcher under Robolectric against the served data and prints its screen as
 * text, for a look rather than a check. It finds the launcher through the package manager's launch
 * intent, so it follows whatever activity the manifest marks as launcher, then walks the content
 * view depth-first.
 */
package th.co.valnerex.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: mvn -q test -Dtest=Launch. Serves stubs/data, starts the manifest's launcher
 * and prints what its screen shows.
 */
public class Launch extends StubServerTestBase {

	@Test
	public void launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity, and the next line then fails.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// start idles the main looper, so the fetched channels and banners are on screen before
		// printing.
		Activity launcher = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		print(launcher.findViewById(android.R.id.content));
	}

	/**
	 * Depth-first: an AdapterView with an adapter prints every row built by getView, in position
	 * order; other groups recurse into their children; a TextView prints its text; an ImageView
	 * with a drawable prints its intrinsic size, e.g. "[image 120x40]". Anything else prints
	 * nothing.
	 */
	private static void print(View view) {
		// Checked before ViewGroup because an AdapterView is one, and its children are only the
		// rows laid out, not every item.
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++) {
				// Each row is built fresh with no convertView, so every item prints, not just the
				// ones that fit on screen.
				print(list.getAdapter().getView(i, null, list));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			Drawable image = ((ImageView) view).getDrawable();
			System.out.println("[image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + "]");
		}
	}
}
