/*
 * Fault type extending HostConfigFault with no fields and no declared constructors, so only the
 * implicit no-argument constructor exists. toString puts a class-name header above the inherited
 * text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("DisableAdminNotSupported")
public class DisableAdminNotSupported extends HostConfigFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DisableAdminNotSupported")
            .append(":\n"); //$NON-NLS-1$
        sb.append("\ninherited from ");
        // All field content in the output comes from the superclass text.
        sb.append(super.toString());

        return sb.toString();
    }

}
