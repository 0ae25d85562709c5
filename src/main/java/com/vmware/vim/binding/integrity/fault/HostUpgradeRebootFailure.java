/*
 * Defines a RemediateFailure subtype with no fields of its own; a reason goes only to the parent
 * constructor, and toString prints this class's name ahead of the parent's output.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A host reboot failed.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeRebootFailure")
public class HostUpgradeRebootFailure extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeRebootFailure() {
    }

    public HostUpgradeRebootFailure(
            final String reason) {
        super(reason);
    }





    @Override
    public String toString() {
        // An initial capacity of 0 is fine: StringBuilder expands as the appends arrive.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeRebootFailure");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
