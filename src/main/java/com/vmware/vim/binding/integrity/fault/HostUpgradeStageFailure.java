/*
 * Defines a RemediateFailure subtype without fields of its own; the reason constructor passes
 * straight to the parent, and toString adds this class's name above the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A failure occurred during the staging of an upgrade.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeStageFailure")
public class HostUpgradeStageFailure extends RemediateFailure {
    /**
     * Keep this value unchanged, or instances serialized before the change will no longer
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    public HostUpgradeStageFailure() {
    }

    public HostUpgradeStageFailure(
            final String reason) {
        super(reason);
    }





    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeStageFailure");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
