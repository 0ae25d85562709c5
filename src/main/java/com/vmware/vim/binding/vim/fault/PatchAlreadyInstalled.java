/*
 * Reports a patch that is already installed. It reuses the patch ID held by PatchNotApplicable and
 * adds no state of its own. The one-argument constructor forwards the ID upward. toString prints
 * the inherited cause and messages, then that ID, under this class's own type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Fault signalling that a patch is already installed on the host.
 */
@versionClass(version1.class)
@wsdlName("PatchAlreadyInstalled")
@fullyQualifiedEvdatixName("vim.fault.PatchAlreadyInstalled")
public class PatchAlreadyInstalled extends PatchNotApplicable {

    private static final long serialVersionUID = 1L;

    public PatchAlreadyInstalled() {}
  
    /**
     * The ID is stored by PatchNotApplicable, so getPatchID reads it back from there.
     */
    public PatchAlreadyInstalled(final String patchID) {
        super(patchID);
    }


    @Override
    public String toString() {
        // A starting capacity of 120 covers the header and three properties; longer content grows
        // the builder.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.PatchAlreadyInstalled) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into text by string concatenation, so its own toString supplies
            // the nested layout, which is then passed through StringUtil.indent with its flag
            // false.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                    // Unlike the cause, each message goes through StringUtil.indent with its flag
                    // true, after six spaces of leading padding.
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
        objString.append("patchID = ");
        // A patch ID that was never set is written as null.
        objString.append(getPatchID());
        objString.append("\n}");
        return objString.toString();
    }
}
