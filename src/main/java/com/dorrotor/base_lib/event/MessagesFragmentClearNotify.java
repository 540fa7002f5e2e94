/*
 * An empty class with no fields or methods, so its type alone carries the meaning.
 */
package com.dorrotor.base_lib.event;

public class MessagesFragmentClearNotify {
}
