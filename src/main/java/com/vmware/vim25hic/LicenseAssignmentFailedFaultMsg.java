/*
 * Checked exception that carries a LicenseAssignmentFailed bean for a SOAP fault. A constructor
 * stores the bean beside the message, and getFaultInfo returns that same reference.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "LicenseAssignmentFailedFault", targetNamespace = "urn:lanvolor")
public class LicenseAssignmentFailedFaultMsg
    extends Exception
{

    private LicenseAssignmentFailed faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public LicenseAssignmentFailedFaultMsg(String message, LicenseAssignmentFailed faultInfo) {
        super(message);
        // No null check is made, so a null fault bean comes back as null from getFaultInfo.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public LicenseAssignmentFailedFaultMsg(String message, LicenseAssignmentFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.LicenseAssignmentFailed
     */
    public LicenseAssignmentFailed getFaultInfo() {
        return faultInfo;
    }

}
