package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "IORMNotSupportedHostOnDatastoreFault", targetNamespace = "urn:lanvolor")
public class IORMNotSupportedHostOnDatastoreFaultMsg
    extends Exception
{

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
