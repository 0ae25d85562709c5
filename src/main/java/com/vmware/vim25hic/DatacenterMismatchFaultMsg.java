package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "DatacenterMismatchFault", targetNamespace = "urn:lanvolor")
public class DatacenterMismatchFaultMsg
    extends Exception
{

    private DatacenterMismatch faultInfo;

    public DatacenterMismatchFaultMsg(String message, DatacenterMismatch faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DatacenterMismatchFaultMsg(String message, DatacenterMismatch faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DatacenterMismatch getFaultInfo() {
        return faultInfo;
    }

}
