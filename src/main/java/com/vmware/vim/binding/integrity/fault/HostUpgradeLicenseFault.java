/*
 * Defines a VcIntegrityFault subtype with no added state; its toString labels the parent's output
 * with this class's fully qualified name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A license fault during a host upgrade.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeLicenseFault")
public class HostUpgradeLicenseFault extends VcIntegrityFault {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as it is left
     * unchanged; changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    public HostUpgradeLicenseFault() {
    }



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeLicenseFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
