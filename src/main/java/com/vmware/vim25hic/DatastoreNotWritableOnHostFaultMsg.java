/*
 * Checked exception that JAX-WS maps to the DatastoreNotWritableOnHostFault SOAP fault; both
 * constructors keep the message and the fault detail, and one also keeps a cause.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "DatastoreNotWritableOnHostFault", targetNamespace = "urn:lanvolor")
public class DatastoreNotWritableOnHostFaultMsg
    extends Exception
{

    private DatastoreNotWritableOnHost faultInfo;

    public DatastoreNotWritableOnHostFaultMsg(String message, DatastoreNotWritableOnHost faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DatastoreNotWritableOnHostFaultMsg(String message, DatastoreNotWritableOnHost faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the stored detail, whose getHost gives the host the fault reports.
     */
    public DatastoreNotWritableOnHost getFaultInfo() {
        return faultInfo;
    }

}
