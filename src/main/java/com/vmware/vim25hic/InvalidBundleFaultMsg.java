package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidBundleFault", 
          targetNamespace = "urn:lanvolor")
public class InvalidBundleFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidBundle faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public InvalidBundleFaultMsg(String message, InvalidBundle faultInfo) {
        super(message);
        // Kept as given, with no null check. This bean becomes the soapenv:Fault detail element.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public InvalidBundleFaultMsg(String message, InvalidBundle faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidBundle
     */
    public InvalidBundle getFaultInfo() {
        // May be null when the exception was built with a null detail.
        return faultInfo;
    }

}
