/*
 * Reports a patch that failed its integrity check. It has no fields of its own and keeps its
 * explanation in the text inherited from PlatformConfigFault, which the one-argument constructor
 * passes up. toString prints the cause, the messages and that text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Fault signalling that a patch failed its integrity check.
 */
@versionClass(version1.class)
@wsdlName("PatchIntegrityError")
@fullyQualifiedEvdatixName("vim.fault.PatchIntegrityError")
public class PatchIntegrityError extends PlatformConfigFault {

    private static final long serialVersionUID = 1L;

    /**
     * Leaves the inherited text unset; toString will then print text = null.
     */
    public PatchIntegrityError() {}
  
    public PatchIntegrityError(final String text) {
        super(text);
    }


    @Override
    public String toString() {
        // 120 is a starting capacity for the header and three properties, and the builder grows
        // beyond it when needed.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.PatchIntegrityError) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's own string form is produced by concatenation and passed through
            // StringUtil.indent with its flag false before being appended.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma check leaves out the trailing comma after the last message, so the list
            // ends cleanly before the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                    objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("text = ");
        // getText comes from PlatformConfigFault; a null value is written as the word null.
        objString.append(getText());
        objString.append("\n}");
        return objString.toString();
    }
}
