package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault occurs installing a patch if any of the binary files of the patch
 * cannot be found.
 */
@versionClass(version2.class)
@wsdlName("PatchBinariesNotFound")
@propertyOrder( { "patchID", "binary" })
public class PatchBinariesNotFound extends VimFault {
    private static final long serialVersionUID = 1L;

    /**
     * The ID of the patch that is broken.
     */
    @versionClass(version2.class)
    private String patchID;

    /**
     * Binary files that cannot be found.
     */
    @map
    @optional
    @versionClass(version2.class)
    private String[] binary;

    public PatchBinariesNotFound() {
    }

    // Extends VimFault directly with its own patchID, so it is not a PatchNotApplicable and
    // handlers for that type do not catch it.
    public PatchBinariesNotFound(final String patchID, final String[] binary) {
        this.patchID = patchID;
        // The array is stored as given, not copied, so later changes by the caller show through
        // getBinary.
        this.binary = binary;
    }

    @versionClass(version2.class)
    public String getPatchID() {
        return this.patchID;
    }

    @versionClass(version2.class)
    public void setPatchID(final String patchID) {
        this.patchID = patchID;
    }

    @map
    @optional
    @versionClass(version2.class)
    public String[] getBinary() {
        // Returns the stored array itself, which may be null since the property is optional.
        return this.binary;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setBinary(final String[] binary) {
        this.binary = binary;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(80);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchBinariesNotFound");
        buffer.append(":\n");
        buffer.append("patchID");
        buffer.append(" = ");
        // A null patchID prints as "null", and a comma and newline separate it from binary.
        buffer.append(this.patchID);
        buffer.append(",\n");
        buffer.append("binary");
        buffer.append(" = ");
        buffer.append(this.binary);

        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
