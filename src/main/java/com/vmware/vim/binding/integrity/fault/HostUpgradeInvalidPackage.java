/*
 * Defines a VcIntegrityFault subtype with no fields of its own, whose toString wraps the parent's
 * text under this class's name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An invalid upgrade package exists. 
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeInvalidPackage")
public class HostUpgradeInvalidPackage extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public HostUpgradeInvalidPackage() {
    }



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeInvalidPackage");
        // With no fields to list, this newline is followed directly by the one before "inherited
        // from", which leaves a blank line between the class name and the parent's text.
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
