/*
 * Empty Serializable type; addAnalyticJobs takes an ArrayList of them.
 */
package com.garvitia.model.input;

import java.io.Serializable;

public class VAnalyticJob implements Serializable {
}
