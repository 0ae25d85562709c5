package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "TimedoutFault", targetNamespace = "urn:lanvolor")
public class TimedoutFaultMsg
    extends Exception
{

    private Timedout faultInfo;

    public TimedoutFaultMsg(String message, Timedout faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TimedoutFaultMsg(String message, Timedout faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public Timedout getFaultInfo() {
        return faultInfo;
    }

}
