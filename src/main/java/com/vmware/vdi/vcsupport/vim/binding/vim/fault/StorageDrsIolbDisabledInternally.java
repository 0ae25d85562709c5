package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Storage DRS IO load balancing has internally been turned off.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsIolbDisabledInternally")
public class StorageDrsIolbDisabledInternally extends VimFault {

    /**
     * Java serialization checks this value on reading, so altering it makes instances written
     * before the change unreadable.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.StorageDrsIolbDisabledInternally");
        sb.append(":\n");
        // With no fields, the header is followed by a blank line.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
