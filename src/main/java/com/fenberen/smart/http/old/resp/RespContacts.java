/*
 * Holds a telephone number and a contact text; the display getter wraps long contact text onto two
 * lines while a second getter returns the stored text unchanged.
 */
package com.fenberen.smart.http.old.resp;

public class RespContacts {
    private String telephoneNumber;
    private String contactInformation;

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getContactInformation() {
        // Splits once at index 40. A 45-character text becomes its first 40 characters, "\n", then
        // the last 5; a 40-character text is returned as is, and the text is never split a second
        // time.
        if (contactInformation != null && contactInformation.length() >= 41) {
            return contactInformation.substring(0, 40) + "\n" + contactInformation.substring(40);
        }
        return contactInformation;
    }

    /**
     * Use this when the stored value is needed, such as for sending back or editing, because
     * getContactInformation may have added a newline.
     */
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
}
