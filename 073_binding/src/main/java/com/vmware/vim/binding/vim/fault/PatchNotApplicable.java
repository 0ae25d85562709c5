package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchNotApplicable fault indicates that an attempt to apply a patch
 * failed. This fault is the superclass for more specific patch failure
 * conditions.
 */
@versionClass(version1.class)
@wsdlName("PatchNotApplicable")
@propertyOrder("patchID")
public class PatchNotApplicable
        extends VimFault {
    private static final long serialVersionUID = 1L;
    /**
     * ID of the patch which was not applicable.
     */
    @versionClass(version1.class)
    private String patchID;

    /**
     * Default constructor
     */
    public PatchNotApplicable() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchNotApplicable(
            String patchID) {
        // Stored as given, and null is accepted. The subclasses shown here hand their patch ID to
        // this constructor.
        this.patchID = patchID;
    }

    /**
     * Get the value of the patchID property.
     */
    @versionClass(version1.class)
    public String getPatchID() {
        // The subclasses shown here have no patchID field of their own, so this class is the only
        // place it is kept.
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
     * Example: with patchID null the output holds "patchID = null" before the VimFault text.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.PatchNotApplicable");
        objString.append(":\n");
        objString.append("patchID = ");
        objString.append(this.patchID);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
