package com.fenberen.smart.luncherwidget.bean;

/**
 * A null status and NORMAL are treated the same by getShowText: both show the scene name.
 */
public enum  ExecuteStatus {
    EXECUTED,//执行成功
    EXECUTE_FAIL,//执行失败
    EXECUTING,//执行中
    NORMAL,//正常状态
}
