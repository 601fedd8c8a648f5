/*
 * Empty Serializable type used by both searchSnap and countSearchSnap.
 */
package com.garvitia.model.input;

import java.io.Serializable;

public class SnapSearchParamater implements Serializable {
}
