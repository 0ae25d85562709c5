package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps the SOAP fault of this name in urn:lanvolor to this exception. The fault detail
 * is carried in faultInfo.
 */
@WebFault(name = "DisallowedMigrationDeviceAttachedFault", targetNamespace = "urn:lanvolor")
public class DisallowedMigrationDeviceAttachedFaultMsg
    extends Exception
{

    private DisallowedMigrationDeviceAttached faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public DisallowedMigrationDeviceAttachedFaultMsg(String message, DisallowedMigrationDeviceAttached faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public DisallowedMigrationDeviceAttachedFaultMsg(String message, DisallowedMigrationDeviceAttached faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.DisallowedMigrationDeviceAttached
     */
    public DisallowedMigrationDeviceAttached getFaultInfo() {
        // This returns whatever the constructor stored, which may be null.
        return faultInfo;
    }

}
