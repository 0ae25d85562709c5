package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * The WebFault name and namespace tie this exception to the fault element in SOAP messages.
 * Changing either breaks the mapping.
 */
@WebFault(name = "EVCAdmissionFailedFault", targetNamespace = "urn:lanvolor")
public class EVCAdmissionFailedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private EVCAdmissionFailed faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public EVCAdmissionFailedFaultMsg(String message, EVCAdmissionFailed faultInfo) {
        super(message);
        // faultInfo is kept as passed, null included, and getFaultInfo returns that same
        // reference.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public EVCAdmissionFailedFaultMsg(String message, EVCAdmissionFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.EVCAdmissionFailed
     */
    public EVCAdmissionFailed getFaultInfo() {
        return faultInfo;
    }

}
