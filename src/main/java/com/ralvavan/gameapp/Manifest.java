/*
 * Holds the app's custom permission names as string constants, each prefixed with the app package,
 * for use in code.
 */
package com.ralvavan.gameapp;

/**
 * @exclude
 */
@SuppressWarnings("ALL")
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ralvavan.gameapp.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.ralvavan.gameapp.permission.MIPUSH_RECEIVE";
  }
}
