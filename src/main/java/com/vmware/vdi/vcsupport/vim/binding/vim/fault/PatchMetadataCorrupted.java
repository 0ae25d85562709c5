package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault indicates a patch XML file is actually corrupted and hence
 * neither the metadata for the patch can be read from it, nor the patch can be
 * installed.
 */
@versionClass(version2.class)
@wsdlName("PatchMetadataCorrupted")
public class PatchMetadataCorrupted extends PatchMetadataInvalid {
    private static final long serialVersionUID = 1L;

    public PatchMetadataCorrupted() {
    }

    public PatchMetadataCorrupted(final String patchID,
                                  final String[] metaData) {
        // Both values are kept by PatchMetadataInvalid, so handlers catching that type also catch
        // this one.
        super(patchID, metaData);
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(0);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchMetadataCorrupted");
        buffer.append(":\n");

        // With no fields of its own, patchID and metaData appear only in the inherited text.
        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
