/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.torteto.example.websitepdfapp;

public class DataBindingTriggerClass {
}
