package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * The name and namespace bind this exception to the SOAP fault element, so they must stay in step
 * with the service description.
 */
@WebFault(name = "EVCConfigFaultFault", targetNamespace = "urn:lanvolor")
public class EVCConfigFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private EVCConfigFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public EVCConfigFaultFaultMsg(String message, EVCConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public EVCConfigFaultFaultMsg(String message, EVCConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.EVCConfigFault
     */
    public EVCConfigFault getFaultInfo() {
        return faultInfo;
    }

}
