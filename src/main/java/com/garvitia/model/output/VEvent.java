/*
 * Empty Serializable type taken by triggerEvent in the interface.
 */
package com.garvitia.model.output;

import java.io.Serializable;

public class VEvent implements Serializable {
}
