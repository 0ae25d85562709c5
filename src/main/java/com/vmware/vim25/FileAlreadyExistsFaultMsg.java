package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "FileAlreadyExistsFault", targetNamespace = "urn:lanvolor")
public class FileAlreadyExistsFaultMsg
    extends Exception
{

    private FileAlreadyExists faultInfo;

    public FileAlreadyExistsFaultMsg(String message, FileAlreadyExists faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FileAlreadyExistsFaultMsg(String message, FileAlreadyExists faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public FileAlreadyExists getFaultInfo() {
        return faultInfo;
    }

}
