package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InaccessibleDatastoreFault", targetNamespace = "urn:lanvolor")
public class InaccessibleDatastoreFaultMsg
    extends Exception
{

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
