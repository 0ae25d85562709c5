/*
 * Checked exception carrying an InvalidLicense bean, with its licenseContent, as SOAP fault
 * detail; getFaultInfo returns the bean as stored.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidLicenseFault", targetNamespace = "urn:lanvolor")
public class InvalidLicenseFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidLicense faultInfo;

    public InvalidLicenseFaultMsg(String message, InvalidLicense faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Chains cause through Exception; the bean is stored without a null check.
     */
    public InvalidLicenseFaultMsg(String message, InvalidLicense faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidLicense
     */
    public InvalidLicense getFaultInfo() {
        return faultInfo;
    }

}
