package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegistryValueFault", propOrder = {
    "keyName",
    "valueName"
})
public class GuestRegistryValueFault
    extends GuestRegistryFault
{

    @XmlElement(required = true)
    protected String keyName;
    @XmlElement(required = true)
    protected String valueName;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String value) {
        this.keyName = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String value) {
        this.valueName = value;
    }

}
