package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Carries the ProfileUpdateFailed bean as the SOAP fault detail. The name and namespace must match
 * the service's fault element.
 */
@WebFault(name = "ProfileUpdateFailedFault", targetNamespace = "urn:lanvolor")
public class ProfileUpdateFailedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private ProfileUpdateFailed faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public ProfileUpdateFailedFaultMsg(String message, ProfileUpdateFailed faultInfo) {
        super(message);
        // faultInfo may be null; getFaultInfo returns whatever was passed in.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public ProfileUpdateFailedFaultMsg(String message, ProfileUpdateFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.ProfileUpdateFailed
     */
    public ProfileUpdateFailed getFaultInfo() {
        return faultInfo;
    }

}
