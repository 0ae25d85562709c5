package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "TpmFaultFault", targetNamespace = "urn:lanvolor")
public class TpmFaultFaultMsg
    extends Exception
{

    private TpmFault faultInfo;

    public TpmFaultFaultMsg(String message, TpmFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TpmFaultFaultMsg(String message, TpmFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public TpmFault getFaultInfo() {
        return faultInfo;
    }

}
