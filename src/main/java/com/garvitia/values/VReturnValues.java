/*
 * Interface without members, so implementing it adds nothing.
 */
package com.garvitia.values;

public interface VReturnValues {
}
