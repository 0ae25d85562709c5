package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestNicInfo", propOrder = {
    "network",
    "ipAddress",
    "macAddress",
    "connected",
    "deviceConfigId"
})
public class GuestNicInfo
    extends DynamicData
{

    protected String network;
    protected List<String> ipAddress;
    protected String macAddress;
    protected boolean connected;
    protected int deviceConfigId;

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String value) {
        this.network = value;
    }

    public List<String> getIpAddress() {
        if (ipAddress == null) {
            ipAddress = new ArrayList<String>();
        }
        return this.ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean value) {
        this.connected = value;
    }

    public int getDeviceConfigId() {
        return deviceConfigId;
    }

    public void setDeviceConfigId(int value) {
        this.deviceConfigId = value;
    }

}
