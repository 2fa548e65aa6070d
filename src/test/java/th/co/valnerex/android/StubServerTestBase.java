/*
 * Gives each test a local HTTP server for the data folder and runs AsyncTask background work on
 * the calling thread, so fetches finish inside the test. Subclasses start screens through start
 * and read list rows through row.
 */
package th.co.valnerex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.StubServer;

/**
 * Runs each test against the stand-in server serving stubs/data, with AsyncTasks run inline.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTestBase {
	/**
	 * Protected so that a test can stop it to see the screens with no server, or replace it with
	 * one serving another folder.
	 */
	protected HttpServer	server;

	@Before
	public void startServer() throws IOException {
		// With Runnable::run as the executor, doInBackground runs at once on the calling thread;
		// onPostExecute is still posted to the main looper, which start then idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		server = StubServer.start(new File("stubs/data"));
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Starts the screen and lets its background task's result reach it. */
	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup takes the activity through create, start, post-create, resume and visible.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Idling runs the posted onPostExecute, so lists and banners are filled when this returns.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The text of a list's row as the screen shows it. */
	protected static String row(ListView list, int position) {
		// Builds the row with no convertView and assumes a TextView, as the app's row layouts are.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}
}
