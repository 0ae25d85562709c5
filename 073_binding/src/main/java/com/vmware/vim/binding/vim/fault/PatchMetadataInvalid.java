package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchMetadataInvalid fault indicates that metadata of a patch is
 * invalid.
 */
@versionClass(version1.class)
@wsdlName("PatchMetadataInvalid")
@propertyOrder({
    "patchID",
    "metaData",
})
public class PatchMetadataInvalid
        extends VimFault {
    private static final long serialVersionUID = 1L;
    /**
     * The ID of the patch whose metadata is invalid.
     */
    @versionClass(version1.class)
    private String patchID;
    /**
     * The names of the metadata files which are invalid.
     */
    @map
    @optional
    @versionClass(version1.class)
    private String[] metaData;

    /**
     * Default constructor
     */
    public PatchMetadataInvalid() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchMetadataInvalid(
            String patchID,
            String[] metaData) {
        // Both values are stored as given; metaData is kept by reference, not copied, and may be
        // null.
        this.patchID = patchID;
        this.metaData = metaData;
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
     * Get the value of the metaData property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getMetaData() {
        // Returns the stored array itself, so element changes by a caller alter this fault.
        return this.metaData;
    }

    /**
     * Set the value of the metaData property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setMetaData(String[] metaData) {
        // Replaces the reference; the previous array is left untouched.
        this.metaData = metaData;
    }

    // Output lists patchID then metaData, matching @propertyOrder, then the superclass text.
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.fault.PatchMetadataInvalid");
        objString.append(":\n");
        objString.append("patchID = ");
        objString.append(this.patchID);
        objString.append(",\n");
        objString.append("metaData = ");
        // Appends the array's identity string (type and hash), not the file names; a null array
        // appends "null".
        objString.append(this.metaData);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
