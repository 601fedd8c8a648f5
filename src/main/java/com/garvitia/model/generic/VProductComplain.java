/*
 * Empty Serializable type; new instances need no setup before being sent.
 */
package com.garvitia.model.generic;

import java.io.Serializable;

public class VProductComplain implements Serializable {
}
