package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "FileLockedFault", targetNamespace = "urn:lanvolor")
public class FileLockedFaultMsg
    extends Exception
{

    private FileLocked faultInfo;

    public FileLockedFaultMsg(String message, FileLocked faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FileLockedFaultMsg(String message, FileLocked faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public FileLocked getFaultInfo() {
        return faultInfo;
    }

}
