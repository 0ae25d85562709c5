package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidDatastoreFault", 
          targetNamespace = "urn:lanvolor")
public class InvalidDatastoreFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidDatastore faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public InvalidDatastoreFaultMsg(String message, InvalidDatastore faultInfo) {
        super(message);
        // The detail bean is kept as passed, not copied, and may be null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public InvalidDatastoreFaultMsg(String message, InvalidDatastore faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidDatastore
     */
    public InvalidDatastore getFaultInfo() {
        // Returns the constructor's InvalidDatastore, or null if none was supplied.
        return faultInfo;
    }

}
