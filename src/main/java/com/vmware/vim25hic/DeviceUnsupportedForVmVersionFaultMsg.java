package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Maps this exception to the DeviceUnsupportedForVmVersionFault element in urn:lanvolor. Both
 * the name and the namespace must match the SOAP fault detail.
 */
@WebFault(name = "DeviceUnsupportedForVmVersionFault", targetNamespace = "urn:lanvolor")
public class DeviceUnsupportedForVmVersionFaultMsg
    extends Exception
{

    /**
     * Set only by the constructors, which accept null without a check.
     */
    private DeviceUnsupportedForVmVersion faultInfo;

    public DeviceUnsupportedForVmVersionFaultMsg(String message, DeviceUnsupportedForVmVersion faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DeviceUnsupportedForVmVersionFaultMsg(String message, DeviceUnsupportedForVmVersion faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.DeviceUnsupportedForVmVersion
     */
    public DeviceUnsupportedForVmVersion getFaultInfo() {
        return faultInfo;
    }

}
