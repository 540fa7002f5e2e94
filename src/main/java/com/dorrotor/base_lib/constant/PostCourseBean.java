/*
 * An empty Serializable class with no fields, so serializing it stores nothing.
 */
package com.dorrotor.base_lib.constant;

import java.io.Serializable;

public class PostCourseBean implements Serializable {
}
