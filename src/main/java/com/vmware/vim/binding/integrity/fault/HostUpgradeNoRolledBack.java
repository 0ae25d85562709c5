/*
 * Defines a RemediateFailure subtype that adds no fields; its reason constructor hands the text to
 * the parent, and its toString puts this class's name in front of the parent's output.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The upgrade failed and was not rolled back.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeNoRolledBack")
public class HostUpgradeNoRolledBack extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeNoRolledBack() {
    }

    public HostUpgradeNoRolledBack(
            final String reason) {
        // This class keeps no copy of the reason; only the parent constructor receives it.
        super(reason);
    }





    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeNoRolledBack");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
