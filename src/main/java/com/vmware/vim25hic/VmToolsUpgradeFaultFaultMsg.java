/*
 * Checked exception that pairs a message with a VmToolsUpgradeFault detail bean; getFaultInfo
 * returns the same reference a constructor stored.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "VmToolsUpgradeFaultFault", targetNamespace = "urn:lanvolor")
public class VmToolsUpgradeFaultFaultMsg extends Exception {
    
    /**
     * Assigned only in the constructors, with no null check, so a null bean passes straight
     * through to getFaultInfo.
     */
    private com.vmware.vim25hic.VmToolsUpgradeFault faultInfo;

    public VmToolsUpgradeFaultFaultMsg(String message, com.vmware.vim25hic.VmToolsUpgradeFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmToolsUpgradeFaultFaultMsg(String message, com.vmware.vim25hic.VmToolsUpgradeFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.vmware.vim25hic.VmToolsUpgradeFault getFaultInfo() {
        return this.faultInfo;
    }
}
