package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * The name must match the fault element in urn:lanvolor, or the SOAP runtime cannot map the
 * detail to this exception.
 */
@WebFault(name = "InvalidPowerStateFault", targetNamespace = "urn:lanvolor")
public class InvalidPowerStateFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidPowerState faultInfo;

    public InvalidPowerStateFaultMsg(String message, InvalidPowerState faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidPowerStateFaultMsg(String message, InvalidPowerState faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidPowerState
     */
    public InvalidPowerState getFaultInfo() {
        return faultInfo;
    }

}
