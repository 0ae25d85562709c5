/*
 * Declares a fault extending VcIntegrityFault that adds no fields. It is tagged with version1 and
 * a wsdlName equal to its class name, and its toString prefixes the superclass text with its own
 * name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Duplicate packages in upgrade set.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeDuplicatePackage")
public class HostUpgradeDuplicatePackage extends VcIntegrityFault
{
    private static final long serialVersionUID = 1L;

    /**
     * toString for HostUpgradeDuplicatePackage.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeDuplicatePackage");
        objString.append(":\n");
        objString.append("\ninherited from ");
        // The output ends with whatever VcIntegrityFault.toString() returns, so a change there
        // changes this text as well.
        objString.append(super.toString());
        return objString.toString();
    }
}
