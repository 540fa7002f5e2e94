/*
 * Serializable but declares no fields, so an instance carries no data.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;

public class EvaBabyInfo implements Serializable {
}
