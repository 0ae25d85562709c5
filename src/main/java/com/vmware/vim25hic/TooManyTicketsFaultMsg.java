package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "TooManyTicketsFault", targetNamespace = "urn:lanvolor")
public class TooManyTicketsFaultMsg
    extends Exception
{

    private TooManyTickets faultInfo;

    public TooManyTicketsFaultMsg(String message, TooManyTickets faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TooManyTicketsFaultMsg(String message, TooManyTickets faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public TooManyTickets getFaultInfo() {
        return faultInfo;
    }

}
