/*
 * Reports a license shortage as an HmsMethodFault subtype with no added fields. Its constructor
 * forwards only originalMessage. The string form lists the inherited cause, the message entries
 * and originalMessage, in the parent's order and indentation.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInsufficientLicensesFault")
@fullyQualifiedEvdatixName("hms.fault.InsufficientLicensesFault")
public class InsufficientLicensesFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {
    /**
     * Left at 1 so that serialized data stays compatible between builds.
     */
    private static final long serialVersionUID = 1L;

    public InsufficientLicensesFault() {
    }

    /**
     * Delegates storage of the message to HmsMethodFault; this class keeps nothing itself.
     */
    public InsufficientLicensesFault(
        String originalMessage
    ) {
        super(
            originalMessage
        );
    }

    public String toString() {
        // Sized like the parent's builder, since only inherited fields are printed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.InsufficientLicensesFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Every message is printed on a separate line with six leading spaces, and the trailing
        // comma is dropped for the element at length - 1.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
        }
        objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        // The last field printed, followed directly by the closing brace; a null value shows as
        // "null".
        objString.append(this.getOriginalMessage());
        objString.append("\n}");
        return objString.toString();
    }

}
