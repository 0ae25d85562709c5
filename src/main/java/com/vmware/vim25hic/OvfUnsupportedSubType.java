package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfUnsupportedSubType", propOrder = {
    "elementName",
    "instanceId",
    "deviceType",
    "deviceSubType"
})
public class OvfUnsupportedSubType
    extends OvfUnsupportedPackage
{

    @XmlElement(required = true)
    protected String elementName;
    @XmlElement(required = true)
    protected String instanceId;
    protected int deviceType;
    @XmlElement(required = true)
    protected String deviceSubType;

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String value) {
        this.elementName = value;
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

    public String getDeviceSubType() {
        return deviceSubType;
    }

    public void setDeviceSubType(String value) {
        this.deviceSubType = value;
    }

}
