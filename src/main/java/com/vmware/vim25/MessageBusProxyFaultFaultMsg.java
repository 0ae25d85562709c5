package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "MessageBusProxyFaultFault", targetNamespace = "urn:lanvolor")
public class MessageBusProxyFaultFaultMsg
    extends Exception
{

    private MessageBusProxyFault faultInfo;

    public MessageBusProxyFaultFaultMsg(String message, MessageBusProxyFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public MessageBusProxyFaultFaultMsg(String message, MessageBusProxyFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public MessageBusProxyFault getFaultInfo() {
        return faultInfo;
    }

}
