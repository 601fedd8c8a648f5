/*
 * Empty Serializable type that tiggerRemoteUpload takes after the session id.
 */
package com.garvitia.mobile.model;

import java.io.Serializable;

public class VRemoteUpload implements Serializable {
}
