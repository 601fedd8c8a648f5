/*
 * Empty Serializable type; getAnalyticJobs takes one after the session id.
 */
package com.garvitia.model.action;

import java.io.Serializable;

public class JobSearchParameter implements Serializable {
}
