/*
 * Fault type for an attempt to install a patch that is already installed. It adds no fields and
 * reuses the patch ID held by PatchNotApplicable, so its constructor and toString only pass work
 * up to the superclass.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchAlreadyInstalled fault indicates that an attempt has been made to
 * install an already installed patch.
 */
@versionClass(version1.class)
@wsdlName("PatchAlreadyInstalled")
public class PatchAlreadyInstalled
        extends PatchNotApplicable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PatchAlreadyInstalled() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchAlreadyInstalled(
            String patchID) {
        // Stores patchID in PatchNotApplicable, where getPatchID and setPatchID read and write it.
        super(patchID);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.PatchAlreadyInstalled");
        objString.append(":\n");
        // The blank line stands in for this class's own property section, which is empty.
        objString.append("\n");
        objString.append("inherited from ");
        // Appends PatchNotApplicable's text, which shows the patchID line and then its own
        // superclass text.
        objString.append(super.toString());
        return objString.toString();
    }
}
