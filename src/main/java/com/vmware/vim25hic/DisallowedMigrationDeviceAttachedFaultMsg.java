/*
 * Turns a SOAP fault into a checked Java exception: JAX-WS binds the fault detail to a
 * DisallowedMigrationDeviceAttached bean, which either constructor stores and getFaultInfo
 * returns.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "DisallowedMigrationDeviceAttachedFault", targetNamespace = "urn:lanvolor")
public class DisallowedMigrationDeviceAttachedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DisallowedMigrationDeviceAttached faultInfo;

    public DisallowedMigrationDeviceAttachedFaultMsg(String message, DisallowedMigrationDeviceAttached faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Passes the cause on to Exception, so stack traces show both this fault and the Throwable
     * that led to it.
     */
    public DisallowedMigrationDeviceAttachedFaultMsg(String message, DisallowedMigrationDeviceAttached faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.DisallowedMigrationDeviceAttached
     */
    public DisallowedMigrationDeviceAttached getFaultInfo() {
        return faultInfo;
    }

}
