/*
 * Empty Serializable type that group calls send as their payload.
 */
package com.garvitia.component;

import java.io.Serializable;

public class VGroup implements Serializable {
}
