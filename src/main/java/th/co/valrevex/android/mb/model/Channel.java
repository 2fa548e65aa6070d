/*
 * Holds one channel from the channel feed: the list shows its name, a tap plays streamUrl and the
 * program screen downloads pdfUrl. The id and iconUrl are set but have no getters.
 */
package th.co.valrevex.android.mb.model;

/**
 * A TV channel: its live stream and its schedule PDF (empty when it has none).
 */
public class Channel {
	private int		id;
	private String	name;
	private String	iconUrl;
	private String	pdfUrl;
	private String	streamUrl;

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getPdfUrl() {
		return pdfUrl;
	}

	public void setPdfUrl(String pdfUrl) {
		this.pdfUrl = pdfUrl;
	}

	public String getStreamUrl() {
		return streamUrl;
	}

	public void setStreamUrl(String streamUrl) {
		this.streamUrl = streamUrl;
	}
}
