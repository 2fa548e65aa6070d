/*
 * Checks that the news screen lists the served news with dates in the default locale's long
 * format, in the order the rows show, and drops the entry whose date does not parse, leaving two
 * rows.
 */
package th.co.valnerex.android.news;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;

import th.co.valnerex.android.R;
import th.co.valnerex.android.StubServerTestBase;

public class NewsListActivityTest extends StubServerTestBase {

	@Test
	public void showsEachNewsWithItsDateAndLeavesOutTheOneThatDoesNotParse() {
		ListView list = (ListView) start(NewsListActivity.class, null).findViewById(R.id.news_list);
		assertEquals(2, list.getCount());
		// The date and message are one TextView, joined by a newline.
		assertEquals("02 May 2014 12:30\nMidday news moves to 12:30", row(list, 0));
		assertEquals("01 May 2014 18:05\nNew evening drama starts", row(list, 1));
	}
}
