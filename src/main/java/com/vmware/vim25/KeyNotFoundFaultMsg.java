package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * Maps KeyNotFoundFault to this exception. faultInfo carries the detail bean and has no setter.
 */
@WebFault(name = "KeyNotFoundFault", targetNamespace = "urn:lanvolor")
public class KeyNotFoundFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private KeyNotFound faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public KeyNotFoundFaultMsg(String message, KeyNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public KeyNotFoundFaultMsg(String message, KeyNotFound faultInfo, Throwable cause) {
        // The cause is only chained. The fault detail comes solely from faultInfo, which may be
        // null.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: KeyNotFound
     */
    public KeyNotFound getFaultInfo() {
        return faultInfo;
    }

}
