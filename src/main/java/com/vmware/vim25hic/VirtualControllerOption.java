package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualControllerOption", propOrder = {
    "supportedDevice",
    "devices"
})
public class VirtualControllerOption
    extends VirtualDeviceOption
{

    protected List<String> supportedDevice;
    protected IntOption devices;

    public List<String> getSupportedDevice() {
        if (supportedDevice == null) {
            supportedDevice = new ArrayList<String>();
        }
        return this.supportedDevice;
    }


    public IntOption getDevices() {
        return devices;
    }

    public void setDevices(IntOption value) {
        this.devices = value;
    }

}
