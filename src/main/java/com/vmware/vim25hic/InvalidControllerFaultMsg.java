package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidControllerFault", 
          targetNamespace = "urn:lanvolor")
public class InvalidControllerFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidController faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public InvalidControllerFaultMsg(String message, InvalidController faultInfo) {
        super(message);
        // Stored as given, with no copy and no null check; getFaultInfo returns this same object.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public InvalidControllerFaultMsg(String message, InvalidController faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidController
     */
    public InvalidController getFaultInfo() {
        // May be null if the constructor received null.
        return faultInfo;
    }

}
