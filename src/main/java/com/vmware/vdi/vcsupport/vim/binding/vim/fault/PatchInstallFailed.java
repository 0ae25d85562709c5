package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault occurs when patch installation failed.
 */
@versionClass(version2.class)
@wsdlName("PatchInstallFailed")
@propertyOrder("rolledBack")
public class PatchInstallFailed extends PlatformConfigFault {
    private static final long serialVersionUID = 1L;

    /**
     * Whether the failed installation was rolled back.
     */
    @versionClass(version2.class)
    private boolean rolledBack;

    /**
     * rolledBack defaults to false here, which reads the same as an explicit "not rolled back".
     */
    public PatchInstallFailed() {
    }

    /**
     * text goes to PlatformConfigFault, and rollbackState becomes the rolledBack property.
     */
    public PatchInstallFailed(final String text, final boolean rollbackState) {
        super(text);
        this.rolledBack = rollbackState;
    }

    @versionClass(version2.class)
    public boolean isRolledBack() {
        return this.rolledBack;
    }

    @versionClass(version2.class)
    public void setRolledBack(final boolean rolledBack) {
        this.rolledBack = rolledBack;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(40);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchInstallFailed");
        buffer.append(":\n");
        buffer.append("rolledBack");
        buffer.append(" = ");
        // Prints the literal true or false.
        buffer.append(this.rolledBack);

        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
