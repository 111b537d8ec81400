package com.fenberen.smart.base.mvvm.vm;

/**
 * the enum to specify data come from
 *
 */
public enum ResultSource {
    NETWORK,
    MEMORY,
    LOCAL_FILE
}
