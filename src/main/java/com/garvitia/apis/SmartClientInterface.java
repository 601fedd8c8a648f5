/*
 * Declares calls for site maps, status and session queries, storages, logs, user messages,
 * analytic servers and jobs, redundant records, snaps and remote upload. All 35 methods take the
 * login session id first and answer a VReturn, so a caller reads each result from its return
 * value, message and return object.
 */
package com.garvitia.apis;

import com.garvitia.component.VAnalyticServer;
import com.garvitia.component.VMap;
import com.garvitia.component.VStorage;
import com.garvitia.mobile.model.VRemoteUpload;
import com.garvitia.model.action.JobDeleteParameter;
import com.garvitia.model.action.JobSearchParameter;
import com.garvitia.model.generic.LogSearchParamater;
import com.garvitia.model.input.SnapSearchParamater;
import com.garvitia.model.input.VAnalyticJob;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.model.input.VUserMessage;
import com.garvitia.model.output.VEvent;
import com.garvitia.values.VReturn;

import java.util.ArrayList;

/**
 * The calls of the server session that the client controller offers.
 */
public interface SmartClientInterface {
	public VReturn triggerEvent(long loginSessionId, VEvent vEvent);

	public VReturn addMap(long loginSessionId, VMap vMap);

	public VReturn deleteChannelFromMap(long loginSessionId, short channelId);

	public VReturn deleteMap(long loginSessionId, short mapId);

	public VReturn getChannelsBySiteMap(long loginSessionId, short mapId);

	public VReturn getMapsByMapId(long loginSessionId, short mapId);

	public VReturn placeChannelToMap(long loginSessionId, VChannelRelation vChannelRelation);

	public VReturn updateMapImage(long loginSessionId, VMap vMap);

	public VReturn updateMapName(long loginSessionId, VMap vMap);

	public VReturn updateMapPosition(long loginSessionId, VMap vMap);

	public VReturn getAnalyticServers(long loginSessionId);

	public VReturn getCameraStatus(long loginSessionId);

	public VReturn getLoginSessions(long loginSessionId);

	public VReturn getServerStatus(long loginSessionId);

	public VReturn getSystemStatus(long loginSessionId);

	/**
	 * Takes an ArrayList, as do updateAnalyticServers and addAnalyticJobs, so a fixed-size
	 * Arrays.asList result must be copied into one first.
	 */
	public VReturn setStorages(long loginSessionId, ArrayList<VStorage> vStorages);

	public VReturn updateAnalyticServers(long loginSessionId, ArrayList<VAnalyticServer> vAnalyticServers);

	/**
	 * getLogs and getLogsCount take the same parameter type, so one search object can be reused
	 * for both.
	 */
	public VReturn getLogs(long loginSessionId, LogSearchParamater logSearchParamater);

	public VReturn getLogsCount(long loginSessionId, LogSearchParamater logSearchParamater);

	public VReturn forceLogout(long loginSessionId, VUserMessage userMessage);

	public VReturn sendUserMessage(long loginSessionId, VUserMessage userMessage);

	public VReturn getChannelsByRedundantRecords(long loginSessionId);

	public VReturn getSiteMapLite(long loginSessionId, short mapId);

	public VReturn addAnalyticJobs(long loginSessionId, ArrayList<VAnalyticJob> jobList);

	public VReturn deleteAnalyticJobs(long loginSessionId, JobDeleteParameter jobDeleteParameter);

	public VReturn getAnalyticJobs(long loginSessionId, JobSearchParameter jobSearchParameter);

	/**
	 * Takes a device name string instead of the numeric ids most other calls here use.
	 */
	public VReturn getSmscNumberFromDevice(long loginSessionId, String deviceName);

	public VReturn tiggerRemoteUpload(long loginSessionId, VRemoteUpload vRemoteUpload);

	/**
	 * countSearchSnap and searchSnap take the same parameter type, so one search object can serve
	 * for both the count and the results.
	 */
	public VReturn countSearchSnap(long loginSessionId, SnapSearchParamater searchParamater);

	public VReturn getUserNameBySnapUpload(long loginSessionId);

	public VReturn searchSnap(long loginSessionId, SnapSearchParamater searchParamater);

	/**
	 * Snap image ids are long, while map and channel ids in this interface are short.
	 */
	public VReturn markAsDontDeleteUploadSnap(long loginSessionId, long imageId);

	public VReturn removeDontDeleteUploadSnapTag(long loginSessionId, long imageId);

	public VReturn getAllGeoChannels(long loginSessionId);

	public VReturn getResizedSnap(long loginSessionId, VChannelRelation vChannelRelation);
}
