/*
 * Checks how the controller and the mobile interface report failures, either with no server at all
 * or with a one-shot ServerSocket on port 2502 that answers raw bytes the test chooses. Each
 * serveOnce call serves one connection on a background thread. assertClosedByClient then requires
 * that the client has closed its end. The test expects 1504 when no connection can be made, and
 * 1506 for a missing answer or a refused class.
 */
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
import java.util.concurrent.FutureTask;

import javax.security.auth.x500.X500Principal;

import org.junit.Test;

/**
 * The rules that every call rests on, each against a server of the test's own (or none).
 */
public class ResponseRulesTest {
	private final VClientSessionController c = new VClientSessionController("127.0.0.1");

	/**
	 * Serves one connection on port 2502: reads the request whole, writes the answer bytes and ends
	 * its output, then waits up to two seconds for the client to close its end (-1 once it has).
	 */
	private static FutureTask<Integer> serveOnce(ServerSocket server, byte[] answer) {
		FutureTask<Integer> served = new FutureTask<>(() -> {
			try (Socket socket = server.accept()) {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				// The 10 skipped bytes are the 2-byte task id and the 8-byte session id, which
				// WrapperStandIn reads as a short and a long; the 4-byte payload length follows
				// them.
				in.skipBytes(10);
				in.readFully(new byte[in.readInt()]);
				socket.getOutputStream().write(answer);
				socket.shutdownOutput();
				socket.setSoTimeout(2000);
				return in.read();
			}
		});
		// Runs on its own thread because accept blocks until the controller connects, and that
		// happens on the test thread after this returns.
		new Thread(served).start();
		return served;
	}

	/**
	 * If the client keeps its end open, read times out and get throws an ExecutionException, which
	 * fails the test.
	 */
	private static void assertClosedByClient(FutureTask<Integer> served) throws Exception {
		assertEquals(-1, (int) served.get());
	}

	/**
	 * Frames the answer the way WrapperStandIn does: a 4-byte length, then the serialized VReturn.
	 */
	private static byte[] answerOf(VReturn vReturn) throws IOException {
		ByteArrayOutputStream object = new ByteArrayOutputStream();
		// Closing before size() is read flushes the ObjectOutputStream's buffered bytes into
		// object.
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

	/**
	 * Nothing listens on the loopback ports here, and the reserved .invalid domain never resolves,
	 * so all three calls are expected to answer 1504.
	 */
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
			// An answer of no bytes ends the stream before any length arrives, and the test
			// expects 1506.
			FutureTask<Integer> served = serveOnce(server, new byte[0]);
			assertEquals(1506, c.getAllChannels(1).getReturnValue());
			assertClosedByClient(served);

			// Four zero bytes read as a length of 0, and the test expects a default VReturn with
			// value 0 and no message or object.
			served = serveOnce(server, new byte[4]);
			VReturn empty = c.getAllGroups(1);
			assertEquals(0, empty.getReturnValue());
			assertNull(empty.getMessage());
			assertNull(empty.getReturnObject());
			assertClosedByClient(served);

			// X500Principal is a Serializable JDK class, and each of the three calls must refuse
			// it in the same way.
			served = serveOnce(server, answerOf(refused));
			assertRefused(c.getMapsByMapId(1, (short) 1));
			assertClosedByClient(served);
			served = serveOnce(server, answerOf(refused));
			assertRefused(c.getPresets(1, (short) 1));
			assertClosedByClient(served);
			served = serveOnce(server, answerOf(refused));
			assertRefused(c.getAllChannels(1));
			assertClosedByClient(served);
		}
	}
}
