package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("SecondaryVmAlreadyDisabled")
@propertyOrder({
    "instanceUuid"
})
public class SecondaryVmAlreadyDisabled extends VmFaultToleranceIssue {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instance uuid of the secondary VM.
     */
    @versionClass(version5.class)
    private String instanceUuid;
    
    // Leaves instanceUuid null even though the field is not marked @optional.
    public SecondaryVmAlreadyDisabled() {
    }
    
    // Stores the UUID string as given; no format check is made and null is accepted.
    public SecondaryVmAlreadyDisabled(
        String instanceUuid
    ) {
        this.instanceUuid = instanceUuid;
    }
    
    /**
     * Gets the value for the following properties.
     * Instance uuid of the secondary VM.
     */
    @versionClass(version5.class)
    public String getInstanceUuid() { return instanceUuid; }
    
    /**
     * Sets the value for the following properties.
     */
    @versionClass(version5.class)
    public void setInstanceUuid(String instanceUuid) { this.instanceUuid = instanceUuid; }
    
    @Override
    public String toString() {
        // 40 is only the initial capacity; a longer UUID or superclass text grows the builder.
        StringBuilder buffer = new StringBuilder(40);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SecondaryVmAlreadyDisabled");
        buffer.append(":\n");
        
        buffer.append("instanceUuid");
        buffer.append(" = ");
        // A null instanceUuid prints "null"; this is the only own field, so no separator follows
        // it.
        buffer.append(instanceUuid);
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
