package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Parent of the clone and move snapshot faults here; it adds no properties beyond MigrationFault.
 */
@versionClass(version2.class)
@wsdlName("SnapshotCopyNotSupported")
public class SnapshotCopyNotSupported extends MigrationFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SnapshotCopyNotSupported");
        sb.append(":\n");
        // With no fields of its own, a blank line separates the header from the parent's text.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
