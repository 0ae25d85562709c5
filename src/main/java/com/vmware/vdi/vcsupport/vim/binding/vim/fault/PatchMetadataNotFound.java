package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault occurs when part or all of patch metadata cannot be read from the
 * patch XML file.
 */
@versionClass(version2.class)
@wsdlName("PatchMetadataNotFound")
public class PatchMetadataNotFound extends PatchMetadataInvalid {
    private static final long serialVersionUID = 1L;

    public PatchMetadataNotFound() {
    }

    /**
     * Both values are kept by PatchMetadataInvalid, so handlers catching that type also catch this
     * one.
     */
    public PatchMetadataNotFound(final String patchID,
                                 final String[] metaData) {
        super(patchID, metaData);
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(0);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchMetadataNotFound");
        buffer.append(":\n");

        // With no fields of its own, patchID and metaData appear only in the inherited text.
        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
