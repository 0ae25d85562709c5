/*
 * Defines a VcIntegrityFault subtype that adds no fields, so its toString prints only a header
 * followed by the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * There is not enough space for the upgrade.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeNotEnoughSpace")
public class HostUpgradeNotEnoughSpace extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public HostUpgradeNotEnoughSpace() {
    }



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeNotEnoughSpace");
        objString.append(":\n");
        objString.append("\ninherited from ");
        // super.toString() supplies all of the state, because this class declares no fields of its
        // own.
        objString.append(super.toString());
        return objString.toString();
    }

}
