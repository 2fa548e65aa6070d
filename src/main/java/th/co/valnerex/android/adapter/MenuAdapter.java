/*
 * Turns an array of menu texts into list rows in array order, each drawn by the platform's
 * single-TextView item layout.
 */
package th.co.valnerex.android.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One row a menu text, in the theme's light text on the menu's dark list.
 */
public class MenuAdapter extends ArrayAdapter<String> {
	public MenuAdapter(Context context, String[] menuArray) {
		super(context, android.R.layout.simple_list_item_1, menuArray);
	}
}
