package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostWakeOnLanConfig", propOrder = {
    "broadcastAddress",
    "macAddress",
    "deviceName"
})
public class HostWakeOnLanConfig
    extends DynamicData
{

    @XmlElement(required = true)
    protected String broadcastAddress;
    protected List<String> macAddress;
    protected String deviceName;

    public String getBroadcastAddress() {
        return broadcastAddress;
    }

    public void setBroadcastAddress(String value) {
        this.broadcastAddress = value;
    }

    public List<String> getMacAddress() {
        if (macAddress == null) {
            macAddress = new ArrayList<String>();
        }
        return this.macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String value) {
        this.deviceName = value;
    }

}
