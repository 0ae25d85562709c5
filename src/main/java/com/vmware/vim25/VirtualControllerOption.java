package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualControllerOption", propOrder = {
    "supportedDevice"
})
public class VirtualControllerOption
    extends VirtualDeviceOption
{

    protected List<String> supportedDevice;

    public List<String> getSupportedDevice() {
        if (supportedDevice == null) {
            supportedDevice = new ArrayList<String>();
        }
        return this.supportedDevice;
    }

}
