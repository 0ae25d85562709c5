/*
 * Reports a patch whose binaries could not be found, carrying the patch ID and the names of the
 * missing binaries. Both fields are set together by the two-argument constructor, or one by one
 * through setters after the empty constructor. toString writes the inherited cause and messages,
 * then patchID and binary in the order that propertyOrder lists them.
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
 * Fault signalling that binaries of a patch were not found.
 */
@versionClass(version1.class)
@wsdlName("PatchBinariesNotFound")
@propertyOrder({ "patchID", "binary", })
@fullyQualifiedEvdatixName("vim.fault.PatchBinariesNotFound")
public class PatchBinariesNotFound extends VimFault {

    private static final long serialVersionUID = 1L;

    public PatchBinariesNotFound() {}
  
    // The array reference is kept as passed, so later writes to that array by the caller show up
    // in getBinary and toString.
    public PatchBinariesNotFound(final String patchID, final String[] binary) {
        this.patchID = patchID;
        this.binary = binary;
    }

    /** ID of the patch */
    @versionClass(version1.class)
    private String patchID;
    /** Binaries that were not found */
    @map
    @optional
    @versionClass(version1.class)
    private String[] binary;
  
    @versionClass(version1.class)
    public String getPatchID() {
        return this.patchID;
    }
    @versionClass(version1.class)
    public void setPatchID(final String patchID) {
        this.patchID = patchID;
    }

    @map
    @optional
    @versionClass(version1.class)
    public String[] getBinary() {
        // Returns the stored array itself, so changes made through the result alter this fault's
        // state.
        return this.binary;
    }

    @map
    @optional
    @versionClass(version1.class)
    public void setBinary(final String[] binary) {
        // Replaces the whole array reference; passing null clears it back to the unset case.
        this.binary = binary;
    }

    @Override
    public String toString() {
        // 160 is a starting size; a long list of binary names makes the builder expand as needed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.PatchBinariesNotFound) {\n");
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
        objString.append("binary = ");
        // When binary is null the line reads binary = null. Otherwise each name is written raw on
        // its own line, with no indent call, under a (STRING) header.
        if (getBinary() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Given ["a", "b"], this writes a, then a comma, then a line break, and then b with no
            // comma. An empty array leaves only the header line and the closing bracket.
            for (int i = 0; i < getBinary().length; i++) {
                objString.append("      ");
                    // A null element is appended as the text null and does not throw.
                    objString.append(getBinary()[i]);
                if (i < getBinary().length-1)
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
