package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidIpmiMacAddress", propOrder = {
    "userProvidedMacAddress",
    "observedMacAddress"
})
public class InvalidIpmiMacAddress
    extends VimFault
{

    @XmlElement(required = true)
    protected String userProvidedMacAddress;
    @XmlElement(required = true)
    protected String observedMacAddress;

    public String getUserProvidedMacAddress() {
        return userProvidedMacAddress;
    }

    public void setUserProvidedMacAddress(String value) {
        this.userProvidedMacAddress = value;
    }

    public String getObservedMacAddress() {
        return observedMacAddress;
    }

    public void setObservedMacAddress(String value) {
        this.observedMacAddress = value;
    }

}
