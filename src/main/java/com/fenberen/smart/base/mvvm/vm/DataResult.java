package com.fenberen.smart.base.mvvm.vm;

/**
 * What a model posts to its screen: the result (null on error, or the error text) and its status.
 */
public class DataResult<T> {

    private final T result;
    private final ResponseStatus responseStatus;

    public DataResult(T result, ResponseStatus responseStatus) {
        this.result = result;
        this.responseStatus = responseStatus;
    }

    public T getResult() {
        return result;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }
}
