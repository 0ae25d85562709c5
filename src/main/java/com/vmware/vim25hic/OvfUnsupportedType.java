package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfUnsupportedType", propOrder = {
    "name",
    "instanceId",
    "deviceType"
})
public class OvfUnsupportedType
    extends OvfUnsupportedPackage
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String instanceId;
    protected int deviceType;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int value) {
        this.deviceType = value;
    }

}
