/*
 * Defines a VcIntegrityFault subtype with no added state; its toString prints this class's name
 * and then the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Unsupported release.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeUnsupportedRelease")
public class HostUpgradeUnsupportedRelease extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public HostUpgradeUnsupportedRelease() {
    }



    @Override
    public String toString() {
        // Capacity 0 means the first append reallocates the buffer; the output is unaffected.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeUnsupportedRelease");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
