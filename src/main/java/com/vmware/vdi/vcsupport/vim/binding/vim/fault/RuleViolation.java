package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("RuleViolation")
@propertyOrder({
    "host",
    "rule"
})
public class RuleViolation extends VmConfigFault {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    /**
     * The host containing the VM that violates the rule
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    private ManagedObjectReference host;
    
    /**
     * The rule being violated 
     */
    @optional
    @versionClass(version5.class)
    private RuleInfo rule;
    
    public RuleViolation() {
    }
    
    // Parameters follow @propertyOrder, host then rule; both are stored as given and may be null.
    public RuleViolation(
        ManagedObjectReference host,
        RuleInfo rule
    ) {
        this.host = host;
        this.rule = rule;
    }
    
    /**
     * Gets the value for the following properties.
     * The host containing the VM that violates the rule
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getHost() { return host; }
    
    /**
     * Sets the value for the following properties.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public void setHost(ManagedObjectReference host) { this.host = host; }
    
    /**
     * Gets the value for the following properties.
     * The rule being violated 
     */
    @optional
    @versionClass(version5.class)
    public RuleInfo getRule() { return rule; }
    
    /**
     * Sets the value for the following properties.
     */
    @optional
    @versionClass(version5.class)
    public void setRule(RuleInfo rule) { this.rule = rule; }
    
    // Both references print as class name @ hex hash, not their contents, so the violated rule's
    // details never appear in this text.
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RuleViolation");
        buffer.append(":\n");
        
        buffer.append("host");
        buffer.append(" = ");
        // Checked before calling getClass(), which would throw on null.
        if (host == null) {
            buffer.append("null");
        } else {
            buffer.append(host.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(host.hashCode()));
        }
        
        // The separator sits outside the if/else, so it is written whether or not host is null.
        buffer.append(",\n");
        
        buffer.append("rule");
        buffer.append(" = ");
        // Same null guard as for host; rule.getClass() would throw on null.
        if (rule == null) {
            buffer.append("null");
        } else {
            buffer.append(rule.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(rule.hashCode()));
        }
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
