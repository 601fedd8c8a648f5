/*
 * Drives VClientSessionController against a WrapperStandIn on the loopback address and checks,
 * call by call, what reached the server. WrapperStandIn answers every task except login with the
 * message "task N session S" and returns the deserialized payload as the return object. Each
 * assertion therefore pins the task id a method sends, the session id it passes, and which
 * argument it sends as payload, or that it sends none. One WrapperStandIn serves the whole class,
 * started before the first test and stopped after the last, so its session counter carries over
 * between tests.
 */
package com.garvitia.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvitia.component.VAnalyticServer;
import com.garvitia.component.VChannel;
import com.garvitia.component.VGroup;
import com.garvitia.component.VLocation;
import com.garvitia.component.VLoginUser;
import com.garvitia.component.VMap;
import com.garvitia.component.VStorage;
import com.garvitia.component.VUserProfile;
import com.garvitia.mobile.model.VRemoteUpload;
import com.garvitia.model.action.JobDeleteParameter;
import com.garvitia.model.action.JobSearchParameter;
import com.garvitia.model.action.PtzAction;
import com.garvitia.model.action.VAlarmAction;
import com.garvitia.model.action.VAlarmListenerGroup;
import com.garvitia.model.generic.LogSearchParamater;
import com.garvitia.model.generic.VAlartConfiguration;
import com.garvitia.model.generic.VCameraImageParameter;
import com.garvitia.model.generic.VProductComplain;
import com.garvitia.model.generic.VRecording;
import com.garvitia.model.input.BarchartInput;
import com.garvitia.model.input.EventSearchParamater;
import com.garvitia.model.input.SnapSearchParamater;
import com.garvitia.model.input.VAnalyticJob;
import com.garvitia.model.input.VCameraStreamingParameter;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.model.input.VUserMessage;
import com.garvitia.model.output.VEvent;
import com.garvitia.stubs.WrapperStandIn;
import com.garvitia.values.VReturn;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VClientSessionControllerTest {
	/**
	 * Fixed session id passed to every session call; WrapperStandIn accepts any value and echoes
	 * it back, so echo can compare the message against it.
	 */
	private static final long S = 42;
	/**
	 * Static because one server binds ports 2501 and 2502 for all tests; starting a second one
	 * while the first runs would fail to bind those ports.
	 */
	private static WrapperStandIn standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = WrapperStandIn.start("127.0.0.1");
	}

	@AfterClass
	public static void stopStandIn() throws Exception {
		standIn.stop();
	}

	/**
	 * JUnit creates a new test instance for each test method, so each test gets a fresh controller
	 * aimed at the loopback address.
	 */
	private final VClientSessionController c = new VClientSessionController("127.0.0.1");
	/**
	 * One empty relation, reused as the payload wherever only the echoed type is checked.
	 */
	private final VChannelRelation relation = new VChannelRelation();

	/**
	 * Fails unless the message shows the given task id and session S, then hands back the echoed
	 * payload for further checks; for task 1 it expects "task 1 session 42".
	 */
	private static Object echo(int task, VReturn vReturn) {
		assertEquals("task " + task + " session " + S, vReturn.getMessage());
		return vReturn.getReturnObject();
	}

	/** Asserts the task and session that the stand-in saw and that it echoed no payload. */
	private static void noPayload(int task, VReturn vReturn) {
		assertNull(echo(task, vReturn));
	}

	/**
	 * isInstance is false for null, so this also fails when the call sent no payload.
	 */
	private static void echoes(Class<?> type, int task, VReturn vReturn) {
		assertTrue(type.isInstance(echo(task, vReturn)));
	}

	/**
	 * Copies into a new ArrayList because the controller methods take ArrayList, while
	 * Arrays.asList returns a fixed-size List of another class.
	 */
	private static <T> ArrayList<T> two(T first, T second) {
		return new ArrayList<>(Arrays.asList(first, second));
	}

	/**
	 * Builds controllers for a second loopback address, once by InetAddress and once by String,
	 * between calls on loopback controllers. Both the fresh controller and the field c must still
	 * reach WrapperStandIn with task 1 and session 7, so an address given to one controller must
	 * not change where another one connects.
	 */
	@Test
	public void eachControllerUsesItsOwnAddress() throws Exception {
		new VClientSessionController(InetAddress.getByName("127.0.0.2"));
		assertEquals("task 1 session 7", new VClientSessionController("127.0.0.1").heartBeat(7).getMessage());
		new VClientSessionController("127.0.0.2");
		assertEquals("task 1 session 7", c.heartBeat(7).getMessage());
	}

	/**
	 * Login is task 168, which WrapperStandIn answers with a new Long session id and no message,
	 * so echo cannot check it. The other calls echo their own task ids with session 42.
	 */
	@Test
	public void session() {
		// The test expects a normal answer even with null as the second argument.
		VReturn login = c.login(new VLoginUser(), null);
		assertTrue(login.getReturnObject() instanceof Long);
		assertNull(login.getMessage());
		noPayload(169, c.logout(S));
		noPayload(1, c.heartBeat(S));
		noPayload(241, c.getLoginSessions(S));
		echoes(VUserMessage.class, 171, c.forceLogout(S, new VUserMessage()));
		echoes(VUserMessage.class, 144, c.sendUserMessage(S, new VUserMessage()));
		// resetMachineLock sends the user name itself as its payload.
		assertEquals("user1", echo(172, c.resetMachineLock(S, "user1")));
	}

	/**
	 * deleteUser sends its comma-separated names as one unchanged string.
	 */
	@Test
	public void users() {
		echoes(VLoginUser.class, 161, c.addUser(S, new VLoginUser()));
		noPayload(160, c.getAllUsers(S));
		assertEquals("user1,user2", echo(162, c.deleteUser(S, "user1,user2")));
		echoes(VLoginUser.class, 167, c.updateUserDetails(S, new VLoginUser()));
		echoes(VLoginUser.class, 166, c.updatePassword(S, new VLoginUser()));
		// resetPassword and getUserSecurityQuestions take no session id, and the test expects 0 in
		// that place of the request.
		assertEquals("task 165 session 0", c.resetPassword(new VLoginUser()).getMessage());
		// Checked by hand because echo would demand session 42; the user name comes back as the
		// payload.
		VReturn questions = c.getUserSecurityQuestions("user1");
		assertEquals("task 170 session 0", questions.getMessage());
		assertEquals("user1", questions.getReturnObject());
		assertEquals("user2", echo(163, c.isUsernameAvailable(S, "user2")));
	}

	@Test
	public void userProfiles() {
		echoes(VUserProfile.class, 141, c.addUserProfile(S, new VUserProfile()));
		noPayload(140, c.getAllUserProfiles(S));
		assertEquals("user1", echo(164, c.getUserProfile(S, "user1")));
		echoes(VUserProfile.class, 142, c.updateUserProfile(S, new VUserProfile()));
		// The short id comes back as a Short, and assertEquals boxes (short) 3 to a Short as well.
		// An id sent as an int would come back as an Integer, which never equals a Short.
		assertEquals((short) 3, echo(143, c.deleteUserProfile(S, (short) 3)));
	}

	/**
	 * getAllChannels (task 5), deleteAllChannels (4) and getAllGeoChannels (16) send no payload;
	 * the other channel calls send their list or relation.
	 */
	@Test
	public void channels() {
		// Size 2 proves that the whole list was sent, not just one element.
		assertEquals(2, ((List<?>) echo(2, c.addChannels(S, two(new VChannel(), new VChannel())))).size());
		noPayload(5, c.getAllChannels(S));
		echoes(VChannelRelation.class, 3, c.deleteChannel(S, relation));
		noPayload(4, c.deleteAllChannels(S));
		echoes(VChannelRelation.class, 10, c.renameChannel(S, relation));
		echoes(VChannelRelation.class, 15, c.reNumberChannel(S, relation));
		noPayload(16, c.getAllGeoChannels(S));
		echoes(VChannelRelation.class, 191, c.deleteChannelFromVas(S, relation));
	}

	/**
	 * getAllGroups and getGroupTree send nothing, add and update send the VGroup, and deleteGroup
	 * sends the short id 4.
	 */
	@Test
	public void groups() {
		echoes(VGroup.class, 101, c.addGroup(S, new VGroup()));
		noPayload(100, c.getAllGroups(S));
		echoes(VGroup.class, 107, c.updateGroup(S, new VGroup()));
		assertEquals((short) 4, echo(102, c.deleteGroup(S, (short) 4)));
		noPayload(105, c.getGroupTree(S));
		echoes(VChannelRelation.class, 106, c.updateChannelGroup(S, relation));
	}

	/**
	 * Same shape as groups, with task ids 120 to 125 and location id 5.
	 */
	@Test
	public void locations() {
		echoes(VLocation.class, 121, c.addLocation(S, new VLocation()));
		noPayload(120, c.getAllLocations(S));
		echoes(VLocation.class, 125, c.updateLocation(S, new VLocation()));
		assertEquals((short) 5, echo(122, c.deleteLocation(S, (short) 5)));
		noPayload(124, c.getLocationTree(S));
		echoes(VChannelRelation.class, 123, c.updateChannelsLocations(S, relation));
	}

	/**
	 * Covers recordings (tasks 80 to 86), channel recording (83 and 6), special days, and storages
	 * (60, 61 and 67).
	 */
	@Test
	public void recordingsAndStorage() {
		echoes(VRecording.class, 81, c.addRecording(S, new VRecording()));
		noPayload(80, c.getAllRecordings(S));
		echoes(VRecording.class, 86, c.updateRecording(S, new VRecording()));
		assertEquals((short) 6, echo(82, c.deleteRecording(S, (short) 6)));
		echoes(VChannelRelation.class, 83, c.updateChannelRecording(S, relation));
		echoes(VChannelRelation.class, 6, c.updateChannelRecordingStream(S, relation));
		noPayload(84, c.getSpecialDays(S));
		// GregorianCalendar months count from zero, so 0 and 11 are the first and the last month.
		ArrayList<GregorianCalendar> days = two(new GregorianCalendar(2026, 0, 1), new GregorianCalendar(2026, 11, 25));
		// Equality after the round trip shows that each calendar comes back with the same time and
		// settings, element by element.
		assertEquals(days, echo(85, c.setSpecialDays(S, days)));
		noPayload(60, c.getCurrentStorages(S));
		noPayload(61, c.getAvailableStorages(S));
		assertEquals(2, ((List<?>) echo(67, c.setStorages(S, two(new VStorage(), new VStorage())))).size());
	}

	/**
	 * controlPtz sends the PtzAction itself, so action 2 and speed 3 read back unchanged; the
	 * channel is left null.
	 */
	@Test
	public void ptzAndPresets() {
		PtzAction ptzAction = new PtzAction();
		ptzAction.setAction((short) 2);
		ptzAction.setSpeed(3);
		PtzAction echoed = (PtzAction) echo(180, c.controlPtz(S, ptzAction));
		assertEquals(2, echoed.getAction());
		assertEquals(3, echoed.getSpeed());
		assertEquals((short) 7, echo(182, c.getPresets(S, (short) 7)));
		assertEquals((short) 8, echo(186, c.getPredefinedPresets(S, (short) 8)));
		echoes(VChannelRelation.class, 183, c.setPresetAs(S, relation));
		echoes(VChannelRelation.class, 185, c.deletePreset(S, relation));
	}

	/**
	 * Get calls send the short channel id; update calls send the parameter object.
	 */
	@Test
	public void cameraParameters() {
		assertEquals((short) 9, echo(14, c.getCameraImageParameters(S, (short) 9)));
		echoes(VCameraImageParameter.class, 12, c.updateCameraImageParameters(S, new VCameraImageParameter()));
		assertEquals((short) 10, echo(13, c.getCameraStreamingParameters(S, (short) 10)));
		echoes(VCameraStreamingParameter.class, 11,
				c.updateCameraStreamingParameters(S, new VCameraStreamingParameter()));
	}

	/**
	 * getSnap sends the short id under task 181; searchSnap and countSearchSnap send the same kind
	 * of search object under tasks 352 and 351.
	 */
	@Test
	public void snaps() {
		assertEquals((short) 11, echo(181, c.getSnap(S, (short) 11)));
		echoes(VChannelRelation.class, 187, c.getResizedSnap(S, relation));
		echoes(SnapSearchParamater.class, 352, c.searchSnap(S, new SnapSearchParamater()));
		echoes(SnapSearchParamater.class, 351, c.countSearchSnap(S, new SnapSearchParamater()));
		noPayload(350, c.getUserNameBySnapUpload(S));
		echoes(VRemoteUpload.class, 501, c.tiggerRemoteUpload(S, new VRemoteUpload()));
	}

	/**
	 * deleteMap, deleteChannelFromMap and the six map lookups send a short id; add, place and the
	 * three updates send their object.
	 */
	@Test
	public void siteMaps() {
		echoes(VMap.class, 222, c.addMap(S, new VMap()));
		assertEquals((short) 12, echo(226, c.deleteMap(S, (short) 12)));
		echoes(VChannelRelation.class, 221, c.placeChannelToMap(S, relation));
		assertEquals((short) 13, echo(225, c.deleteChannelFromMap(S, (short) 13)));
		echoes(VMap.class, 227, c.updateMapImage(S, new VMap()));
		echoes(VMap.class, 229, c.updateMapName(S, new VMap()));
		echoes(VMap.class, 228, c.updateMapPosition(S, new VMap()));
		assertEquals((short) 14, echo(220, c.getSiteMap(S, (short) 14)));
		assertEquals((short) 15, echo(223, c.getMapsByMapId(S, (short) 15)));
		assertEquals((short) 16, echo(224, c.getChannelsBySiteMap(S, (short) 16)));
		assertEquals((short) 17, echo(230, c.getSiteMapLite(S, (short) 17)));
		assertEquals((short) 18, echo(231, c.getMapsByMapIdLite(S, (short) 18)));
		assertEquals((short) 19, echo(232, c.getChannelsBySiteMapLite(S, (short) 19)));
	}

	/**
	 * The search-based calls send the EventSearchParamater; getFileContent sends the file name as
	 * its payload.
	 */
	@Test
	public void eventsAndClips() {
		EventSearchParamater search = new EventSearchParamater();
		echoes(VEvent.class, 210, c.triggerEvent(S, new VEvent()));
		echoes(EventSearchParamater.class, 211, c.getEventRecords(S, search));
		echoes(EventSearchParamater.class, 212, c.getEventRecordsCount(S, search));
		// getEventById must send a long: assertEquals boxes 20L to a Long, which an echoed Integer
		// or Short would not equal.
		assertEquals(20L, echo(216, c.getEventById(S, 20L)));
		echoes(VEvent.class, 213, c.updateEventAcknowledge(S, new VEvent()));
		echoes(EventSearchParamater.class, 87, c.getBarClips(S, search));
		echoes(EventSearchParamater.class, 88, c.getMotions(S, search));
		assertEquals("clip.avi", echo(214, c.getFileContent(S, "clip.avi")));
		noPayload(9, c.getChannelsByEventRecords(S));
		noPayload(194, c.getApplicationsByEventRecords(S));
		echoes(VChannelRelation.class, 197, c.getZonesByEvents(S, relation));
		assertEquals(2, ((List<?>) echo(215, c.getBarChartOutputs(S, two(new BarchartInput(), new BarchartInput())))).size());
	}

	/**
	 * Start, stop and markAsDontDeleteEvent send the relation, and the clip calls send the search
	 * object; task ids run from 300 to 305 and from 320 to 323.
	 */
	@Test
	public void redundantRecording() {
		EventSearchParamater search = new EventSearchParamater();
		echoes(VChannelRelation.class, 300, c.startRedundantRecording(S, relation));
		echoes(VChannelRelation.class, 301, c.stopRedundantRecording(S, relation));
		noPayload(302, c.getChannelsByRedundantRecords(S));
		noPayload(303, c.getRedundantChannelIds(S));
		echoes(EventSearchParamater.class, 304, c.getRedundantBarClips(S, search));
		echoes(EventSearchParamater.class, 305, c.purgeRedundentClips(S, search));
		echoes(EventSearchParamater.class, 320, c.markAsDontDeleteClips(S, search));
		echoes(VChannelRelation.class, 321, c.markAsDontDeleteEvent(S, relation));
		echoes(EventSearchParamater.class, 322, c.removeDontDeleteClipTag(S, search));
		// List.equals compares elements in order, so the fixed-size Arrays.asList result equals
		// the echoed ArrayList of 21 and 22.
		assertEquals(Arrays.asList(21L, 22L), echo(323, c.removeDontDeleteEventTag(S, two(21L, 22L))));
	}

	/**
	 * Alarm actions use tasks 40 to 43, listener groups use 20 to 25, and sender configuration
	 * uses 30 and 31; the delete calls send short ids.
	 */
	@Test
	public void alarms() {
		VAlarmListenerGroup group = new VAlarmListenerGroup();
		echoes(VAlarmAction.class, 40, c.addAlarmAction(S, new VAlarmAction()));
		assertEquals((short) 23, echo(41, c.deleteAlamAction(S, (short) 23)));
		noPayload(42, c.deleteAllAlamActions(S));
		noPayload(43, c.getAllAlamActions(S));
		echoes(VAlarmListenerGroup.class, 20, c.addAlarmListenerGroup(S, group));
		echoes(VAlarmListenerGroup.class, 24, c.updateAlarmListenerGroup(S, group));
		assertEquals((short) 24, echo(21, c.deleteAlarmListenerGroup(S, (short) 24)));
		noPayload(22, c.deleteAllAlamrListenerGroups(S));
		noPayload(23, c.getAllAlarmListenerGroup(S));
		echoes(VAlarmListenerGroup.class, 25, c.testAlarmListener(S, group));
		noPayload(30, c.getAlarmSenderConfiguration(S));
		echoes(VAlartConfiguration.class, 31, c.setAlarmSenderConfiguration(S, new VAlartConfiguration()));
	}

	/**
	 * Both list calls send the whole list, checked by size 2; the job calls send their parameter
	 * object.
	 */
	@Test
	public void analytics() {
		noPayload(195, c.getAnalyticServers(S));
		ArrayList<VAnalyticServer> servers = two(new VAnalyticServer(), new VAnalyticServer());
		assertEquals(2, ((List<?>) echo(196, c.updateAnalyticServers(S, servers))).size());
		assertEquals(2, ((List<?>) echo(190, c.addAnalyticJobs(S, two(new VAnalyticJob(), new VAnalyticJob())))).size());
		echoes(JobDeleteParameter.class, 192, c.deleteAnalyticJobs(S, new JobDeleteParameter()));
		echoes(JobSearchParameter.class, 193, c.getAnalyticJobs(S, new JobSearchParameter()));
	}

	/**
	 * The status calls and getLicenseDetails send nothing, the log calls send the search object,
	 * and rebootSystem sends its string argument under task 999.
	 */
	@Test
	public void system() {
		LogSearchParamater logSearch = new LogSearchParamater();
		noPayload(240, c.getSystemStatus(S));
		noPayload(243, c.getServerStatus(S));
		noPayload(242, c.getCameraStatus(S));
		echoes(LogSearchParamater.class, 261, c.getLogs(S, logSearch));
		echoes(LogSearchParamater.class, 260, c.getLogsCount(S, logSearch));
		noPayload(244, c.getLicenseDetails(S));
		assertEquals("maintenance", echo(999, c.rebootSystem(S, "maintenance")));
		echoes(VProductComplain.class, 26, c.registerComplanin(S, new VProductComplain()));
	}
}
