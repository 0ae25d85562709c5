package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "MismatchedBundleFault", targetNamespace = "urn:lanvolor")
public class MismatchedBundleFaultMsg
    extends Exception
{

    private MismatchedBundle faultInfo;

    public MismatchedBundleFaultMsg(String message, MismatchedBundle faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public MismatchedBundleFaultMsg(String message, MismatchedBundle faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public MismatchedBundle getFaultInfo() {
        return faultInfo;
    }

}
