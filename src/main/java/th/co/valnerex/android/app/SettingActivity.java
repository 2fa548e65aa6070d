/*
 * Shows the settings screen with the menu button, and fills the setting_version string with the
 * package's version name, e.g. "Version 1.0".
 */
package th.co.valnerex.android.app;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import th.co.valnerex.android.R;

public class SettingActivity extends MvtvActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		setMenuAction();

		try {
			// On NameNotFoundException the stack trace is printed and the version view keeps the
			// text the layout gives it.
			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			((TextView) findViewById(R.id.version_name)).setText(getString(R.string.setting_version, versionName));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected boolean disableBackButton() {
		// Back is ignored here, so the user leaves this screen through the menu.
		return true;
	}
}
