/*
 * Empty Serializable type shared by getLogs and getLogsCount as their second argument.
 */
package com.garvitia.model.generic;

import java.io.Serializable;

public class LogSearchParamater implements Serializable {
}
