package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * The namespace is urn:lanvolor, unlike the urn:vim25 types, and must match the fault as sent
 * for the mapping to apply.
 */
@WebFault(name = "SolutionUserRequiredFault", targetNamespace = "urn:lanvolor")
public class SolutionUserRequiredFaultMsg
    extends Exception
{

    private SolutionUserRequired faultInfo;

    public SolutionUserRequiredFaultMsg(String message, SolutionUserRequired faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SolutionUserRequiredFaultMsg(String message, SolutionUserRequired faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SolutionUserRequired getFaultInfo() {
        return faultInfo;
    }

}
