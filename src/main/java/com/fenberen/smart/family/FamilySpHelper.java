package com.fenberen.smart.family;

/**
 * The family part's preferences helper. WeatherActivity keeps a field of this type and calls
 * nothing on it, so it has no members.
 */
public class FamilySpHelper {
}
