package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Binds this exception to the DeviceNotFoundFault element in urn:lanvolor. That name and
 * namespace must match the fault detail the service sends.
 */
@WebFault(name = "DeviceNotFoundFault", targetNamespace = "urn:lanvolor")
public class DeviceNotFoundFaultMsg
    extends Exception
{

    /**
     * Holds the fault bean that the constructors set.
     */
    private DeviceNotFound faultInfo;

    public DeviceNotFoundFaultMsg(String message, DeviceNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DeviceNotFoundFaultMsg(String message, DeviceNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.DeviceNotFound
     */
    public DeviceNotFound getFaultInfo() {
        return faultInfo;
    }

}
