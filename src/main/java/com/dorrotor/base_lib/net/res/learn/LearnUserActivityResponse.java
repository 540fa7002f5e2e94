/*
 * Empty Serializable type with no fields, so no body data is kept.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.io.Serializable;

public class LearnUserActivityResponse implements Serializable {
}
