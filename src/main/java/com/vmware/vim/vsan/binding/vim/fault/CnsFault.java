/*
 * Defines a fault that adds one String reason to the base VimFault. Its toString renders the
 * inherited faultCause and faultMessage, then the reason, inside an indented brace block.
 * CnsStoreFault extends this class and stores its reason through this class's constructor.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
@wsdlName("CnsFault")
@propertyOrder({"reason"})
public class CnsFault extends com.vmware.vim.binding.vim.fault.VimFault {
    private static final long serialVersionUID = 1L;

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    private String reason;

    // The no-arg constructor leaves reason null, and toString then prints "reason = null".
    public CnsFault() {
    }

    public CnsFault(String reason) {
        this.reason = reason;
    }

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    public String getReason() {
        return this.reason;
    }

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 120 is only an initial capacity, and the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(120);

        objString.append("(vim.fault.CnsFault) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints the literal text null instead of being indented.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message except the last: with three messages, commas go after
            // indices 0 and 1 only.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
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
        // The reason is appended as it is, so a null reason shows as null.
        objString.append(getReason());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
