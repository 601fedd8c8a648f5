/*
 * Empty Serializable type; a PtzAction carries one as its channel.
 */
package com.garvitia.component;

import java.io.Serializable;

public class VChannel implements Serializable {
}
