/*
 * Checked exception carrying a LicenseEntityAlreadyExists bean whose entityId the catcher can
 * read. The constructors store the bean and message, and getFaultInfo returns that bean.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Ties this class to the LicenseEntityAlreadyExistsFault element in urn:lanvolor, so JAX-WS maps
 * that fault detail to it.
 */
@WebFault(name = "LicenseEntityAlreadyExistsFault", targetNamespace = "urn:lanvolor")
public class LicenseEntityAlreadyExistsFaultMsg
    extends Exception
{

    private LicenseEntityAlreadyExists faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public LicenseEntityAlreadyExistsFaultMsg(String message, LicenseEntityAlreadyExists faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public LicenseEntityAlreadyExistsFaultMsg(String message, LicenseEntityAlreadyExists faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.LicenseEntityAlreadyExists
     */
    public LicenseEntityAlreadyExists getFaultInfo() {
        return faultInfo;
    }

}
