package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "FilterInUseFault", targetNamespace = "urn:lanvolor")
public class FilterInUseFaultMsg
    extends Exception
{

    private FilterInUse faultInfo;

    public FilterInUseFaultMsg(String message, FilterInUse faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FilterInUseFaultMsg(String message, FilterInUse faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public FilterInUse getFaultInfo() {
        return faultInfo;
    }

}
