package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualController", propOrder = {
    "busNumber",
    "device"
})
public class VirtualController
    extends VirtualDevice
{

    protected int busNumber;
    protected List<Integer> device;

    public int getBusNumber() {
        return busNumber;
    }

    public void setBusNumber(int value) {
        this.busNumber = value;
    }

    public List<Integer> getDevice() {
        if (device == null) {
            device = new ArrayList<Integer>();
        }
        return this.device;
    }

}
