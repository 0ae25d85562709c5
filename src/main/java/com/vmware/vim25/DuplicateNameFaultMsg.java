package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "DuplicateNameFault", targetNamespace = "urn:lanvolor")
public class DuplicateNameFaultMsg
    extends Exception
{

    private DuplicateName faultInfo;

    public DuplicateNameFaultMsg(String message, DuplicateName faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DuplicateNameFaultMsg(String message, DuplicateName faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DuplicateName getFaultInfo() {
        return faultInfo;
    }

}
