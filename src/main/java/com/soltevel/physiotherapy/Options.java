package com.soltevel.physiotherapy;

/**
 * Stand-in for the app's premium state. Premium is bought through the app store's billing, which
 * this project does not rebuild, so nothing in the app sets this flag and it stays false.
 */
public class Options {

  public static boolean mIsPremium = false;

}
