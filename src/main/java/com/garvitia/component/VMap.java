/*
 * Empty Serializable type taken by the interface's map add and update calls.
 */
package com.garvitia.component;

import java.io.Serializable;

public class VMap implements Serializable {
}
