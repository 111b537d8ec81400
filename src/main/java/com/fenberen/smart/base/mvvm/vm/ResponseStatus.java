/*
 * Holds one success flag. The constructor is private, so the two factories are the only way to
 * build one, and each call returns a new instance.
 */
package com.fenberen.smart.base.mvvm.vm;

/**
 * Whether a model's request succeeded.
 */
public class ResponseStatus {

    private final boolean success;

    private ResponseStatus(boolean success) {
        this.success = success;
    }

    public static ResponseStatus success() {
        return new ResponseStatus(true);
    }

    public static ResponseStatus error() {
        return new ResponseStatus(false);
    }

    public boolean isSuccess() {
        return success;
    }
}
