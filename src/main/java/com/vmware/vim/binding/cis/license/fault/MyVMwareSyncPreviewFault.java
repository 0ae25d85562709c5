/*
 * Declares a preview-sync fault at version2 that adds one string reason to the inherited fault
 * cause and messages. The nested ReasonType enum lists invalidReport and other, but the field is
 * typed String, and neither the constructor nor the setter checks it against the enum. toString
 * prints cause and messages in the same layout as MyVMwareSyncFault and then adds a reason line.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VMware myVMware preview synchronization fault.
 */
@versionClass(version2.class) @wsdlName("CisLicenseFaultMyVMwareSyncPreviewFault") @propertyOrder("reason") public class MyVMwareSyncPreviewFault extends MethodFault {
    public MyVMwareSyncPreviewFault() {
    }

    /**
     * Sets only the field this class adds; the inherited cause and messages have to be set
     * separately.
     */
    public MyVMwareSyncPreviewFault(final String reason) {
        this.reason = reason;
    }

    private static final long serialVersionUID = 1L;

    /**
     * The enum is versioned at version1, while the class and its reason field are at version2.
     */
    @versionClass(version1.class) @wsdlName("CisLicenseFaultMyVMwareSyncPreviewFaultReasonType") public static enum ReasonType {
        /**
         * Invalid myVMware report.
         */
        invalidReport,
        /**
         * Other preview failures.
         */
        other,
    }

    /**
     * Indicates why the preview failed.
     */
    @versionClass(version2.class)
    private String reason;
    @versionClass(version2.class)
    public String getReason() {
        return this.reason;
    }
    /**
     * Accepts any string, including null, which toString then prints as null.
     */
    @versionClass(version2.class)
    public void setReason(final String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // The capacity is larger than the 80 used by MyVMwareSyncFault to leave room for the extra
        // reason line.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.fault.MyVMwareSyncPreviewFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The message block ends with a comma here, unlike in MyVMwareSyncFault, because the
        // reason line follows it. A null reason prints as reason = null on the last line before
        // the brace.
        objString.append(",\n");
        objString.append("   ").append("reason = ");
        objString.append(this.getReason());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
