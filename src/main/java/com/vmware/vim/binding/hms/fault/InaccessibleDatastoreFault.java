/*
 * Reports an inaccessible datastore as a direct HmsMethodFault subtype that declares no fields of
 * its own. Its one-argument constructor passes the message straight to HmsMethodFault. toString
 * prints the same cause, message list and originalMessage sequence as the parent, under this
 * type's header.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInaccessibleDatastoreFault")
@fullyQualifiedEvdatixName("hms.fault.InaccessibleDatastoreFault")
public class InaccessibleDatastoreFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {
    /**
     * Pinned to 1 so that serialized forms stay readable across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    public InaccessibleDatastoreFault() {
    }

    /**
     * Passing null is allowed and simply leaves originalMessage null.
     */
    public InaccessibleDatastoreFault(
        String originalMessage
    ) {
        super(
            originalMessage
        );
    }

    public String toString() {
        // A starting size only; longer output makes the builder reallocate.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.InaccessibleDatastoreFault) {\n");
        objString.append("   ").append("faultCause = ");
        // The cause is indented when present; otherwise the literal "null" is written.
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
        // The loop writes every message entry on its own line and puts a comma between consecutive
        // entries; a zero-length array prints an empty bracket pair.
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
        // No guard is needed, because a null String is appended as "null".
        objString.append(this.getOriginalMessage());
        objString.append("\n}");
        return objString.toString();
    }

}
