/*
 * Implements the mobile interface by forwarding each call to a VClientSessionController built for
 * the configured server address. Every method resolves the address again and creates a new
 * controller, so nothing from one call is reused by the next. The session id passed in is the only
 * link between calls. Any exception, including a failed name lookup, comes back as a VReturn with
 * return value 1504 and the exception's message instead of being thrown, so callers must check the
 * return value rather than catch.
 */
package com.garvitia.controller;

import com.garvitia.component.VChannel;
import com.garvitia.component.VLoginUser;
import com.garvitia.model.action.PtzAction;
import com.garvitia.model.input.BarchartInput;
import com.garvitia.values.VReturn;

import java.net.InetAddress;
import java.util.ArrayList;

public class VSmartMobileInterfaceImpl implements VSmartMobileInterface {
	/**
	 * Host name or IP text that each call resolves. The only constructor replaces this default
	 * value.
	 */
	private String VMI_IP = "127.0.0.1";
	private InetAddress serverAddr = null;
	private VClientSessionController clientSessionController;

	/**
	 * The address is stored without being resolved, so a bad host only shows up later as a 1504
	 * result from a method call.
	 */
	public VSmartMobileInterfaceImpl(String address) {
		VMI_IP = address;
	}

	@Override
	public VReturn mLogin(String loginId, String pass, String deviceImei) {
		VReturn vReturn = null;
		try {
			serverAddr = InetAddress.getByName(VMI_IP);
			clientSessionController = new VClientSessionController(serverAddr);
			VLoginUser user = new VLoginUser();
			user.setId(loginId);
			user.setPassword(pass);
			user.setMachineId(deviceImei);
			// On success, whatever the controller's login returns is passed back to the caller
			// unchanged.
			vReturn = clientSessionController.login(user, null);
		} catch (Exception e) {
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;
	}

	@Override
	public VReturn mGetImageSnap(long sessionId, short vChannelID, int resX,
			int resY) {
		VReturn vReturn = null;
		try {
			serverAddr = InetAddress.getByName(VMI_IP);
			clientSessionController = new VClientSessionController(serverAddr);
			// Only the session id and the channel id are passed on to getSnap.
			vReturn = clientSessionController.getSnap(sessionId, vChannelID);
		} catch (Exception e) {
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;
	}

	@Override
	public VReturn mGetGeoChannels(long sessionId) {
		VReturn vReturn = null;
		try {
			serverAddr = InetAddress.getByName(VMI_IP);
			clientSessionController = new VClientSessionController(serverAddr);
			vReturn = clientSessionController.getAllGeoChannels(sessionId);
		} catch (Exception e) {
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;
	}

	/**
	 * A heartbeat also resolves the address and creates a controller, so a name lookup failure
	 * reports 1504 here too.
	 */
	@Override
	public VReturn mHeartBeat(long sessionId) {
		VReturn vReturn = null;
		try {
			serverAddr = InetAddress.getByName(VMI_IP);
			clientSessionController = new VClientSessionController(serverAddr);
			vReturn = clientSessionController.heartBeat(sessionId);
		} catch (Exception e) {
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;
	}

	@Override
	public VReturn mLogOut(long sessionId) {
		VReturn vReturn = null;
		try {
			serverAddr = InetAddress.getByName(VMI_IP);
			clientSessionController = new VClientSessionController(serverAddr);
			// Logout goes through a new controller as well, since the one created by mLogin is not
			// kept for later calls.
			vReturn = clientSessionController.logout(sessionId);
		} catch (Exception e) {
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;
	}

	@Override
	public VReturn doPtzControl(long sessionId, short currentPtzAction,
			VChannel vChannel) {
		VReturn vReturn = null;
		try {
				serverAddr = InetAddress.getByName(VMI_IP);
				// Declares a local controller with the same name as the field, so this call leaves
				// the field as the previous call set it.
				VClientSessionController clientSessionController = new VClientSessionController(
						serverAddr);
				PtzAction ptzAction = new PtzAction();
				ptzAction.setAction(currentPtzAction);
				ptzAction.setChannel(vChannel);
				// Every PTZ command is sent with speed 5, and callers cannot change it.
				ptzAction.setSpeed(5);
				vReturn = clientSessionController.controlPtz(sessionId, ptzAction);
		} catch (Exception e) {
			// Only this method and mGetBarChartOutputs print the stack trace before building the
			// 1504 result.
			e.printStackTrace();
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;

	}

	@Override
	public VReturn mGetBarChartOutputs(long sessionId,
			ArrayList<BarchartInput> searchParameter) {
		VReturn vReturn = null;
		try {
				serverAddr = InetAddress.getByName(VMI_IP);
				VClientSessionController clientSessionController = new VClientSessionController(
						serverAddr);
				// The list is handed to the controller as given, whether it is null, empty or
				// full.
				vReturn = clientSessionController.getBarChartOutputs(sessionId,
						searchParameter);
		} catch (Exception e) {
			e.printStackTrace();
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;

	}

	@Override
	public VReturn mGetGroupTree(long sessionId) {
		VReturn vReturn = null;
		try {
			serverAddr = InetAddress.getByName(VMI_IP);
			clientSessionController = new VClientSessionController(serverAddr);
			vReturn = clientSessionController.getGroupTree(sessionId);
		} catch (Exception e) {
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;
	}

	@Override
	public VReturn mGetLocationTree(long sessionId) {
		VReturn vReturn = null;
		try {
			serverAddr = InetAddress.getByName(VMI_IP);
			clientSessionController = new VClientSessionController(serverAddr);
			// Uses the same pattern as the other session-only queries: resolve the address, create
			// a controller, forward the call, and fall back to 1504.
			vReturn = clientSessionController.getLocationTree(sessionId);
		} catch (Exception e) {
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;
	}
	
	
	@Override
	public VReturn mGetAllChannels(long sessionId) {
		VReturn vReturn = null;
		try {
			serverAddr = InetAddress.getByName(VMI_IP);
			clientSessionController = new VClientSessionController(serverAddr);
			// Only the session id reaches getAllChannels, and its result is returned unchanged.
			vReturn = clientSessionController.getAllChannels(sessionId);
		} catch (Exception e) {
			vReturn = new VReturn();
			vReturn.setReturnValue(1504);
			vReturn.setMessage(e.getMessage());
		}
		return vReturn;
	}

}
