package com.fenberen.smart.base.bean;

/**
 * The name the Kotlin feedback screens use for an image slot; the image adapter takes it as a
 * SumbitImage.
 */
public class SubmitImage extends SumbitImage {
}
