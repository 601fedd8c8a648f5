/*
 * Empty Serializable type, sent as list elements of analytic server updates.
 */
package com.garvitia.component;

import java.io.Serializable;

public class VAnalyticServer implements Serializable {
}
