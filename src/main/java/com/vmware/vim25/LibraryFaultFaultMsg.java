package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "LibraryFaultFault", targetNamespace = "urn:lanvolor")
public class LibraryFaultFaultMsg
    extends Exception
{

    private LibraryFault faultInfo;

    public LibraryFaultFaultMsg(String message, LibraryFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LibraryFaultFaultMsg(String message, LibraryFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LibraryFault getFaultInfo() {
        return faultInfo;
    }

}
