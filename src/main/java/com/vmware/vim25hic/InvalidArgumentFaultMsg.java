package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidArgumentFault", 
          targetNamespace = "urn:lanvolor")
public class InvalidArgumentFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidArgument faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public InvalidArgumentFaultMsg(String message, InvalidArgument faultInfo) {
        super(message);
        // Stored without a null check, so getFaultInfo may return null. The detail object is not
        // copied.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public InvalidArgumentFaultMsg(String message, InvalidArgument faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidArgument
     */
    public InvalidArgument getFaultInfo() {
        // Returns the detail bean passed at construction, or null if none was given.
        return faultInfo;
    }

}
