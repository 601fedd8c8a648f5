package com.garvitia.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvitia.values.VReturn;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.security.auth.x500.X500Principal;

import org.junit.Test;

/**
 * The rules that every call rests on, each against a server of the test's own (or none).
 */
public class ResponseRulesTest {
	private final VClientSessionController c = new VClientSessionController("127.0.0.1");

	/** Serves one connection on port 2502: reads the request whole, writes the answer bytes, closes. */
	private static void serveOnce(ServerSocket server, byte[] answer) {
		new Thread(() -> {
			try (Socket socket = server.accept()) {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				in.skipBytes(10);
				in.readFully(new byte[in.readInt()]);
				socket.getOutputStream().write(answer);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}).start();
	}

	private static byte[] answerOf(VReturn vReturn) throws IOException {
		ByteArrayOutputStream object = new ByteArrayOutputStream();
		try (ObjectOutputStream oos = new ObjectOutputStream(object)) {
			oos.writeObject(vReturn);
		}
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(answer);
		out.writeInt(object.size());
		out.write(object.toByteArray());
		return answer.toByteArray();
	}

	private static void assertRefused(VReturn vReturn) {
		assertEquals(1506, vReturn.getReturnValue());
		assertTrue(vReturn.getMessage().contains("Unexpected class in response"));
	}

	@Test
	public void noServerGives1504() {
		assertEquals(1504, c.getAllChannels(1).getReturnValue());
		assertEquals(1504, new VSmartMobileInterfaceImpl("127.0.0.1").mHeartBeat(1).getReturnValue());
		VReturn unknownHost = new VSmartMobileInterfaceImpl("no-such-host.invalid").mLogin("admin", "secret", "1");
		assertEquals(1504, unknownHost.getReturnValue());
		assertNotNull(unknownHost.getMessage());
	}

	@Test
	public void unansweredEmptyAndRefusedAnswers() throws Exception {
		VReturn refused = new VReturn();
		refused.setReturnObject(new X500Principal("CN=outside"));
		try (ServerSocket server = new ServerSocket(2502, 50, InetAddress.getByName("127.0.0.1"))) {
			serveOnce(server, new byte[0]);
			assertEquals(1506, c.getAllChannels(1).getReturnValue());

			serveOnce(server, new byte[4]);
			VReturn empty = c.getAllGroups(1);
			assertEquals(0, empty.getReturnValue());
			assertNull(empty.getMessage());
			assertNull(empty.getReturnObject());

			serveOnce(server, answerOf(refused));
			assertRefused(c.getMapsByMapId(1, (short) 1));
			serveOnce(server, answerOf(refused));
			assertRefused(c.getPresets(1, (short) 1));
		}
	}
}
