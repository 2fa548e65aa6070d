/*
 * Follows a schedule from the channel fetch to the PDF viewer. The channel screen is started first
 * only to fill the application's channel list, which the program screen lists. A tap downloads
 * that channel's schedule into the app's pdf folder, named after the channel, and opens
 * MuPDFActivity on the file; a channel with no schedule starts nothing.
 */
package th.co.valnerex.android.program;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import th.co.valnerex.android.R;
import th.co.valnerex.android.StubServerTestBase;
import th.co.valnerex.android.tv.ChannelListActivity;
import th.co.valrevex.android.mb.app.MuPDFActivity;

public class ProgramListActivityTest extends StubServerTestBase {

	@Test
	public void downloadsTheTappedChannelsScheduleAndOpensIt() throws Exception {
		// Its result stays in MvtvApplication, and that is what ProgramListActivity lists.
		start(ChannelListActivity.class, null);
		ProgramListActivity activity = start(ProgramListActivity.class, null);
		// Default locale and the header's pattern, so the expected date is today's as the screen
		// formats it.
		String today = new SimpleDateFormat("dd MMMM yyyy").format(new Date());
		assertEquals(today, ((TextView) activity.findViewById(R.id.current_date)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.program_list);
		assertEquals("Channel 1", row(list, 0));

		list.performItemClick(null, 0, 0);
		// The download runs as a task; idling delivers its result, and that result starts the
		// viewer.
		shadowOf(Looper.getMainLooper()).idle();
		Intent viewer = shadowOf(activity).getNextStartedActivity();
		// "Channel 1.pdf" inside the pdf folder that MvtvApplication creates at start.
		File pdf = new File(activity.getApplicationInfo().dataDir, "pdf/Channel 1.pdf");
		assertEquals(MuPDFActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(pdf.getPath(), viewer.getData().getPath());
		// The saved file must match the served one byte for byte.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/schedule1.pdf")), Files.readAllBytes(pdf.toPath()));

		// Channel 2 has no schedule.
		list.performItemClick(null, 1, 1);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
