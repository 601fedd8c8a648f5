/*
 * Empty Serializable type that many channel and map calls take.
 */
package com.garvitia.model.input;

import java.io.Serializable;

public class VChannelRelation implements Serializable {
}
