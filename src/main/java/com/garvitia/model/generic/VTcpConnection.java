/*
 * Holds one socket together with its data input and output streams so they travel together. It
 * opens and closes nothing itself, so whoever sets the three owns their lifetime and must keep
 * them matched.
 */
package com.garvitia.model.generic;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

/**
 * One TCP connection to the server, with its streams.
 */
public class VTcpConnection {
	private Socket socket;
	private DataInputStream dis;
	private DataOutputStream dos;

	public Socket getSocket() {
		return socket;
	}

	public void setSocket(Socket socket) {
		this.socket = socket;
	}

	public DataInputStream getDis() {
		return dis;
	}

	public void setDis(DataInputStream dis) {
		this.dis = dis;
	}

	public DataOutputStream getDos() {
		return dos;
	}

	public void setDos(DataOutputStream dos) {
		this.dos = dos;
	}
}
