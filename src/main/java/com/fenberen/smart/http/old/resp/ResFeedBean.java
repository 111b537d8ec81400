package com.fenberen.smart.http.old.resp;

/**
 * The feedback list of the older client, in the same shape as the newer one's.
 */
public class ResFeedBean extends com.fenberen.smart.http.resp.ResFeedBean {
}
