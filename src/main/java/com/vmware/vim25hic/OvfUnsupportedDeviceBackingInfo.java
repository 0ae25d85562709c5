package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfUnsupportedDeviceBackingInfo", propOrder = {
    "elementName",
    "instanceId",
    "deviceName",
    "backingName"
})
public class OvfUnsupportedDeviceBackingInfo
    extends OvfSystemFault
{

    protected String elementName;
    protected String instanceId;
    @XmlElement(required = true)
    protected String deviceName;
    protected String backingName;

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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    public String getBackingName() {
        return backingName;
    }

    public void setBackingName(String value) {
        this.backingName = value;
    }

}
