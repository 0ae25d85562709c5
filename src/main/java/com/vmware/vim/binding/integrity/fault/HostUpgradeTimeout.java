/*
 * Defines a RemediateFailure subtype that carries no fields of its own; it forwards a reason to
 * the parent and prints the parent's text under its own name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A timeout occurred.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeTimeout")
public class HostUpgradeTimeout extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeTimeout() {
    }

    public HostUpgradeTimeout(
            final String reason) {
        // The reason is handed on unchanged, null included; this class adds no check and keeps no
        // copy.
        super(reason);
    }





    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeTimeout");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
