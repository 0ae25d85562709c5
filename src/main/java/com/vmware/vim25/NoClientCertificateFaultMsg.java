package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NoClientCertificateFault", targetNamespace = "urn:lanvolor")
public class NoClientCertificateFaultMsg
    extends Exception
{

    private NoClientCertificate faultInfo;

    public NoClientCertificateFaultMsg(String message, NoClientCertificate faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoClientCertificateFaultMsg(String message, NoClientCertificate faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NoClientCertificate getFaultInfo() {
        return faultInfo;
    }

}
