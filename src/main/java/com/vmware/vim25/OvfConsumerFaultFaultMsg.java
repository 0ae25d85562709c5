package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "OvfConsumerFaultFault", targetNamespace = "urn:lanvolor")
public class OvfConsumerFaultFaultMsg
    extends Exception
{

    private OvfConsumerFault faultInfo;

    public OvfConsumerFaultFaultMsg(String message, OvfConsumerFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerFaultFaultMsg(String message, OvfConsumerFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerFault getFaultInfo() {
        return faultInfo;
    }

}
