/*
 * Defines a RemediateFailure subtype with no added fields: one constructor forwards a reason to
 * the parent, and toString wraps the parent's text under this class's name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The upgrade failed and was rolled back.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeRolledBack")
public class HostUpgradeRolledBack extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    /**
     * This constructor implicitly calls RemediateFailure's no-argument constructor, so no reason
     * is passed.
     */
    public HostUpgradeRolledBack() {
    }

    public HostUpgradeRolledBack(
            final String reason) {
        super(reason);
    }





    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeRolledBack");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
