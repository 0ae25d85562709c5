/*
 * vApp configuration fault for operations on a vApp that holds no virtual machines. It carries no
 * state beyond VAppConfigFault.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Requested operation is not valid on a vApp container with no virtual machines.
 */
@versionClass(version5.class)
@wsdlName("NoVmInVApp")
public class NoVmInVApp extends VAppConfigFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(0);
        buf.append(NoVmInVApp.class.getCanonicalName()).append(":\n");
        // The result is the canonical name with ":", then a blank line, then "inherited from" and
        // VAppConfigFault's own text.
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
