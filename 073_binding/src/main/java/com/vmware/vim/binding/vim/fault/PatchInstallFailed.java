package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchInstallFailed fault indicates that an attempt to install a patch
 * has failed.
 */
@versionClass(version1.class)
@wsdlName("PatchInstallFailed")
@propertyOrder("rolledBack")
public class PatchInstallFailed
        extends PlatformConfigFault {
    private static final long serialVersionUID = 1L;
    /**
     * Indicates whether the patch is rolled back or not.
     */
    @versionClass(version1.class)
    private boolean rolledBack;

    /**
     * Default constructor
     */
    public PatchInstallFailed() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchInstallFailed(
            String text,
            boolean rolledBack) {
        // The message text is held by PlatformConfigFault; only rolledBack belongs to this class.
        super(
            text);
        this.rolledBack = rolledBack;
    }

    /**
     * Get the value of the rolledBack property.
     */
    @versionClass(version1.class)
    public boolean isRolledBack() {
        // The getter uses the is prefix because the property is a boolean; it returns false after
        // the no-argument constructor.
        return this.rolledBack;
    }

    /**
     * Set the value of the rolledBack property.
     */
    @versionClass(version1.class)
    public void setRolledBack(boolean rolledBack) {
        this.rolledBack = rolledBack;
    }

    /**
     * Example: rolledBack true gives the line "rolledBack = true" ahead of the PlatformConfigFault
     * text.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.PatchInstallFailed");
        objString.append(":\n");
        objString.append("rolledBack = ");
        objString.append(this.rolledBack);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
