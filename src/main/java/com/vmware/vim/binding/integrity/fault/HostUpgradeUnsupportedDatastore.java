/*
 * Defines a RemediateFailure subtype with no fields of its own; a reason constructor forwards to
 * the parent, and toString puts this class's name above the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Host has unsupported datastore.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeUnsupportedDatastore")
public class HostUpgradeUnsupportedDatastore extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeUnsupportedDatastore() {
    }

    public HostUpgradeUnsupportedDatastore(
            final String reason) {
        super(reason);
    }





    /**
     * This override calls the parent's toString, so the parent's text ends up nested after this
     * class's header and the "inherited from" line.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeUnsupportedDatastore");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
