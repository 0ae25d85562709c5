/*
 * Defines a VcIntegrityFault subtype that adds no fields of its own; its only behavior is a
 * toString that puts this class's name in front of the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An incorrect upgrade package exists.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeIncorrectPackage")
public class HostUpgradeIncorrectPackage extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public HostUpgradeIncorrectPackage() {
    }



    @Override
    public String toString() {
        // Capacity 0 is only a starting size: the builder grows on the first append, so the text
        // is never cut short.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeIncorrectPackage");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
