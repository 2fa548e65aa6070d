/*
 * Lives as long as the process and carries data from one screen to another: ChannelListActivity
 * stores the fetched channels here, and the rerun screens keep their date-grouped programs in the
 * map. Nothing is persisted, so all of it is lost when the process ends.
 */
package th.co.valnerex.android.app;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import th.co.valrevex.android.mb.model.Channel;
import th.co.valrevex.android.mb.model.ReRunProgram;

/**
 * Holds what the screens share: the channels, the reruns grouped by published date and the exit
 * flag that the menu's Exit sets.
 */
public class MvtvApplication extends Application {
	/**
	 * Starts empty rather than null, so a screen that reads it before any fetch sees no channels.
	 */
	private List<Channel>					channelList	= new ArrayList<Channel>();
	/**
	 * Null until a setter call fills it; a reader must not assume a map exists.
	 */
	private Map<String, List<ReRunProgram>>	rerunProgramMap;
	/**
	 * False at process start; ChannelListActivity sets it back to false each time it is created.
	 */
	private boolean							callExit;

	@Override
	public void onCreate() {
		super.onCreate();
		// HttpConnector.downloadPdfFile writes the schedules here.
		new File(getApplicationInfo().dataDir, "pdf").mkdirs();
	}

	public List<Channel> getChannelList() {
		return channelList;
	}

	public void setChannelList(List<Channel> channelList) {
		this.channelList = channelList;
	}

	public Map<String, List<ReRunProgram>> getRerunProgramMap() {
		return rerunProgramMap;
	}

	public void setRerunProgramMap(Map<String, List<ReRunProgram>> rerunProgramMap) {
		this.rerunProgramMap = rerunProgramMap;
	}

	public boolean isCallExit() {
		return callExit;
	}

	public void setCallExit(boolean callExit) {
		this.callExit = callExit;
	}
}
