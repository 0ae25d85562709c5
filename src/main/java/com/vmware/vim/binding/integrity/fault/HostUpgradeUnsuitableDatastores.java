/*
 * Defines a RemediateFailure subtype without added fields; a reason is forwarded to the parent,
 * and toString lists no fields before appending the parent's output under "inherited from".
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Host has no suitable datastores.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeUnsuitableDatastores")
public class HostUpgradeUnsuitableDatastores extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeUnsuitableDatastores() {
    }

    public HostUpgradeUnsuitableDatastores(
            final String reason) {
        super(reason);
    }





    @Override
    public String toString() {
        // An initial capacity of 0 only sets the starting size; the builder grows as needed on the
        // appends that follow.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeUnsuitableDatastores");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
