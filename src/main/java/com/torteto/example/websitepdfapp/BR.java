/*
 * Holds the binding-variable ID table; its only entry is _all, with ID 0.
 */
package com.torteto.example.websitepdfapp;

public class BR {
  public static final int _all = 0;
}
