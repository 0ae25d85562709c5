package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionManagerIpAllocationUsage", propOrder = {
    "extensionKey",
    "numAddresses"
})
public class ExtensionManagerIpAllocationUsage
    extends DynamicData
{

    @XmlElement(required = true)
    protected String extensionKey;
    protected int numAddresses;

    public String getExtensionKey() {
        return extensionKey;
    }

    public void setExtensionKey(String value) {
        this.extensionKey = value;
    }

    public int getNumAddresses() {
        return numAddresses;
    }

    public void setNumAddresses(int value) {
        this.numAddresses = value;
    }

}
