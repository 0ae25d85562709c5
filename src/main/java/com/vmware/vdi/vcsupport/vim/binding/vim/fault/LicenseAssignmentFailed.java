package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("LicenseAssignmentFailed")
@propertyOrder({
        "reason"})
public
class LicenseAssignmentFailed extends RuntimeFault {
    private static final long serialVersionUID = 1L;
    // Marked @optional, unlike the fields of the other faults here; a null reason prints as
    // "reason = null".
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private String reason;

    public LicenseAssignmentFailed() {
    }

    public LicenseAssignmentFailed(String reason) {
        this.reason = reason;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getReason() {
        return this.reason;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LicenseAssignmentFailed");
        builder.append(":\n");
        builder.append("reason = ").append(this.reason).append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }

    // The reason field is a String and does not use this type.
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @wsdlName("LicenseAssignmentFailedReason")
    public static
    enum Reason {
        keyEntityMismatch,
        downgradeDisallowed,
        inventoryNotManageableByVirtualCenter,
        hostsUnmanageableByVirtualCenterWithoutLicenseServer;
    }
}
