package com.fenberen.smart.base.bean;

/**
 * The name the rating screen and its image adapter use for a SubmitImage.
 */
public class SumbitImage extends SubmitImage {
}
