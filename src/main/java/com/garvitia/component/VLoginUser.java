/*
 * Carries a login id, password and machine id as one Serializable object. The fields start null
 * and the setters accept any value, so callers fill in what a call needs.
 */
package com.garvitia.component;

import java.io.Serializable;

public class VLoginUser implements Serializable {
	private String id;
	private String password;
	private String machineId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getMachineId() {
		return machineId;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}
}
