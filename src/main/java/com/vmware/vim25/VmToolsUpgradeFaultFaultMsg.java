package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "VmToolsUpgradeFaultFault", targetNamespace = "urn:lanvolor")
public class VmToolsUpgradeFaultFaultMsg
    extends Exception
{

    private VmToolsUpgradeFault faultInfo;

    public VmToolsUpgradeFaultFaultMsg(String message, VmToolsUpgradeFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmToolsUpgradeFaultFaultMsg(String message, VmToolsUpgradeFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VmToolsUpgradeFault getFaultInfo() {
        return faultInfo;
    }

}
