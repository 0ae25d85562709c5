/*
 * Reports a failed patch installation and notes whether the change was rolled back. It builds on
 * PlatformConfigFault, whose text the two-argument constructor fills before the flag is stored
 * here. toString prints the inherited cause, messages and text, then the rolledBack flag.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The patch installation failed.
 */
@versionClass(version1.class)
@wsdlName("PatchInstallFailed")
@propertyOrder({ "rolledBack", })
@fullyQualifiedEvdatixName("vim.fault.PatchInstallFailed")
public class PatchInstallFailed extends PlatformConfigFault {

    // Fixed so serialized forms stay compatible across rebuilds while this number stays the same.
    private static final long serialVersionUID = 1L;

    // With this constructor rolledBack keeps the Java default of false, so an unset flag cannot be
    // told apart from an explicit false.
    public PatchInstallFailed() {}
  
    // The text goes to PlatformConfigFault first, because the parent constructor must run before
    // rolledBack is assigned.
    public PatchInstallFailed(final String text, final boolean rolledBack) {
        super(text);
        this.rolledBack = rolledBack;
    }

    /** Whether the installation was rolled back or not */
    @versionClass(version1.class)
    private boolean rolledBack;
  
    @versionClass(version1.class)
    public boolean isRolledBack() {
        return this.rolledBack;
    }
    @versionClass(version1.class)
    public void setRolledBack(final boolean rolledBack) {
        this.rolledBack = rolledBack;
    }

    @Override
    public String toString() {
        // Only an initial capacity; the builder resizes when the cause or the messages are long.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.PatchInstallFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are listed in array order with commas between them; a single message gets
            // no comma at all, since 0 is not below 1 minus 1.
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
        objString.append(getText());
        objString.append(",\n");
        objString.append("   ");
        objString.append("rolledBack = ");
        // StringBuilder writes a boolean as true or false, so this line never shows null, unlike
        // the string properties above it.
        objString.append(isRolledBack());
        objString.append("\n}");
        return objString.toString();
    }
}
