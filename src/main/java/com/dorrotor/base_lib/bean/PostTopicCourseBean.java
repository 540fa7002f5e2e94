/*
 * An empty Serializable class with no fields, so serializing it stores nothing.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

public class PostTopicCourseBean implements Serializable {
}
