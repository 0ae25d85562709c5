package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidTicketFault", targetNamespace = "urn:lanvolor")
public class InvalidTicketFaultMsg
    extends Exception
{

    private InvalidTicket faultInfo;

    public InvalidTicketFaultMsg(String message, InvalidTicket faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidTicketFaultMsg(String message, InvalidTicket faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidTicket getFaultInfo() {
        return faultInfo;
    }

}
