package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Binds this exception to the fault element HostPowerOpFailedFault in namespace urn:lanvolor.
 */
@WebFault(name = "HostPowerOpFailedFault", targetNamespace = "urn:lanvolor")
public class HostPowerOpFailedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private HostPowerOpFailed faultInfo;

    public HostPowerOpFailedFaultMsg(String message, HostPowerOpFailed faultInfo) {
        super(message);
        // faultInfo may be null; nothing here checks it.
        this.faultInfo = faultInfo;
    }

    public HostPowerOpFailedFaultMsg(String message, HostPowerOpFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.HostPowerOpFailed
     */
    public HostPowerOpFailed getFaultInfo() {
        // Returns the object passed to the constructor, not a copy.
        return faultInfo;
    }

}
