package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * The name must match the fault element in urn:lanvolor, otherwise the SOAP runtime cannot
 * map this fault's detail to this exception.
 */
@WebFault(name = "InvalidIpmiLoginInfoFault", targetNamespace = "urn:lanvolor")
public class InvalidIpmiLoginInfoFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidIpmiLoginInfo faultInfo;

    public InvalidIpmiLoginInfoFaultMsg(String message, InvalidIpmiLoginInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidIpmiLoginInfoFaultMsg(String message, InvalidIpmiLoginInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidIpmiLoginInfo
     */
    public InvalidIpmiLoginInfo getFaultInfo() {
        return faultInfo;
    }

}
