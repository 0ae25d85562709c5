/*
 * Defines a VcIntegrityFault subtype with no added fields, only a no-argument constructor and a
 * toString that labels the parent's output.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The upgrade package could not be persisted.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeUnableToPersistPackage")
public class HostUpgradeUnableToPersistPackage extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public HostUpgradeUnableToPersistPackage() {
    }



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeUnableToPersistPackage");
        objString.append(":\n");
        // The parent's string is appended last, so anything it prints appears after this class's
        // header.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
