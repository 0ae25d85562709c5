/*
 * Wraps a fault detail object in a checked exception, so a web service call can raise it and
 * callers can read the detail back.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * A checked exception carrying the fault detail for this element in the urn:lanvolor
 * namespace.
 */
@WebFault(name = "IORMNotSupportedHostOnDatastoreFault", targetNamespace = "urn:lanvolor")
public class IORMNotSupportedHostOnDatastoreFaultMsg
    extends Exception
{

    /**
     * Stored exactly as passed, possibly null; only the two constructors set it, and getFaultInfo
     * returns that same reference.
     */
    private IORMNotSupportedHostOnDatastore faultInfo;

    public IORMNotSupportedHostOnDatastoreFaultMsg(String message, IORMNotSupportedHostOnDatastore faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public IORMNotSupportedHostOnDatastoreFaultMsg(String message, IORMNotSupportedHostOnDatastore faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public IORMNotSupportedHostOnDatastore getFaultInfo() {
        return faultInfo;
    }

}
