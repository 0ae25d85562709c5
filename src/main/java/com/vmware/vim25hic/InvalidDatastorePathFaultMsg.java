package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidDatastorePathFault", 
          targetNamespace = "urn:lanvolor")
public class InvalidDatastorePathFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidDatastorePath faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public InvalidDatastorePathFaultMsg(String message, InvalidDatastorePath faultInfo) {
        super(message);
        // Stored unchanged, with no null check. This is the soapenv:Fault detail for this fault.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public InvalidDatastorePathFaultMsg(String message, InvalidDatastorePath faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidDatastorePath
     */
    public InvalidDatastorePath getFaultInfo() {
        // Returns the same InvalidDatastorePath instance, possibly null.
        return faultInfo;
    }

}
