package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This faults occurs installing or applying an update.
 */
@versionClass(version2.class)
@wsdlName("PatchNotApplicable")
@propertyOrder("patchID")
public class PatchNotApplicable extends VimFault {
    private static final long serialVersionUID = 1L;

    /**
     * The ID of the patch that is inapplicable.
     */
    @versionClass(version2.class)
    private String patchID;

    /**
     * patchID stays null until setPatchID is called.
     */
    public PatchNotApplicable() {
    }

    public PatchNotApplicable(final String patchID) {
        this.patchID = patchID;
    }

    @versionClass(version2.class)
    public String getPatchID() {
        return this.patchID;
    }

    @versionClass(version2.class)
    public void setPatchID(final String patchID) {
        this.patchID = patchID;
    }

    @Override
    public String toString() {
        // For example, patchID "p1" yields "...PatchNotApplicable:\npatchID = p1\ninherited from "
        // and then the VimFault text.
        final StringBuilder buffer = new StringBuilder(40);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchNotApplicable");
        buffer.append(":\n");
        buffer.append("patchID");
        buffer.append(" = ");
        // Subclasses print their own fields first and reach this block through super.toString().
        buffer.append(this.patchID);

        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
