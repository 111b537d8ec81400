package com.fenberen.smart.http.old;

/**
 * The same raw-text converter as the newer request layer's.
 */
public class StringConverterFactory {

    public static com.fenberen.smart.http.StringConverterFactory create() {
        return com.fenberen.smart.http.StringConverterFactory.create();
    }
}
