/*
 * A checked exception that pairs a message with a LicenseServerUnavailable detail object.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps a LicenseServerUnavailableFault in urn:lanvolor to this checked exception;
 * getFaultInfo returns the detail.
 */
@WebFault(name = "LicenseServerUnavailableFault", targetNamespace = "urn:lanvolor")
public class LicenseServerUnavailableFaultMsg
    extends Exception
{

    /**
     * Only the constructors assign it and there is no setter, so the detail stays fixed for the
     * life of the exception.
     */
    private LicenseServerUnavailable faultInfo;

    public LicenseServerUnavailableFaultMsg(String message, LicenseServerUnavailable faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the cause in the standard exception chain, so getCause and stack traces show it next
     * to the fault detail.
     */
    public LicenseServerUnavailableFaultMsg(String message, LicenseServerUnavailable faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the stored detail as given; this is null if a constructor received null.
     */
    public LicenseServerUnavailable getFaultInfo() {
        return faultInfo;
    }

}
