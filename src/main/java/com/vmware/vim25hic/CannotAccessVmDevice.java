package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotAccessVmDevice", propOrder = {
    "device",
    "backing",
    "connected"
})
public class CannotAccessVmDevice
    extends CannotAccessVmComponent
{

    @XmlElement(required = true)
    protected String device;
    @XmlElement(required = true)
    protected String backing;
    protected boolean connected;

    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

    public String getBacking() {
        return backing;
    }

    public void setBacking(String value) {
        this.backing = value;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean value) {
        this.connected = value;
    }

}
