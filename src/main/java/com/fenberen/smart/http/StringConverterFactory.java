/*
 * Retrofit converter factory that offers a converter only when the declared result type is exactly
 * String. The converter reads the body to its end and closes it.
 */
package com.fenberen.smart.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands a response body over as its raw text, for the Call&lt;String&gt; services whose callbacks
 * parse the JSON themselves.
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != String.class) {
            // Null tells Retrofit to try the next registered factory for this type.
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws IOException {
                try {
                    return value.string();
                } finally {
                    // Closing in finally releases the body even when reading it fails.
                    value.close();
                }
            }
        };
    }
}
