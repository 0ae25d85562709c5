package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "OvfConsumerValidationFaultFault", targetNamespace = "urn:lanvolor")
public class OvfConsumerValidationFaultFaultMsg
    extends Exception
{

    private OvfConsumerValidationFault faultInfo;

    public OvfConsumerValidationFaultFaultMsg(String message, OvfConsumerValidationFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerValidationFaultFaultMsg(String message, OvfConsumerValidationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerValidationFault getFaultInfo() {
        return faultInfo;
    }

}
