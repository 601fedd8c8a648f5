/*
 * Empty Serializable type; deleteAnalyticJobs takes one after the session id.
 */
package com.garvitia.model.action;

import java.io.Serializable;

public class JobDeleteParameter implements Serializable {
}
