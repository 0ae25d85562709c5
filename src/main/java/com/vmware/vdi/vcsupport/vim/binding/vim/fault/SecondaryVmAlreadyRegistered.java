package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("SecondaryVmAlreadyRegistered")
@propertyOrder({
    "instanceUuid"
})
public class SecondaryVmAlreadyRegistered extends VmFaultToleranceIssue {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    /**
     * The instance UUID of the existing Secondary VM, if an instance
     * UUID is available and retrievable
     */
    @versionClass(version5.class)
    private String instanceUuid;
    
    // Leaves instanceUuid null; the field carries no @optional mark, so null here is not flagged
    // by the annotations.
    public SecondaryVmAlreadyRegistered() {
    }
    
    // Stores the UUID string as given with no format check; null is accepted, which fits a UUID
    // that could not be retrieved.
    public SecondaryVmAlreadyRegistered(
        String instanceUuid
    ) {
        this.instanceUuid = instanceUuid;
    }
    
    /**
     * Gets the value for the following properties.
     * The instance UUID of the existing Secondary VM, if an instance
     * UUID is available and retrievable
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
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SecondaryVmAlreadyRegistered");
        buffer.append(":\n");
        
        buffer.append("instanceUuid");
        buffer.append(" = ");
        // A null instanceUuid prints "null"; as the only own field, it has no trailing separator.
        buffer.append(instanceUuid);
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
