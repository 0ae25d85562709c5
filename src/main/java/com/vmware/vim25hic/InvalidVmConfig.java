package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidVmConfig", propOrder = {
    "property"
})
public class InvalidVmConfig
    extends VmConfigFault
{

    protected String property;

    public String getProperty() {
        return property;
    }

    public void setProperty(String value) {
        this.property = value;
    }

}
