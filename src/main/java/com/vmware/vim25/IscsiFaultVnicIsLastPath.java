package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiFaultVnicIsLastPath", propOrder = {
    "vnicDevice"
})
public class IscsiFaultVnicIsLastPath
    extends IscsiFault
{

    @XmlElement(required = true)
    protected String vnicDevice;

    public String getVnicDevice() {
        return vnicDevice;
    }

    public void setVnicDevice(String value) {
        this.vnicDevice = value;
    }

}
