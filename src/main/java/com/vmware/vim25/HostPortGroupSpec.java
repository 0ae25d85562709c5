package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPortGroupSpec", propOrder = {
    "name",
    "vlanId",
    "vswitchName"
})
public class HostPortGroupSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    protected int vlanId;
    @XmlElement(required = true)
    protected String vswitchName;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getVlanId() {
        return vlanId;
    }

    public void setVlanId(int value) {
        this.vlanId = value;
    }

    public String getVswitchName() {
        return vswitchName;
    }

    public void setVswitchName(String value) {
        this.vswitchName = value;
    }

}
