/*
 * Declares an empty public class with no fields or methods.
 */
package com.calmelia.dxiaode;

public class DataBindingTriggerClass {
}
