package th.co.valnerex.android.utils;

import android.content.Context;

import th.co.valnerex.android.R;

public final class MvtvUtilities {

	public static final int SERVICE_LIST_CHANNEL = 0;
	public static final int SERVICE_CHANNEL_BANNER = 1;
	public static final int SERVICE_LIST_AD_BAR = 2;
	public static final int SERVICE_LIST_YOUTUBE = 3;
	public static final int SERVICE_LIST_NEWS = 4;

	/**
	 * Maps a SERVICE_ constant to its URL string resource. channelId is formatted into the banner
	 * URL and, as the feed's start index, into the YouTube URL; the other services ignore it, so
	 * null is fine there.
	 */
	public static String getApplicationEndpoint(Context context, Integer channelId, int serviceValue) {

		String serviceUrl;

		switch (serviceValue) {

			case SERVICE_LIST_CHANNEL:
				serviceUrl = context.getString(R.string.endpoint_channel_list);
				break;

			case SERVICE_CHANNEL_BANNER:
				serviceUrl = context.getString(R.string.endpoint_channel_banner, channelId);
				break;

			case SERVICE_LIST_AD_BAR:
				serviceUrl = context.getString(R.string.endpoint_ad_bar_list);
				break;

			case SERVICE_LIST_YOUTUBE:
				serviceUrl = context.getString(R.string.endpoint_youtube_list, channelId);
				break;

			// Any value not matched above, including SERVICE_LIST_NEWS, resolves to the news URL.
			default:
				serviceUrl = context.getString(R.string.endpoint_news_list, channelId);
				break;
		}

		return serviceUrl;
	}
}
