package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * The WebFault name ties the DuplicateNameFault detail element in urn:lanvolor to this
 * exception, and the detail is held in faultInfo.
 */
@WebFault(name = "DuplicateNameFault", targetNamespace = "urn:lanvolor")
public class DuplicateNameFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DuplicateName faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public DuplicateNameFaultMsg(String message, DuplicateName faultInfo) {
        super(message);
        // faultInfo is stored as passed, so getFaultInfo returns null when the caller gave null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public DuplicateNameFaultMsg(String message, DuplicateName faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.DuplicateName
     */
    public DuplicateName getFaultInfo() {
        return faultInfo;
    }

}
