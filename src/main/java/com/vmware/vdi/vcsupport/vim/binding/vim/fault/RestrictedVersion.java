package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields; everything shown by toString beyond the class name comes from SecurityError.
 */
@versionClass(version2.class)
@wsdlName("RestrictedVersion")
public class RestrictedVersion extends SecurityError {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    
    public RestrictedVersion() {
    }
    
    @Override
    public String toString() {
        // Capacity 0 means the builder grows on the first append; with no own fields there is
        // nothing to size for.
        StringBuilder buffer = new StringBuilder(0);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RestrictedVersion");
        buffer.append(":\n");
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
