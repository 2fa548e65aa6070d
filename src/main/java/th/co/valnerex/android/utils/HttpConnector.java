/*
 * Fetches JSON lists of channels, rerun videos, ad banners and news from the app's web service and
 * turns them into model objects, and downloads PDF files into the app's data directory. Each list
 * method gets its URL from MvtvUtilities.getApplicationEndpoint and runs a GET on a new
 * DefaultHttpClient. It then reads the whole body into a string with readResponseStream, shuts the
 * client down, and walks one JSON array, looking up every key name in string resources. The only
 * shared state is the Context, and every call blocks until the network work is done.
 */
package th.co.valnerex.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.co.valnerex.android.R;
import th.co.valrevex.android.mb.model.AdBar;
import th.co.valrevex.android.mb.model.Channel;
import th.co.valrevex.android.mb.model.News;
import th.co.valrevex.android.mb.model.ReRunProgram;

public class HttpConnector {

	/**
	 * Supplies the JSON key names and endpoint URLs from resources, and the package data directory
	 * used by downloadPdfFile.
	 */
	private Context context;

	public HttpConnector(Context context) {
		this.context = context;
	}

	/**
	 * Each channel must carry id, name, icon, pdf and stream keys; one missing or mistyped field
	 * throws JSONException, and no partial list is returned.
	 */
	public List<Channel> getChannelList() throws ClientProtocolException, IOException, JSONException {

		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(new HttpGet(MvtvUtilities.getApplicationEndpoint(context, null, MvtvUtilities.SERVICE_LIST_CHANNEL)));

		String jsonStr = readResponseStream(httpResponse);
		// The body is already in jsonStr when the connection manager is shut down, so parsing
		// below needs no open connection; shutting down before reading would leave the entity
		// stream unusable.
		httpClient.getConnectionManager().shutdown();
		JSONObject json = new JSONObject(jsonStr);
		JSONArray channels = json.getJSONArray(context.getString(R.string.param_channels));
		List<Channel> channelList = new ArrayList<Channel>();

		for(int i=0; i<channels.length(); i++) {

			JSONObject jsonObject = channels.getJSONObject(i);

			Channel channel = new Channel();
			channel.setId(jsonObject.getInt(context.getString(R.string.param_id)));
			channel.setName(jsonObject.getString(context.getString(R.string.param_name)));
			channel.setIconUrl(jsonObject.getString(context.getString(R.string.param_icon)));
			channel.setPdfUrl(jsonObject.getString(context.getString(R.string.param_pdf)));
			channel.setStreamUrl(jsonObject.getString(context.getString(R.string.param_stream)));

			channelList.add(channel);
		}

		return channelList;
	}

	/**
	 * startIndex fills the channelId slot of getApplicationEndpoint, which formats it into the
	 * YouTube feed URL to set where the returned entries begin.
	 */
	public List<ReRunProgram> getRerunProgramList(int startIndex) throws ClientProtocolException, IOException, JSONException {

		List<ReRunProgram> reRunProgramList = new ArrayList<>();

		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(new HttpGet(MvtvUtilities.getApplicationEndpoint(context, startIndex, MvtvUtilities.SERVICE_LIST_YOUTUBE)));

		String jsonStr = readResponseStream(httpResponse);
		httpClient.getConnectionManager().shutdown();
		JSONObject json = new JSONObject(jsonStr);
		JSONObject feed = json.getJSONObject(context.getString(R.string.param_feed));
		JSONArray entry = feed.getJSONArray(context.getString(R.string.param_entry));

		for (int i = 0; i < entry.length(); i++) {

			JSONObject jsonObject = entry.getJSONObject(i);
			JSONObject mediaObject = jsonObject.getJSONObject(context.getString(R.string.param_media_group));

			String title = jsonObject.getJSONObject(context.getString(R.string.param_title)).getString(context.getString(R.string.param_get_detail));
			String duration = mediaObject.getJSONObject(context.getString(R.string.param_media_duration)).getString(context.getString(R.string.param_seconds));
			// Only the first player and thumbnail objects are used; an empty array makes
			// getJSONObject(0) throw JSONException and ends the whole call.
			String playerUrl = mediaObject.getJSONArray(context.getString(R.string.param_media_player)).getJSONObject(0).getString(context.getString(R.string.param_url));
			String thumbnail = mediaObject.getJSONArray(context.getString(R.string.param_media_thumbnail)).getJSONObject(0).getString(context.getString(R.string.param_url));
			String rerunDate = jsonObject.getJSONObject(context.getString(R.string.param_published)).getString(context.getString(R.string.param_get_detail));
            // keep only the date part of the ISO timestamp
            String[] splitDate = rerunDate.split("T");

			ReRunProgram reRunProgram = new ReRunProgram();
			reRunProgram.setPublished(splitDate[0]);
			reRunProgram.setTitle(title);
			reRunProgram.setDuration(duration);
			reRunProgram.setPlayerUrl(playerUrl);
			reRunProgram.setThumbnailUrl(thumbnail);

			reRunProgramList.add(reRunProgram);
		}

		return reRunProgramList;
	}

