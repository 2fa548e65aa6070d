/*
 * Holds one news entry: the date NewsListAdapter formats and the message shown under it; the id is
 * set but has no getter.
 */
package th.co.valrevex.android.mb.model;

import java.util.Date;

public class News {
	private int		id;
	private Date	date;
	private String	message;

	public void setId(int id) {
		this.id = id;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
