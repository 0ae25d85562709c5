package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RDMNotPreserved", propOrder = {
    "device"
})
public class RDMNotPreserved
    extends MigrationFault
{

    @XmlElement(required = true)
    protected String device;

    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

}
