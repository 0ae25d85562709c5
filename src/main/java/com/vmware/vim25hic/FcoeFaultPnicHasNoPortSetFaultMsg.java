package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Exception for the named fault in namespace urn:lanvolor, carrying its detail in faultInfo.
 * Neither constructor checks faultInfo, so getFaultInfo may return null.
 */
@WebFault(name = "FcoeFaultPnicHasNoPortSetFault", targetNamespace = "urn:lanvolor")
public class FcoeFaultPnicHasNoPortSetFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private FcoeFaultPnicHasNoPortSet faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public FcoeFaultPnicHasNoPortSetFaultMsg(String message, FcoeFaultPnicHasNoPortSet faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public FcoeFaultPnicHasNoPortSetFaultMsg(String message, FcoeFaultPnicHasNoPortSet faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.FcoeFaultPnicHasNoPortSet
     */
    public FcoeFaultPnicHasNoPortSet getFaultInfo() {
        return faultInfo;
    }

}
