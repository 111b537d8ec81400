/*
 * Empty payload type passed to PersonalInfoEvent listeners; it carries no fields.
 */
package com.fenberen.smart.personal;

public class PersonalInfoEventModel {
}
