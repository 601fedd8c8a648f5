package com.garvitia.controller;

import static org.junit.Assert.assertEquals;

import com.garvitia.stubs.WrapperStandIn;
import com.garvitia.values.VReturn;

import java.net.InetAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VClientSessionControllerTest {
	private static final long S = 42;
	private static WrapperStandIn standIn;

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

	@Test
	public void controllerMadeLastFromAStringIsTheOneUsed() throws Exception {
		new VClientSessionController(InetAddress.getByName("127.0.0.2"));
		assertEquals("task 1 session 7", new VClientSessionController("127.0.0.1").heartBeat(7).getMessage());
	}
}
