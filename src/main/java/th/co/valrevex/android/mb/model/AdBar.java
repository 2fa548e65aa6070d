/*
 * Holds one banner as HttpConnector.getAdBarList returns it: the image URL that
 * ChannelListActivity downloads and the link URL it opens on tap. The id is set but has no getter.
 */
package th.co.valrevex.android.mb.model;

/**
 * A banner: its image and the link it opens.
 */
public class AdBar {
	private int		id;
	private String	linkUrl;
	private String	bannerUrl;

	public void setId(int id) {
		this.id = id;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}
}
