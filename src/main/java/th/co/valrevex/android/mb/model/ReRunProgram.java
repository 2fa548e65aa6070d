/*
 * Holds one program from the rerun feed, every field as text and none parsed here;
 * RerunPreviewListAdapter parses duration when it draws the row.
 */
package th.co.valrevex.android.mb.model;

/**
 * One uploaded program of the rerun feed; published is its date part, e.g. "2014-05-01".
 */
public class ReRunProgram {
	/**
	 * Grouping uses this as the key, so two programs with the same date string fall into one
	 * group.
	 */
	private String	published;
	private String	title;
	/**
	 * Whole seconds as text, e.g. "90" from the feed's yt$duration, shown as 01:30.
	 */
	private String	duration;
	private String	playerUrl;
	private String	thumbnailUrl;

	public String getPublished() {
		return published;
	}

	public void setPublished(String published) {
		this.published = published;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getPlayerUrl() {
		return playerUrl;
	}

	public void setPlayerUrl(String playerUrl) {
		this.playerUrl = playerUrl;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}
}
