package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Exception class for SystemErrorFault.
 * 
 */
@WebFault(name = "SystemErrorFault", targetNamespace = "urn:lanvolor")
public class SystemErrorFaultMsg
    extends Exception
{

    /**
     * Java type that goes as faultInfo
     * 
     */
    private SystemError faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public SystemErrorFaultMsg(String message, SystemError faultInfo) {
        super(message);
        // faultInfo is kept as passed and may be null. It has no setter, so the constructors are
        // the only place it is assigned.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public SystemErrorFaultMsg(String message, SystemError faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.SystemError
     */
    public SystemError getFaultInfo() {
        return faultInfo;
    }

}
