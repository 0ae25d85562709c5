/*
 * Declares a subclass of CnsFault that adds no state and passes its reason to the parent
 * constructor. Its toString repeats the parent's layout field for field and differs only in the
 * type label on the first line.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
@wsdlName("CnsStoreFault")
public class CnsStoreFault extends com.vmware.vim.vsan.binding.vim.fault.CnsFault {
    private static final long serialVersionUID = 1L;

    public CnsStoreFault() {
    }

    /**
     * Passes reason through to CnsFault, where the field lives, because this class has no fields
     * of its own.
     */
    public CnsStoreFault(String reason) {
        super(reason);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);

        // Only this header differs from CnsFault's output. This override doesn't call
        // super.toString, so a change to the parent's format does not carry over here.
        objString.append("(vim.fault.CnsStoreFault) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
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
            // The comma rule matches the parent: with two messages, only index 0 is followed by a
            // comma.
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
        objString.append(getReason());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
