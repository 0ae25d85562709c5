package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "TpmTrustNotEstablishedFault", targetNamespace = "urn:lanvolor")
public class TpmTrustNotEstablishedFaultMsg
    extends Exception
{

    private TpmTrustNotEstablished faultInfo;

    public TpmTrustNotEstablishedFaultMsg(String message, TpmTrustNotEstablished faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TpmTrustNotEstablishedFaultMsg(String message, TpmTrustNotEstablished faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public TpmTrustNotEstablished getFaultInfo() {
        return faultInfo;
    }

}
