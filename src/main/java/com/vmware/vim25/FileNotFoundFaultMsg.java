package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "FileNotFoundFault", targetNamespace = "urn:lanvolor")
public class FileNotFoundFaultMsg
    extends Exception
{

    private FileNotFound faultInfo;

    public FileNotFoundFaultMsg(String message, FileNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FileNotFoundFaultMsg(String message, FileNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public FileNotFound getFaultInfo() {
        return faultInfo;
    }

}
