/*
 * Declares a field-less fault extending VcIntegrityFault, tagged with version1 and a wsdlName
 * matching the class name. Its toString prints its own qualified name before the superclass
 * description.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Corrupt package. Not valid package file format.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeCorruptPackage")
public class HostUpgradeCorruptPackage extends VcIntegrityFault
{
    private static final long serialVersionUID = 1L;

    /**
     * toString for HostUpgradeCorruptPackage.
     */
    @Override
    public String toString() {
        // Capacity 0 only sets the starting buffer; the builder grows as each piece is appended.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeCorruptPackage");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
