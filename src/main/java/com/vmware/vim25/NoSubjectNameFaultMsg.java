package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NoSubjectNameFault", targetNamespace = "urn:lanvolor")
public class NoSubjectNameFaultMsg
    extends Exception
{

    private NoSubjectName faultInfo;

    public NoSubjectNameFaultMsg(String message, NoSubjectName faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoSubjectNameFaultMsg(String message, NoSubjectName faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NoSubjectName getFaultInfo() {
        return faultInfo;
    }

}
