package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "DeviceNotFoundFault", targetNamespace = "urn:lanvolor")
public class DeviceNotFoundFaultMsg
    extends Exception
{

    private DeviceNotFound faultInfo;

    public DeviceNotFoundFaultMsg(String message, DeviceNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DeviceNotFoundFaultMsg(String message, DeviceNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DeviceNotFound getFaultInfo() {
        return faultInfo;
    }

}
