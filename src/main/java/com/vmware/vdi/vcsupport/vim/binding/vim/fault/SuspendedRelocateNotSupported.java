/*
 * Defines a MigrationFault subtype under the wire name SuspendedRelocateNotSupported, tagged with
 * version2. It declares no fields and only extends the text form with its class name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A suspended relocate is not supported.
 */
@versionClass(version2.class)
@wsdlName("SuspendedRelocateNotSupported")
public class SuspendedRelocateNotSupported extends MigrationFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Produces the class name, ":\n", an empty line, then "inherited from " and the parent's
        // text.
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SuspendedRelocateNotSupported");
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
