/*
 * Carries a phone number and contact text; the contact text can be read either with a line break
 * inserted or exactly as stored.
 */
package com.fenberen.smart.http.resp;

public class RespContacts {

    private String telephoneNumber;

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    private String contactInformation;

    public String getContactInformation() {
        // Text of 41 or more characters gets a newline after index 40, so a 45-character string
        // comes back as 40 characters, a newline, then the last 5; shorter or null text is
        // returned unchanged.
        if (contactInformation != null && contactInformation.length() >= 41) {
            String left = contactInformation.substring(0, 40);
            String line = left + "\n";
            String right = contactInformation.substring(40);
            line += right;
            return line;
        }
        return contactInformation;
    }

    public String getContactInformationOrigin() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public RespContacts(String telephoneNumber, String contactInformation) {
        this.telephoneNumber = telephoneNumber;
        this.contactInformation = contactInformation;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }
}
