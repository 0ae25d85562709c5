package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "HttpFaultFault", targetNamespace = "urn:lanvolor")
public class HttpFaultFaultMsg
    extends Exception
{

    private HttpFault faultInfo;

    public HttpFaultFaultMsg(String message, HttpFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public HttpFaultFaultMsg(String message, HttpFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public HttpFault getFaultInfo() {
        return faultInfo;
    }

}
