package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchBinariesNotFound fault indicates that the specified patch binary
 * files cannot be found for installation.
 */
@versionClass(version1.class)
@wsdlName("PatchBinariesNotFound")
@propertyOrder({
    "patchID",
    "binary",
})
public class PatchBinariesNotFound
        extends VimFault {
    private static final long serialVersionUID = 1L;
    /**
     * The patch ID that is not found.
     */
    @versionClass(version1.class)
    private String patchID;
    /**
     * The names of patch binary files that are not found.
     */
    @map
    @optional
    @versionClass(version1.class)
    private String[] binary;

    /**
     * Default constructor
     */
    public PatchBinariesNotFound() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchBinariesNotFound(
            String patchID,
            String[] binary) {
        // This patchID is a separate field from the one in PatchNotApplicable, because this class
        // does not extend it.
        this.patchID = patchID;
        // The array reference is stored as passed, not copied, so later edits to it by the caller
        // show up here; null is allowed.
        this.binary = binary;
    }

    /**
     * Get the value of the patchID property.
     */
    @versionClass(version1.class)
    public String getPatchID() {
        return this.patchID;
    }

    /**
     * Set the value of the patchID property.
     */
    @versionClass(version1.class)
    public void setPatchID(String patchID) {
        this.patchID = patchID;
    }

    /**
     * Get the value of the binary property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getBinary() {
        // Returns the stored array itself; changing its elements changes this fault.
        return this.binary;
    }

    /**
     * Set the value of the binary property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setBinary(String[] binary) {
        this.binary = binary;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.fault.PatchBinariesNotFound");
        objString.append(":\n");
        objString.append("patchID = ");
        objString.append(this.patchID);
        objString.append(",\n");
        objString.append("binary = ");
        // An array is appended through its identity string (type name and hash), not its elements;
        // a null array appends "null".
        objString.append(this.binary);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
