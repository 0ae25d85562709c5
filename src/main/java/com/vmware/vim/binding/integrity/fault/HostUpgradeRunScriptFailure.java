/*
 * Defines a RemediateFailure subtype that adds nothing but a constructor forwarding a reason to
 * the parent and a toString that labels the parent's output.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A script run during the upgrade failed.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeRunScriptFailure")
public class HostUpgradeRunScriptFailure extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeRunScriptFailure() {
    }

    public HostUpgradeRunScriptFailure(
            final String reason) {
        super(reason);
    }





    @Override
    public String toString() {
        // The result reads: the qualified class name, a colon, a blank line, then "inherited from
        // " and whatever the parent's toString returns.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeRunScriptFailure");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
