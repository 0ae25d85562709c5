/*
 * Reports that the metadata describing a patch is corrupted. It holds no state beyond the patch ID
 * and metadata array kept by PatchMetadataInvalid, and its constructor forwards both unchanged.
 * Its toString follows the parent's layout, with this class's type name in the header, so log
 * output shows the specific fault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault signalling that the metadata describing a patch is corrupted.
 *
 * @see PatchMetadataInvalid
 */
@versionClass(version1.class)
@wsdlName("PatchMetadataCorrupted")
@fullyQualifiedEvdatixName("vim.fault.PatchMetadataCorrupted")
public class PatchMetadataCorrupted extends PatchMetadataInvalid {

    /**
     * Kept at a fixed value so serialized instances stay compatible while it is left as is.
     */
    private static final long serialVersionUID = 1L;

    public PatchMetadataCorrupted() {}
  
    /**
     * Both values are stored by PatchMetadataInvalid; the array reference is passed along without
     * being copied.
     */
    public PatchMetadataCorrupted(final String patchID, final String[] metaData) {
        super(patchID, metaData);
    }


    @Override
    public String toString() {
        // 160 is only the first capacity; many metadata entries make the builder grow.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.PatchMetadataCorrupted) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's string form is routed through StringUtil.indent with its flag false, so
            // it is embedded as one value.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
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
        // A null metaData prints null, while an empty array prints the (STRING) header followed by
        // the closing bracket.
        if (getMetaData() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // The metadata strings are appended as they are, one per line with six spaces in
            // front. With ["x", "y", "z"], commas follow x and y but not z.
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
        // The closing brace follows the metadata block directly, because metaData is the last
        // property printed.
        objString.append("\n}");
        return objString.toString();
    }
}
