/*
 * Empty Serializable type, passed in a list to setStorages.
 */
package com.garvitia.component;

import java.io.Serializable;

public class VStorage implements Serializable {
}
