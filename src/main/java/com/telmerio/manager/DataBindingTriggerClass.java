package com.telmerio.manager;

/**
 * Intentionally empty.
 */
public class DataBindingTriggerClass {

}
