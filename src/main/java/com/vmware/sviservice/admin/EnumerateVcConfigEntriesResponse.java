package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the EnumerateVcConfigEntries operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "vcConfigEntryArray"
})
@XmlRootElement(name = "EnumerateVcConfigEntriesResponse", namespace = "http://vmware.com/SviService/Admin")
public class EnumerateVcConfigEntriesResponse {

    protected ArrayOfVcConfigEntry vcConfigEntryArray;

    public ArrayOfVcConfigEntry getVcConfigEntryArray() {
        return vcConfigEntryArray;
    }

    public void setVcConfigEntryArray(ArrayOfVcConfigEntry value) {
        this.vcConfigEntryArray = value;
    }

}
