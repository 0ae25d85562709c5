package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * The name must match the fault element in urn:lanvolor for the SOAP runtime to map the
 * detail to this exception.
 */
@WebFault(name = "InvalidPropertyFault", targetNamespace = "urn:lanvolor")
public class InvalidPropertyFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidProperty faultInfo;

    public InvalidPropertyFaultMsg(String message, InvalidProperty faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidPropertyFaultMsg(String message, InvalidProperty faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidProperty
     */
    public InvalidProperty getFaultInfo() {
        return faultInfo;
    }

}
