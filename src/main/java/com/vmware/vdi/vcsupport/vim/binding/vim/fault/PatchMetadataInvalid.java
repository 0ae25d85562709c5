package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault occurs when a patch metadata is read from a patch XML file, but
 * it has problems either in metadata validity or internal consistency.
 */
@versionClass(version2.class)
@wsdlName("PatchMetadataInvalid")
@propertyOrder( { "patchID", "metaData" })
public class PatchMetadataInvalid extends VimFault {
    private static final long serialVersionUID = 1L;

    /**
     * The ID of the patch that has a problem.
     */
    @versionClass(version2.class)
    private String patchID;

    /**
     * The invalid metadata section in the patch XML.
     */
    @map
    @optional
    @versionClass(version2.class)
    private String[] metaData;

    // patchID and metaData stay null until set.
    public PatchMetadataInvalid() {
    }

    // metaData is stored as given, not copied, so later changes by the caller show through
    // getMetaData.
    public PatchMetadataInvalid(final String patchID, final String[] metaData) {
        this.patchID = patchID;
        this.metaData = metaData;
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
    public String[] getMetaData() {
        // Returns the stored array itself, which may be null since the property is optional.
        return this.metaData;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setMetaData(final String[] metaData) {
        this.metaData = metaData;
    }

    @Override
    public String toString() {
        // Fields print in propertyOrder order, separated by ",\n", with only "\n" after the last
        // before the inherited text.
        final StringBuilder buffer = new StringBuilder(80);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchMetadataInvalid");
        buffer.append(":\n");
        buffer.append("patchID");
        buffer.append(" = ");
        // A null patchID prints as "null".
        buffer.append(this.patchID);
        buffer.append(",\n");
        buffer.append("metaData");
        buffer.append(" = ");
        buffer.append(this.metaData);

        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
