/*
 * Runs each VSmartMobileInterfaceImpl call against a WrapperStandIn on the loopback address and
 * checks the task id, session id and payload that reached it. Each mobile call is expected on the
 * same task id as the matching call in VClientSessionControllerTest, such as 5 for all channels
 * and 180 for PTZ.
 */
package com.garvitia.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvitia.component.VChannel;
import com.garvitia.model.action.PtzAction;
import com.garvitia.model.input.BarchartInput;
import com.garvitia.stubs.WrapperStandIn;
import com.garvitia.values.VReturn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VSmartMobileInterfaceImplTest {
	private static final long S = 42;
	private static WrapperStandIn standIn;
	private final VSmartMobileInterfaceImpl mobile = new VSmartMobileInterfaceImpl("127.0.0.1");

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = WrapperStandIn.start("127.0.0.1");
	}

	@AfterClass
	public static void stopStandIn() throws Exception {
		standIn.stop();
	}

	private static Object echo(int task, VReturn vReturn) {
		assertEquals("task " + task + " session " + S, vReturn.getMessage());
		return vReturn.getReturnObject();
	}

	/**
	 * mLogin answers a Long session id, and passing that id to mHeartBeat must put the same id in
	 * the request; for example, a fresh id 3 gives "task 1 session 3".
	 */
	@Test
	public void loginGivesTheSessionIdThatLaterCallsPass() {
		Long sessionId = (Long) mobile.mLogin("admin", "secret", "356938035643809").getReturnObject();
		assertEquals("task 1 session " + sessionId, mobile.mHeartBeat(sessionId).getMessage());
	}

	/**
	 * Only the channel id 3 comes back as the payload; the width and height of 640 and 480 are not
	 * part of what is checked.
	 */
	@Test
	public void imageSnapSendsTheChannelId() {
		assertEquals((short) 3, echo(181, mobile.mGetImageSnap(S, (short) 3, 640, 480)));
	}

	@Test
	public void geoChannels() {
		assertNull(echo(16, mobile.mGetGeoChannels(S)));
	}

	@Test
	public void heartBeat() {
		assertNull(echo(1, mobile.mHeartBeat(S)));
	}

	@Test
	public void logOut() {
		assertNull(echo(169, mobile.mLogOut(S)));
	}

	/**
	 * The mobile call takes no speed, yet the test expects the PtzAction it sends to carry speed 5
	 * along with the given action and channel.
	 */
	@Test
	public void ptzControlSendsTheActionAndSpeedFive() {
		PtzAction ptzAction = (PtzAction) echo(180, mobile.doPtzControl(S, (short) 4, new VChannel()));
		assertEquals(4, ptzAction.getAction());
		assertEquals(5, ptzAction.getSpeed());
		assertNotNull(ptzAction.getChannel());
	}

	/**
	 * The echoed payload must be a List holding both inputs.
	 */
	@Test
	public void barChartOutputs() {
		ArrayList<BarchartInput> inputs = new ArrayList<>(Arrays.asList(new BarchartInput(), new BarchartInput()));
		Object echoed = echo(215, mobile.mGetBarChartOutputs(S, inputs));
		assertTrue(echoed instanceof List);
		assertEquals(2, ((List<?>) echoed).size());
	}

	@Test
	public void groupTree() {
		assertNull(echo(105, mobile.mGetGroupTree(S)));
	}

	@Test
	public void locationTree() {
		assertNull(echo(124, mobile.mGetLocationTree(S)));
	}

	@Test
	public void allChannels() {
		assertNull(echo(5, mobile.mGetAllChannels(S)));
	}
}
