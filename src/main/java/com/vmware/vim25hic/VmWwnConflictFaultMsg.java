/*
 * Checked exception carrying a VmWwnConflict bean as its fault detail, with the message and
 * optional cause handed to Exception.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "VmWwnConflictFault", targetNamespace = "urn:lanvolor")
public class VmWwnConflictFaultMsg extends Exception {
    
    private com.vmware.vim25hic.VmWwnConflict faultInfo;

    public VmWwnConflictFaultMsg(String message, com.vmware.vim25hic.VmWwnConflict faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause so getCause reports it alongside the fault bean.
     */
    public VmWwnConflictFaultMsg(String message, com.vmware.vim25hic.VmWwnConflict faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.vmware.vim25hic.VmWwnConflict getFaultInfo() {
        return this.faultInfo;
    }
}
