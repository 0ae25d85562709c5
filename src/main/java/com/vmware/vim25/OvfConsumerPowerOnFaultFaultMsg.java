package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "OvfConsumerPowerOnFaultFault", targetNamespace = "urn:lanvolor")
public class OvfConsumerPowerOnFaultFaultMsg
    extends Exception
{

    private OvfConsumerPowerOnFault faultInfo;

    public OvfConsumerPowerOnFaultFaultMsg(String message, OvfConsumerPowerOnFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerPowerOnFaultFaultMsg(String message, OvfConsumerPowerOnFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerPowerOnFault getFaultInfo() {
        return faultInfo;
    }

}
