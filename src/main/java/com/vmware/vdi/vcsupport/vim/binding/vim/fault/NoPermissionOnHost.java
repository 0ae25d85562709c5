/*
 * Host-connection fault for missing permission on a host. It adds no state to HostConnectFault and
 * has only the implicit no-argument constructor.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * User does not have the required permission on the host system.
 */
@versionClass(version2.class)
@wsdlName("NoPermissionOnHost")
public class NoPermissionOnHost extends HostConnectFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // A capacity of 0 only starts the buffer empty; it grows as the class name and the
        // parent's text are appended.
        final StringBuilder buf = new StringBuilder(0);
        buf.append(NoPermissionOnHost.class.getCanonicalName()).append(":\n");
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
