package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "DeviceUnsupportedForVmVersionFault", targetNamespace = "urn:lanvolor")
public class DeviceUnsupportedForVmVersionFaultMsg
    extends Exception
{

    private DeviceUnsupportedForVmVersion faultInfo;

    public DeviceUnsupportedForVmVersionFaultMsg(String message, DeviceUnsupportedForVmVersion faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DeviceUnsupportedForVmVersionFaultMsg(String message, DeviceUnsupportedForVmVersion faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DeviceUnsupportedForVmVersion getFaultInfo() {
        return faultInfo;
    }

}
