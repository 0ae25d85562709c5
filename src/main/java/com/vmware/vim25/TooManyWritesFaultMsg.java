package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "TooManyWritesFault", targetNamespace = "urn:lanvolor")
public class TooManyWritesFaultMsg
    extends Exception
{

    private TooManyWrites faultInfo;

    public TooManyWritesFaultMsg(String message, TooManyWrites faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TooManyWritesFaultMsg(String message, TooManyWrites faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public TooManyWrites getFaultInfo() {
        return faultInfo;
    }

}
