package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidDeviceSpec", propOrder = {
    "deviceIndex"
})
public class InvalidDeviceSpec
    extends InvalidVmConfig
{

    protected int deviceIndex;

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(int value) {
        this.deviceIndex = value;
    }

}
