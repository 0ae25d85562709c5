package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InaccessibleVFlashSourceFault", targetNamespace = "urn:lanvolor")
public class InaccessibleVFlashSourceFaultMsg
    extends Exception
{

    private InaccessibleVFlashSource faultInfo;

    public InaccessibleVFlashSourceFaultMsg(String message, InaccessibleVFlashSource faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InaccessibleVFlashSourceFaultMsg(String message, InaccessibleVFlashSource faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InaccessibleVFlashSource getFaultInfo() {
        return faultInfo;
    }

}
