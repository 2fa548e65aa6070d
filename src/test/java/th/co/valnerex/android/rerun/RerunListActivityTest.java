/*
 * Serves a generated feed of 55 uploads instead of the default data, and checks that the rerun
 * screen groups them by published date, pages in the rest with Load more and opens programs in the
 * player. The feed goes into a temporary folder served by a new server, so the shared data folder
 * is left unchanged.
 */
package th.co.valnerex.android.rerun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StubServer;
import th.co.valnerex.android.R;
import th.co.valnerex.android.StubServerTestBase;
import th.co.valrevex.android.mb.model.ReRunProgram;

public class RerunListActivityTest extends StubServerTestBase {
	@Rule
	public TemporaryFolder	folder	= new TemporaryFolder();

	/**
	 * Counts the programs in all date groups, the number loaded so far, whatever the list rows
	 * show.
	 */
	private static int programs(RerunListActivity activity) {
		int count = 0;
		for (List<ReRunProgram> group : activity.getMvtvApplication().getRerunProgramMap().values()) {
			count += group.size();
		}
		return count;
	}

	@Test
	public void groupsByDateLoadsMoreAndPlaysAProgram() throws Exception {
		// 55 uploads, "Show i" published on 2014-05-0(1 + i % 3): two pages of the feed.
		StringBuilder feed = new StringBuilder();
		// 1 + i % 3 cycles 2, 3, 1, so the uploads fall on 2014-05-02 (i = 1, 4, ..., 55: 19),
		// 2014-05-03 (i = 2, 5, ..., 53: 18) and 2014-05-01 (i = 3, 6, ..., 54: 18).
		for (int i = 1; i <= 55; i++) {
			// One JSON entry per line, each 90 seconds long, with a player URL carrying the video
			// id id<i>.
			feed.append(String.format("{\"title\":{\"$t\":\"Show %d\"},\"published\":{\"$t\":\"2014-05-0%dT08:00:00.000Z\"},"
					+ "\"media$group\":{\"yt$duration\":{\"seconds\":\"90\"},\"media$player\":[{\"url\":\"https://www.youtube.com/watch?v=id%d&feature=g\"}],"
					+ "\"media$thumbnail\":[{\"url\":\"http://127.0.0.1:18080/thumb.png\"}]}}\n", i, 1 + i % 3, i));
		}
		// A file named feed in the folder the new server serves.
		Files.write(folder.getRoot().toPath().resolve("feed"), feed.toString().getBytes());
		Files.copy(Paths.get("stubs/data/thumb.png"), folder.getRoot().toPath().resolve("thumb.png"));
		// Stops the base class's server and replaces the field, so @After stops the new one.
		server.stop(0);
		server = StubServer.start(folder.getRoot());

		RerunListActivity activity = start(RerunListActivity.class, null);
		ListView list = (ListView) activity.findViewById(R.id.rerun_list);
		// Three date groups plus the Load more row, with the newest date first.
		assertEquals(4, list.getCount());
		assertEquals("2014-05-03", row(list, 0));
		assertEquals("2014-05-01", row(list, 2));
		assertEquals("Load more", row(list, 3));
		// The first page holds uploads 1 to 50.
		assertEquals(50, programs(activity));
		for (int tap = 0; tap < 2; tap++) {
			// The second tap finds no more uploads and changes nothing.
			list.performItemClick(null, 3, 3);
			shadowOf(Looper.getMainLooper()).idle();
			// One tap loads uploads 51 to 55; the row count stays at 4 because they add no new
			// date.
			assertEquals(55, programs(activity));
			assertEquals(4, list.getCount());
		}

		list.performItemClick(null, 0, 0);
		// Row 0 is 2014-05-03, whose 18 programs are i = 2, 5, ..., 53 once all pages are in.
		RerunPreviewActivity preview = start(RerunPreviewActivity.class, shadowOf(activity).getNextStartedActivity());
		ListView programs = (ListView) preview.findViewById(R.id.rerun_list);
		assertEquals(18, programs.getCount());
		// Show 2 is that date's first upload, and 90 seconds shows as 01:30.
		assertEquals("Show 2  01:30", row(programs, 0));
		programs.performItemClick(null, 1, 1);
		assertEquals("ytv://id5", shadowOf(preview).getNextStartedActivity().getDataString());
		preview.findViewById(R.id.latest_thumbnail).performClick();
		// The thumbnail plays the group's first program, Show 2.
		assertEquals("ytv://id2", shadowOf(preview).getNextStartedActivity().getDataString());
	}
}
