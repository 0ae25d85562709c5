package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields; property and device live in DeviceNotSupported.
 */
@versionClass(version2.class)
@wsdlName("SharedBusControllerNotSupported")
public class SharedBusControllerNotSupported extends DeviceNotSupported {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    
    public SharedBusControllerNotSupported() {
    }
    
    /**
     * Hands property and device straight to DeviceNotSupported in the same order, with no checks.
     */
    public SharedBusControllerNotSupported(
        String property,
        String device
    ) {
        super(
            property,
            device
        );
    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(0);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SharedBusControllerNotSupported");
        buffer.append(":\n");
        
        
        buffer.append("\ninherited from ");
        // property and device appear only in this inherited section, since this class prints no
        // fields of its own.
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
