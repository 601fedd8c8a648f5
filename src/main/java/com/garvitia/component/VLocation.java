/*
 * Empty Serializable type; an instance carries nothing beyond its class.
 */
package com.garvitia.component;

import java.io.Serializable;

public class VLocation implements Serializable {
}
