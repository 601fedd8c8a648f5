/*
 * Stand-in for the VSmartwrapper server, which is not part of this project and is not rebuilt
 * here. It only lets the client code run and shows what reached it: it reads each request as
 * the controller sends it and answers a VReturn that echoes the task id, the session id and the
 * payload. A login (task 168) answers a new session id. It keeps no other state and checks
 * nothing.
 */
package com.garvitia.stubs;

import com.garvitia.values.VReturn;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class WrapperStandIn {
	private static final short LOGIN_TASK = 168;

	private final List<ServerSocket> serverSockets = new ArrayList<>();
	private final AtomicLong lastSessionId = new AtomicLong();

	/** Listens on ports 2501 and 2502 of the address and serves each in a thread of its own. */
	public static WrapperStandIn start(String address) throws IOException {
		WrapperStandIn standIn = new WrapperStandIn();
		InetAddress bindAddress = InetAddress.getByName(address);
		for (int port : new int[] { 2501, 2502 }) {
			ServerSocket serverSocket = new ServerSocket(port, 50, bindAddress);
			standIn.serverSockets.add(serverSocket);
			Thread thread = new Thread(() -> standIn.serve(serverSocket), "stand-in " + port);
			thread.setDaemon(true);
			thread.start();
		}
		return standIn;
	}

	public void stop() throws IOException {
		for (ServerSocket serverSocket : serverSockets) {
			serverSocket.close();
		}
	}

	private void serve(ServerSocket serverSocket) {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				answer(socket);
			} catch (IOException | ClassNotFoundException e) {
				if (!serverSocket.isClosed()) {
					System.err.println("stand-in: " + e);
				}
			}
		}
	}

	private void answer(Socket socket) throws IOException, ClassNotFoundException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		short taskId = in.readShort();
		long sessionId = in.readLong();
		int payloadSize = in.readInt();
		Object payload = null;
		if (payloadSize > 0) {
			byte[] payloadBytes = new byte[payloadSize];
			in.readFully(payloadBytes);
			payload = new ObjectInputStream(new ByteArrayInputStream(payloadBytes)).readObject();
		}
		VReturn vReturn = new VReturn();
		if (taskId == LOGIN_TASK) {
			vReturn.setReturnObject(lastSessionId.incrementAndGet());
		} else {
			vReturn.setMessage("task " + taskId + " session " + sessionId);
			vReturn.setReturnObject(payload);
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(vReturn);
		oos.close();
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());
		out.writeInt(bos.size());
		out.write(bos.toByteArray());
		out.flush();
	}

	/** Usage: WrapperStandIn [address]; serves until the process is stopped. */
	public static void main(String[] args) throws Exception {
		String address = args.length > 0 ? args[0] : "127.0.0.1";
		start(address);
		System.out.println("stand-in listening on " + address + " ports 2501 and 2502");
		Thread.currentThread().join();
	}
}
