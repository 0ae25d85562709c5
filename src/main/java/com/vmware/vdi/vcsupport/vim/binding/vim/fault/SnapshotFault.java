package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Common parent of the snapshot faults in this package, with no properties of its own.
 */
@versionClass(version2.class)
@wsdlName("SnapshotFault")
public class SnapshotFault extends VimFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SnapshotFault");
        sb.append(":\n");
        // Subclasses nest this whole output after their own "inherited from" line.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
