package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields; all content comes from HostConnectFault.
 */
@versionClass(version5.class)
@wsdlName("SSLDisabledFault")
public class SSLDisabledFault extends HostConnectFault {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    
    public SSLDisabledFault() {
    }
    
    @Override
    public String toString() {
        // Starts with capacity 0 and grows on the first append, since there are no own fields to
        // size for.
        StringBuilder buffer = new StringBuilder(0);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SSLDisabledFault");
        buffer.append(":\n");
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
