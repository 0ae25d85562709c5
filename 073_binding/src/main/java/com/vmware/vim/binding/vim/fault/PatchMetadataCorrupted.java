/*
 * Fault type for patch metadata that cannot be parsed. It is a PatchMetadataInvalid with no extra
 * state, so the patch ID and the metadata file names live in the superclass.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchMetadataCorrupted fault indicates that a patch metadata cannot be
 * parsed.
 */
@versionClass(version1.class)
@wsdlName("PatchMetadataCorrupted")
public class PatchMetadataCorrupted
        extends PatchMetadataInvalid {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PatchMetadataCorrupted() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchMetadataCorrupted(
            String patchID,
            String[] metaData) {
        // Both values are stored in PatchMetadataInvalid's fields and read back through getPatchID
        // and getMetaData.
        super(
            patchID,
            metaData);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.PatchMetadataCorrupted");
        objString.append(":\n");
        objString.append("\n");
        objString.append("inherited from ");
        // Appends the superclass text, which shows the patchID and metaData lines before
        // VimFault's output.
        objString.append(super.toString());
        return objString.toString();
    }
}
