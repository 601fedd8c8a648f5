/*
 * Empty Serializable type sent whole as the payload of profile calls.
 */
package com.garvitia.component;

import java.io.Serializable;

public class VUserProfile implements Serializable {
}
