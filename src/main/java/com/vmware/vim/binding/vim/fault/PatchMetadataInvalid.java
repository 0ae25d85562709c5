/*
 * Base fault for patch metadata problems, holding the patch ID and the metadata strings that
 * describe the patch's binaries. PatchMetadataCorrupted and PatchMetadataNotFound reuse these
 * fields through this class's constructor and accessors. The two-argument constructor sets both
 * fields at once. The empty one leaves them null for setters to fill. toString prints the
 * inherited cause and messages, then patchID and metaData in propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The
 * {@link com.vmware.vim.binding.vim.fault.PatchMetadataInvalid} fault
 * signals that the metadata that describes the binaries for that 
 * patch is invalid.
 *
 * @see com.vmware.vim.binding.vim.fault.PatchMetadataCorrupted
 * @see com.vmware.vim.binding.vim.fault.PatchMetadataNotFound
 */
@versionClass(version1.class)
@wsdlName("PatchMetadataInvalid")
@propertyOrder({ "patchID", "metaData", })
@fullyQualifiedEvdatixName("vim.fault.PatchMetadataInvalid")
public class PatchMetadataInvalid extends VimFault {

    // A fixed number, so serialized objects stay readable across recompiles while it is left
    // unchanged.
    private static final long serialVersionUID = 1L;

    public PatchMetadataInvalid() {}
  
    // Subclasses reach these fields only through this constructor or the setters, since both
    // fields are private.
    public PatchMetadataInvalid(final String patchID, final String[] metaData) {
        this.patchID = patchID;
        this.metaData = metaData;
    }

    /** ID of the patch */
    @versionClass(version1.class)
    private String patchID;
    /** The metadata describing the binaries for this patch */
    @map @optional
    @versionClass(version1.class)
    private String[] metaData;
  
    @versionClass(version1.class)
    public String getPatchID() {
        return this.patchID;
    }
    @versionClass(version1.class)
    public void setPatchID(final String patchID) {
        this.patchID = patchID;
    }

    @map @optional
    @versionClass(version1.class)
    public String[] getMetaData() {
        // Hands back the stored array itself, so writing into it changes what toString later
        // prints.
        return this.metaData;
    }

    @map @optional
    @versionClass(version1.class)
    public void setMetaData(final String[] metaData) {
        // Swaps in the new reference as given; null marks the metadata as absent.
        this.metaData = metaData;
    }

    @Override
    public String toString() {
        // The builder starts at 160 characters and grows when the cause, messages or metadata need
        // more room.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.PatchMetadataInvalid) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line, six spaces in, with commas between entries. A
            // null array prints null, and an empty array prints only the bracket pair.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                    objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("patchID = ");
        objString.append(getPatchID());
        objString.append(",\n");
        objString.append("   ");
        objString.append("metaData = ");
        // This follows the same null and empty handling as the message block, but entries are
        // appended directly, without any indent call.
        if (getMetaData() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // The loop keeps array order. For a length of 2 the comma test i < 1 holds only when i
            // is 0, so just the first entry gets a comma.
            for (int i = 0; i < getMetaData().length; i++) {
                objString.append("      ");
                    objString.append(getMetaData()[i]);
                if (i < getMetaData().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
