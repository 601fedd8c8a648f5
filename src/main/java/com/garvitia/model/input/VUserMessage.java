/*
 * Empty Serializable type taken by forceLogout and sendUserMessage.
 */
package com.garvitia.model.input;

import java.io.Serializable;

public class VUserMessage implements Serializable {
}
