package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Maps this exception to the CannotAccessLocalSourceFault element in urn:lanvolor. The
 * message goes to Exception, and the detail bean is held separately in faultInfo, unchecked for
 * null.
 */
@WebFault(name = "CannotAccessLocalSourceFault", targetNamespace = "urn:lanvolor")
public class CannotAccessLocalSourceFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private CannotAccessLocalSource faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public CannotAccessLocalSourceFaultMsg(String message, CannotAccessLocalSource faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public CannotAccessLocalSourceFaultMsg(String message, CannotAccessLocalSource faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.CannotAccessLocalSource
     */
    public CannotAccessLocalSource getFaultInfo() {
        return faultInfo;
    }

}
