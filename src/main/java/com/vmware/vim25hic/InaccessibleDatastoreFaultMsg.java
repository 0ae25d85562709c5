/*
 * A checked exception that carries an inaccessible-datastore fault detail, so a web service method
 * can declare and raise it.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * A checked exception for the InaccessibleDatastoreFault element in the urn:lanvolor
 * namespace.
 */
@WebFault(name = "InaccessibleDatastoreFault", targetNamespace = "urn:lanvolor")
public class InaccessibleDatastoreFaultMsg
    extends Exception
{

    /**
     * Set only by the constructors, possibly to null; the constructor that takes a cause also
     * chains the underlying Throwable.
     */
    private InaccessibleDatastore faultInfo;

    public InaccessibleDatastoreFaultMsg(String message, InaccessibleDatastore faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InaccessibleDatastoreFaultMsg(String message, InaccessibleDatastore faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InaccessibleDatastore getFaultInfo() {
        return faultInfo;
    }

}
