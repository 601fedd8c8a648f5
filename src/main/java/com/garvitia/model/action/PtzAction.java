/*
 * Bundles an action code, a VChannel and an int speed into one Serializable payload. The tests
 * expect the action and speed to read back unchanged after a server round trip.
 */
package com.garvitia.model.action;

import com.garvitia.component.VChannel;

import java.io.Serializable;

public class PtzAction implements Serializable {
	private short action;
	private VChannel channel;
	private int speed;

	public short getAction() {
		return action;
	}

	public void setAction(short action) {
		this.action = action;
	}

	public VChannel getChannel() {
		return channel;
	}

	public void setChannel(VChannel channel) {
		this.channel = channel;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}
}
