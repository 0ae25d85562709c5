/*
 * Signals that a license could not be assigned, extending RuntimeFault with an optional reason
 * string. The nested Reason enum names four causes, but the field is a plain String. Nothing here
 * converts the reason or checks it against the enum, and toString prints the stored text after
 * faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown when a license could not be assigned.
 */
@versionClass(version5.class)
@wsdlName("LicenseAssignmentFailed")
@propertyOrder("reason")
@fullyQualifiedEvdatixName("vim.fault.LicenseAssignmentFailed")
public class LicenseAssignmentFailed extends RuntimeFault {
    private static final long serialVersionUID = 1L;
    /**
     * Marked optional, so it may be absent; when unset it is null and toString shows null.
     */
    @optional
    @versionClass(version5.class)
    private String          reason;

    public LicenseAssignmentFailed() {
    }

    /**
     * Stores the reason text as given, with no check against Reason.
     */
    public LicenseAssignmentFailed(
        String reason
    ) {
        this.reason = reason;
    }

    /**
     * The enum carries its own wsdlName, separate from the fault's; a constant's name() gives text
     * that setReason can take, for example Reason.downgradeDisallowed.name() returns
     * "downgradeDisallowed".
     */
    @versionClass(version5.class)
    @wsdlName("LicenseAssignmentFailedReason")
    public static enum Reason {
        keyEntityMismatch,
        downgradeDisallowed,
        inventoryNotManageableByVirtualCenter,
        hostsUnmanageableByVirtualCenterWithoutLicenseServer,
    }

    /**
     * @return {@link #reason}
     *
     * @see com.vmware.vim.binding.vim.fault.LicenseAssignmentFailed.Reason
     */
    @optional
    @versionClass(version5.class)
    public String getReason() {
        return this.reason;
    }

    /**
     * @param reason
     * @see com.vmware.vim.binding.vim.fault.LicenseAssignmentFailed.Reason
     */
    @optional
    @versionClass(version5.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // A capacity of 120 is only a starting size for the builder, which grows as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.LicenseAssignmentFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages print one per line with commas between them, so three messages get two
            // commas.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        // A null reason appends the text null; any other string is written unquoted, for example
        // reason = downgradeDisallowed.
        objString.append(getReason());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
