package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This faults occurs installing a patch if any of the files has been
 * corrupted.
 */
@versionClass(version2.class)
@wsdlName("PatchIntegrityError")
public class PatchIntegrityError extends PlatformConfigFault {
    private static final long serialVersionUID = 1L;

    public PatchIntegrityError() {
    }

    /**
     * Sits under PlatformConfigFault rather than PatchNotApplicable, so it carries no patchID and
     * only text is passed up.
     */
    public PatchIntegrityError(final String text) {
        super(text);
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(0);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchIntegrityError");
        buffer.append(":\n");

        // With no fields of its own, an empty line precedes the inherited text.
        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
