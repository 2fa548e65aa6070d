/*
 * A custom bar view that inflates the actionbar layout into itself. Screens put it in their
 * layouts as R.id.actionbar, and MvtvActivity gives its home button the menu action.
 */
package th.co.valrevex.android.mb.widget.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import th.co.valrevex.android.mb.R;

/**
 * The bar on top of each screen: a home button and the app's name.
 */
public class ActionBar extends FrameLayout {
	private Button	homeButton;

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With this view as root the layout's views become its children, so the lookup below finds
		// the button; the layout must contain actionbar_home_btn.
		LayoutInflater.from(context).inflate(R.layout.actionbar, this);
		homeButton = (Button) findViewById(R.id.actionbar_home_btn);
	}

	/**
	 * Shows the action's drawable on the home button and performs the action when it is tapped.
	 */
	public void setHomeAction(final Action action) {
		// Puts the drawable on the button's left; the zeros leave top, right and bottom empty. A
		// second call replaces both the icon and the listener.
		homeButton.setCompoundDrawablesWithIntrinsicBounds(action.getDrawable(), 0, 0, 0);
		homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				action.performAction(view);
			}
		});
	}

	/**
	 * Supplies the icon's resource id and what a tap does.
	 */
	public interface Action {
		int getDrawable();

		void performAction(View view);
	}
}
