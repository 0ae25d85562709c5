/*
 * Defines a SnapshotCopyNotSupported subtype under the wire name SnapshotMoveNotSupported, tagged
 * with version2. It adds no fields and only extends the text form.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("SnapshotMoveNotSupported")
public class SnapshotMoveNotSupported extends SnapshotCopyNotSupported {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Produces the class name, ":\n", an empty line, then "inherited from " followed by the
        // parent's text.
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SnapshotMoveNotSupported");
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
