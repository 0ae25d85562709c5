/*
 * Defines a snapshot fault under the wire name SnapshotCloneNotSupported, a subtype of
 * SnapshotCopyNotSupported tagged with version2. It adds no fields and only extends the text form.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("SnapshotCloneNotSupported")
public class SnapshotCloneNotSupported extends SnapshotCopyNotSupported {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // With no own fields, the text is the class name, ":\n", a blank line, then "inherited
        // from " and the parent's text.
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SnapshotCloneNotSupported");
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
