package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "PatchNotApplicableFault", targetNamespace = "urn:lanvolor")
public class PatchNotApplicableFaultMsg
    extends Exception
{

    private PatchNotApplicable faultInfo;

    public PatchNotApplicableFaultMsg(String message, PatchNotApplicable faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public PatchNotApplicableFaultMsg(String message, PatchNotApplicable faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public PatchNotApplicable getFaultInfo() {
        return faultInfo;
    }

}
