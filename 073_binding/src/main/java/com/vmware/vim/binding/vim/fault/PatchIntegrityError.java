/*
 * Fault type for a patch package that fails its integrity check, carrying only the message text
 * kept by PlatformConfigFault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchIntegrityError fault indicates that a patch package cannot be
 * trusted.
 */
@versionClass(version1.class)
@wsdlName("PatchIntegrityError")
public class PatchIntegrityError
        extends PlatformConfigFault {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PatchIntegrityError() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchIntegrityError(
            String text) {
        // Hands text to PlatformConfigFault, which stores it for getText and setText.
        super(
            text);
    }

    @Override
    public String toString() {
        // Capacity 0 only sets the starting buffer size, and StringBuilder grows as the appends
        // need.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.PatchIntegrityError");
        objString.append(":\n");
        objString.append("\n");
        objString.append("inherited from ");
        // The superclass text adds the "text = " line, followed by the output of HostConfigFault.
        objString.append(super.toString());
        return objString.toString();
    }
}
