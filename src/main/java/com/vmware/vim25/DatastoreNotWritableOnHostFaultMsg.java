package com.vmware.vim25;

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

    public DatastoreNotWritableOnHost getFaultInfo() {
        return faultInfo;
    }

}