	/**
	 * The url key becomes the banner's click target and the image key its picture; an empty
	 * banners array gives an empty list.
	 */
	public List<AdBar> getAdBarList() throws ClientProtocolException, IOException, JSONException {

		List<AdBar> adBarList = new ArrayList<AdBar>();

		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(new HttpGet(MvtvUtilities.getApplicationEndpoint(context, null, MvtvUtilities.SERVICE_LIST_AD_BAR)));

		String jsonStr = readResponseStream(httpResponse);
		httpClient.getConnectionManager().shutdown();
		JSONObject json = new JSONObject(jsonStr);
		JSONArray banners = json.getJSONArray(context.getString(R.string.param_banners));

		for(int i=0; i<banners.length(); i++) {

			JSONObject jsonObject = banners.getJSONObject(i);

			AdBar adBar = new AdBar();
			adBar.setId(jsonObject.getInt(context.getString(R.string.param_id)));
			adBar.setLinkUrl(jsonObject.getString(context.getString(R.string.param_url)));
			adBar.setBannerUrl(jsonObject.getString(context.getString(R.string.param_image)));

			adBarList.add(adBar);
		}

		return adBarList;
	}

	public List<News> getNewsList() throws ClientProtocolException, IOException, JSONException {

		List<News> newsList = new ArrayList<News>();

		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(new HttpGet(MvtvUtilities.getApplicationEndpoint(context, null, MvtvUtilities.SERVICE_LIST_NEWS)));

		String jsonStr = readResponseStream(httpResponse);
		httpClient.getConnectionManager().shutdown();
		JSONObject json = new JSONObject(jsonStr);
		JSONArray newsJson = json.getJSONArray(context.getString(R.string.param_updates));

		for(int i=0; i<newsJson.length(); i++) {

            // A new formatter is built for each entry; the date text must begin in the form
            // yyyy-MM-dd HH:mm:ss or parse throws ParseException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			JSONObject jsonObject = newsJson.getJSONObject(i);

            // A bad date drops just that entry, because the News is added only after parsing
            // succeeds; a JSONException from a missing key is not caught here and aborts the whole
            // call.
            try {
                News news = new News();
                news.setId(jsonObject.getInt(context.getString(R.string.param_id)));
                news.setDate(sdf.parse(jsonObject.getString(context.getString(R.string.param_date))));
                news.setMessage(jsonObject.getString(context.getString(R.string.param_message)));

                newsList.add(news);

            } catch (ParseException e) {
                e.printStackTrace();
            }
		}

		return newsList;
	}

	/**
	 * The pdf folder under the data directory must already exist, or FileOutputStream throws; an
	 * existing file with the same name is overwritten, and the full path is returned.
	 */
	public String downloadPdfFile(String url, String fileName) throws ClientProtocolException, IOException, PackageManager.NameNotFoundException {

		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(new HttpGet(url));
		
        BufferedInputStream bis = new BufferedInputStream(httpResponse.getEntity().getContent());
        // For fileName "guide" the result is the package data directory followed by
        // /pdf/guide.pdf.
        String filePath = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir + "/pdf/" + fileName + ".pdf";
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream( new File(filePath)));
        
        int inByte;
        try {
            // Copies one byte at a time, and the buffered wrappers batch the actual reads and
            // writes; -1 marks the end of the body.
            while((inByte = bis.read()) != -1) {
                bos.write(inByte);
            }
        } finally {
            // The file closes first: closing the network stream after a failed read may throw.
            bos.close();
            bis.close();
            httpClient.getConnectionManager().shutdown();
        }
        
		return filePath;
	}

	/**
	 * readLine drops the line terminators, so a multi-line body comes back as one joined string;
	 * InputStreamReader decodes with the platform default charset.
	 */
	private String readResponseStream(HttpResponse httpResponse) throws IllegalStateException, IOException {

		InputStream inputStream = httpResponse.getEntity().getContent();
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		StringBuilder stringBuilder = new StringBuilder();

		String bufferedStrChunk = null;

		while((bufferedStrChunk = bufferedReader.readLine()) != null) {
			stringBuilder.append(bufferedStrChunk);
		}

		return stringBuilder.toString();
	}
}
