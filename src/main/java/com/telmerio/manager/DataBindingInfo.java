/*
 * Declares an empty class with no fields or methods.
 */
package com.telmerio.manager;

public class DataBindingInfo {
}
