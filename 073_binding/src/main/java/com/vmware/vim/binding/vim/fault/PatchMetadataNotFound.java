/*
 * Fault type for patch metadata that cannot be found. Like the other metadata faults, it keeps its
 * patch ID and metadata file names in PatchMetadataInvalid and stores nothing of its own.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchMetadataNotFound fault indicates that a patch metadata cannot be
 * found.
 */
@versionClass(version1.class)
@wsdlName("PatchMetadataNotFound")
public class PatchMetadataNotFound
        extends PatchMetadataInvalid {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PatchMetadataNotFound() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchMetadataNotFound(
            String patchID,
            String[] metaData) {
        // Forwards both arguments unchanged, so getPatchID and getMetaData return exactly what was
        // passed here.
        super(
            patchID,
            metaData);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.PatchMetadataNotFound");
        objString.append(":\n");
        objString.append("\n");
        objString.append("inherited from ");
        // Appends the superclass text, which lists patchID and metaData before VimFault's output.
        objString.append(super.toString());
        return objString.toString();
    }
}
