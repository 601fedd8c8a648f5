package com.garvitia.values;

import java.io.Serializable;

/**
 * The answer of every call: a return value, a message and the object the server hands back.
 */
public class VReturn implements Serializable {
	/**
	 * A four-zero-byte answer yields 0 with null message and object; tests expect 1504 with no
	 * server, 1506 on refusal.
	 */
	private int returnValue;
	private String message;
	private Object returnObject;

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getReturnObject() {
		return returnObject;
	}

	public void setReturnObject(Object returnObject) {
		this.returnObject = returnObject;
	}
}
