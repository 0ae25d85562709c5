package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidCollectorVersionFault", 
          targetNamespace = "urn:lanvolor")
public class InvalidCollectorVersionFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidCollectorVersion faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public InvalidCollectorVersionFaultMsg(String message, InvalidCollectorVersion faultInfo) {
        super(message);
        // Stored as passed, not copied, with no null check. Callers reading fault details must
        // handle null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public InvalidCollectorVersionFaultMsg(String message, InvalidCollectorVersion faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidCollectorVersion
     */
    public InvalidCollectorVersion getFaultInfo() {
        // Returns the same InvalidCollectorVersion instance given to the constructor, possibly
        // null.
        return faultInfo;
    }

}
