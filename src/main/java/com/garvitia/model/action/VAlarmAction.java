/*
 * Empty Serializable type; Java serialization writes only its class description.
 */
package com.garvitia.model.action;

import java.io.Serializable;

public class VAlarmAction implements Serializable {
}
