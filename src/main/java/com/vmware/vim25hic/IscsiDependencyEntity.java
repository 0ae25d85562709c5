package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiDependencyEntity", propOrder = {
    "pnicDevice",
    "vnicDevice",
    "vmhbaName"
})
public class IscsiDependencyEntity
    extends DynamicData
{

    @XmlElement(required = true)
    protected String pnicDevice;
    @XmlElement(required = true)
    protected String vnicDevice;
    @XmlElement(required = true)
    protected String vmhbaName;

    public String getPnicDevice() {
        return pnicDevice;
    }

    public void setPnicDevice(String value) {
        this.pnicDevice = value;
    }

    public String getVnicDevice() {
        return vnicDevice;
    }

    public void setVnicDevice(String value) {
        this.vnicDevice = value;
    }

    public String getVmhbaName() {
        return vmhbaName;
    }

    public void setVmhbaName(String value) {
        this.vmhbaName = value;
    }

}
