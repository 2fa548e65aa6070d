/*
 * Hands a screen picture from one activity to the next through static fields: the current screen
 * calls prepare to draw itself into a bitmap, then starts a subclass whose onCreate shows that
 * bitmap shifted right over the menu layout. A tap on the picture or Back undoes the shift and
 * finishes with no transition, so the real screen reappears where the picture was. Subclasses such
 * as MenuActivity add their menu after calling onCreate.
 */
package th.co.valrevex.android.mb.widget.slidemenu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import th.co.valrevex.android.mb.R;

/**
 * Shows a menu in slideout_placeholder beside a picture of the screen it was opened from; the
 * picture is moved right so that only the width given to prepare stays in view.
 */
public class SlideoutActivity extends FragmentActivity {
	/**
	 * Static so that it outlives prepare's caller and reaches the next activity's onCreate; it
	 * holds the last picture taken.
	 */
	private static Bitmap	coverBitmap;
	private static int		coverWidth;

	private ImageView		cover;
	private SlideoutHelper	slideoutHelper	= new SlideoutHelper();

	/**
	 * Keeps a picture of the screen that holds view id, and the width of it that stays visible.
	 */
	public static void prepare(Activity activity, int id, int width) {
		// The root view of the window that holds id, so the whole screen, action bar included, is
		// drawn.
		View screen = activity.findViewById(id).getRootView();
		// Full size at 4 bytes a pixel: a 1080 x 1920 screen takes about 8 MB.
		coverBitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(coverBitmap));
		coverWidth = width;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slideout);
		cover = (ImageView) findViewById(R.id.slidedout_cover);
		cover.setImageBitmap(coverBitmap);
		// Shift is screen width minus the visible width, e.g. 1080 - 120 = 960 px, which leaves
		// 120 px of the old screen at the right edge.
		cover.setTranslationX(getResources().getDisplayMetrics().widthPixels - coverWidth);
		cover.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				slideoutHelper.close();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back closes the menu the same way a tap on the picture does.
		slideoutHelper.close();
	}

	public SlideoutHelper getSlideoutHelper() {
		return slideoutHelper;
	}

	public class SlideoutHelper {
		/**
		 * Puts the picture back over the menu and finishes without a window transition.
		 */
		public void close() {
			// Reset before finishing, so the picture covers the screen exactly where the real one
			// sits as this window goes.
			cover.setTranslationX(0);
			finish();
			// Called right after finish to drop the closing animation.
			overridePendingTransition(0, 0);
		}
	}
}
