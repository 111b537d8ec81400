package com.fenberen.smart;

/**
 * Used internally to trigger compilation of data binding.
 */
public class DataBindingTriggerClass {
}
