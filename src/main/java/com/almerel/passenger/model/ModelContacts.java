/*
 * A mutable holder filled through its setters with one name and one number; both fields stay null
 * until set.
 */
package com.almerel.passenger.model;

/**
 * One phone-book entry read from the device's contacts.
 */
public class ModelContacts {
    private String name;
    private String phoneno;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }
}
