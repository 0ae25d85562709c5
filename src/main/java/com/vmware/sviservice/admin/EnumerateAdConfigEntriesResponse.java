package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the EnumerateAdConfigEntries operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "adConfigEntryArray"
})
@XmlRootElement(name = "EnumerateAdConfigEntriesResponse", namespace = "http://vmware.com/SviService/Admin")
public class EnumerateAdConfigEntriesResponse {

    protected ArrayOfAdConfigEntry adConfigEntryArray;

    public ArrayOfAdConfigEntry getAdConfigEntryArray() {
        return adConfigEntryArray;
    }

    public void setAdConfigEntryArray(ArrayOfAdConfigEntry value) {
        this.adConfigEntryArray = value;
    }

}
