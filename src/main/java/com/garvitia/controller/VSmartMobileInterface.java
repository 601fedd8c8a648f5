/*
 * Declares the calls a mobile client can make on the server, each returning a VReturn. Apart from
 * mLogin, which takes credentials and a device IMEI, every call takes a session id and may add a
 * channel, PTZ action or search parameters.
 */
package com.garvitia.controller;

import com.garvitia.component.VChannel;
import com.garvitia.model.input.BarchartInput;
import com.garvitia.values.VReturn;

import java.util.ArrayList;

public interface VSmartMobileInterface {
	public VReturn mLogin(String loginId, String pass, String deviceImei);

	public VReturn mGetImageSnap(long sessionId, short id, int resX, int resY);

	public VReturn mGetGeoChannels(long sessionId);

	public VReturn mHeartBeat(long sessionId);

	public VReturn mLogOut(long sessionId);

	public VReturn doPtzControl(long sessionId, short currentPtzAction,
			VChannel vChannel);

	public VReturn mGetBarChartOutputs(long sessionId,
			ArrayList<BarchartInput> searchParameter);

	public VReturn mGetGroupTree(long sessionId);

	public VReturn mGetLocationTree(long sessionId);

	public VReturn mGetAllChannels(long sessionId);
}
