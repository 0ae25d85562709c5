package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDeviceConnectInfo", propOrder = {
    "startConnected",
    "allowGuestControl",
    "connected",
    "status"
})
public class VirtualDeviceConnectInfo
    extends DynamicData
{

    protected boolean startConnected;
    protected boolean allowGuestControl;
    protected boolean connected;
    protected String status;

    public boolean isStartConnected() {
        return startConnected;
    }

    public void setStartConnected(boolean value) {
        this.startConnected = value;
    }

    public boolean isAllowGuestControl() {
        return allowGuestControl;
    }

    public void setAllowGuestControl(boolean value) {
        this.allowGuestControl = value;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean value) {
        this.connected = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

}
