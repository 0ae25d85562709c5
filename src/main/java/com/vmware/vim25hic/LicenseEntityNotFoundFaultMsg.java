package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps a LicenseEntityNotFoundFault in urn:lanvolor to this checked exception, with
 * the fault detail returned by getFaultInfo.
 */
@WebFault(name = "LicenseEntityNotFoundFault", targetNamespace = "urn:lanvolor")
public class LicenseEntityNotFoundFaultMsg
    extends Exception
{

    private LicenseEntityNotFound faultInfo;

    public LicenseEntityNotFoundFaultMsg(String message, LicenseEntityNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LicenseEntityNotFoundFaultMsg(String message, LicenseEntityNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LicenseEntityNotFound getFaultInfo() {
        return faultInfo;
    }

}
