/*
 * Checked exception whose detail is a VmfsAmbiguousMount bean; callers reach the bean only through
 * getFaultInfo, since the field is private and never reassigned after construction.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "VmfsAmbiguousMountFault", targetNamespace = "urn:lanvolor")
public class VmfsAmbiguousMountFaultMsg extends Exception {
    
    private com.vmware.vim25hic.VmfsAmbiguousMount faultInfo;

    public VmfsAmbiguousMountFaultMsg(String message, com.vmware.vim25hic.VmfsAmbiguousMount faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmfsAmbiguousMountFaultMsg(String message, com.vmware.vim25hic.VmfsAmbiguousMount faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the stored bean itself, not a copy.
     */
    public com.vmware.vim25hic.VmfsAmbiguousMount getFaultInfo() {
        return this.faultInfo;
    }
}
