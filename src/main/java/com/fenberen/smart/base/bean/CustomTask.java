/*
 * Declares an empty class with no fields or behaviour.
 */
package com.fenberen.smart.base.bean;

public class CustomTask {
}
