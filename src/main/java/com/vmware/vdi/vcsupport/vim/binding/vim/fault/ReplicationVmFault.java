package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Replication fault for a given VM
 */
@versionClass(version7.class)
@wsdlName("ReplicationVmFault")
@propertyOrder({
    "reason",
    "state",
    "instanceId",
    "vm"
})
public class ReplicationVmFault extends ReplicationFault {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    /**
     * The VM is in a state that prevents it to be enabled or
     * disabled.
     */
    @versionClass(version7.class)
    private String reason;
    
    /**
     * The state of the VM
     */
    @optional
    @versionClass(version7.class)
    private String state;
    
    /**
     * The instanceID already registered. This is only reported
     * if the reason is invalidInstanceId.
     */
    @optional
    @versionClass(version7.class)
    private String instanceId;
    
    /**
     * The VM that has the problem
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version7.class)
    private ManagedObjectReference vm;
    
    // Leaves all four fields null, including reason and vm, which are not marked @optional, so
    // callers using this constructor must set them before the fault is used.
    public ReplicationVmFault() {
    }
    
    // Parameters follow the @propertyOrder sequence: reason, state, instanceId, vm. Nothing is
    // checked, so null is accepted for every argument and stored as given.
    public ReplicationVmFault(
        String reason,
        String state,
        String instanceId,
        ManagedObjectReference vm
    ) {
        this.reason = reason;
        this.state = state;
        this.instanceId = instanceId;
        this.vm = vm;
    }
    
    /**
     * Gets the value for the following properties.
     */
    @versionClass(version7.class)
    public String getReason() { return reason; }
    
    /**
     * Sets the value for the following properties.
     */
    @versionClass(version7.class)
    public void setReason(String reason) { this.reason = reason; }
    
    /**
     * Gets the value for the following properties.
     * @return value or _null_ if the value was not assigned.
     */
    @optional
    @versionClass(version7.class)
    public String getState() { return state; }
    
    /**
     * Sets the value for the following properties.
     */
    @optional
    @versionClass(version7.class)
    public void setState(String state) { this.state = state; }
    
    /**
     * Gets the value for the following properties.
     * @return value or _null_ if the value was not assigned.
     */
    @optional
    @versionClass(version7.class)
    public String getInstanceId() { return instanceId; }
    
    /**
     * Sets the value for the following properties.
     */
    @optional
    @versionClass(version7.class)
    public void setInstanceId(String instanceId) { this.instanceId = instanceId; }
    
    /**
     * Gets the value for the following properties.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version7.class)
    public ManagedObjectReference getVm() { return vm; }
    
    /**
     * Sets the value for the following properties.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version7.class)
    public void setVm(ManagedObjectReference vm) { this.vm = vm; }
    
    // Produces one "name = value" line per field in @propertyOrder, then the superclass text. Null
    // strings print as "null" because StringBuilder.append of a null String writes that word.
    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows if the field values make the text
        // longer.
        StringBuilder buffer = new StringBuilder(160);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReplicationVmFault");
        buffer.append(":\n");
        
        buffer.append("reason");
        buffer.append(" = ");
        buffer.append(reason);
        buffer.append(",\n");
        
        buffer.append("state");
        buffer.append(" = ");
        buffer.append(state);
        buffer.append(",\n");
        
        buffer.append("instanceId");
        buffer.append(" = ");
        buffer.append(instanceId);
        buffer.append(",\n");
        
        buffer.append("vm");
        buffer.append(" = ");
        // The explicit check is required because vm.getClass() would throw a NullPointerException
        // on an unset reference.
        if (vm == null) {
            buffer.append("null");
        } else {
            // Only the class name and identity-style hash of the reference are printed, not its
            // contents, so two faults naming the same VM may print differently.
            buffer.append(vm.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(vm.hashCode()));
        }
        
        
        // Superclass output comes last, after a newline, so this class's fields always head the
        // text.
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
    
    /**
     * Details in addition to the fault type relating the VM that is not valid
     */
    @versionClass(version7.class)
    @wsdlName("ReplicationVmFaultReasonForFault")
    public enum ReasonForFault {
        /**
         * Replication is not configured for this VM.
         */
        notConfigured,
        /**
         * this VM is powered off.
         */
        poweredOff,
        /**
         * this VM is suspended.
         */
        suspended,
        /**
         * this VM is powered on.
         */
        poweredOn,
        /**
         * the VM is replicating its files back
         * to source,
         * hence an other replication operation cannot
         * be performed at this time.
         */
        offlineReplicating,
        /**
         * disable replication failed because
         * of an underlying problem
         * with the VM
         */
        invalidState,
        /**
         * enable replication failed because
         * instance id of the VM is
         * invalid
         */
        invalidInstanceId,
    }
}
