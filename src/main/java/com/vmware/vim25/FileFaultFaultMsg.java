package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "FileFaultFault", targetNamespace = "urn:lanvolor")
public class FileFaultFaultMsg
    extends Exception
{

    private FileFault faultInfo;

    public FileFaultFaultMsg(String message, FileFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FileFaultFaultMsg(String message, FileFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public FileFault getFaultInfo() {
        return faultInfo;
    }

}
