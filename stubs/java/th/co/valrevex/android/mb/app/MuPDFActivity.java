/*
 * Stand-in for the PDF renderer's viewer: shows the name and size of the file it is asked to open.
 */
package th.co.valrevex.android.mb.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;

public class MuPDFActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		File file = new File(getIntent().getData().getPath());
		TextView text = new TextView(this);
		text.setText(file.getName() + " (" + file.length() + " bytes)");
		setContentView(text);
	}
}
