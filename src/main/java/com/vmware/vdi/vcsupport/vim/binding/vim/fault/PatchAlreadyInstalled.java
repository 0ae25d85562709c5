package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This faults occurs installing or applying an update if the patch has already
 * been installed.
 */
@versionClass(version2.class)
@wsdlName("PatchAlreadyInstalled")
public class PatchAlreadyInstalled extends PatchNotApplicable {
    private static final long serialVersionUID = 1L;

    public PatchAlreadyInstalled() {
    }

    /**
     * patchID is held by PatchNotApplicable, so it appears in the inherited part of toString.
     */
    public PatchAlreadyInstalled(final String patchID) {
        super(patchID);
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(0);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchAlreadyInstalled");
        buffer.append(":\n");

        // With no fields of its own, the header is followed by an empty line before the inherited
        // text.
        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
