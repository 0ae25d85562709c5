/*
 * Defines a RemediateFailure subtype with no fields of its own; its constructors either pass
 * nothing or pass a reason to the parent, and toString prints this class's name before the
 * parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host version is not the one expected.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeUnexpectedHostVersion")
public class HostUpgradeUnexpectedHostVersion extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeUnexpectedHostVersion() {
    }

    /**
     * Only the parent receives the reason; this class stores nothing extra, so getters for the
     * reason must come from RemediateFailure.
     */
    public HostUpgradeUnexpectedHostVersion(
            final String reason) {
        super(reason);
    }





    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeUnexpectedHostVersion");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
