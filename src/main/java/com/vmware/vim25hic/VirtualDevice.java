package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDevice", propOrder = {
    "key",
    "deviceInfo",
    "backing",
    "connectable",
    "controllerKey",
    "unitNumber",
    "numaNode"
})
public class VirtualDevice
    extends DynamicData
{

    protected int key;
    protected Description deviceInfo;
    protected VirtualDeviceBackingInfo backing;
    protected Integer controllerKey;
    protected Integer unitNumber;
    protected Integer numaNode;
    protected VirtualDeviceConnectInfo connectable;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public Description getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(Description value) {
        this.deviceInfo = value;
    }

    public VirtualDeviceBackingInfo getBacking() {
        return backing;
    }

    public void setBacking(VirtualDeviceBackingInfo value) {
        this.backing = value;
    }

    public Integer getControllerKey() {
        return controllerKey;
    }

    public void setControllerKey(Integer value) {
        this.controllerKey = value;
    }

    public Integer getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(Integer value) {
        this.unitNumber = value;
    }

    public Integer getNumaNode() {
        return numaNode;
    }

    public void setNumaNode(Integer value) {
        this.numaNode = value;
    }


    public VirtualDeviceConnectInfo getConnectable() {
        return connectable;
    }

    public void setConnectable(VirtualDeviceConnectInfo value) {
        this.connectable = value;
    }

}
