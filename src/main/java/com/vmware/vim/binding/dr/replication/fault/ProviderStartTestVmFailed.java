package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault raised when the replication provider fails to start a test for a
 * protected VM.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultProviderStartTestVmFailed")
@propertyOrder({ "group", "groupName", "vm", "vmName" })
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderStartTestVmFailed")
public class ProviderStartTestVmFailed extends com.vmware.vim.binding.dr.fault.DrFault
{
    // Keep this at 1L. Changing it makes Java serialization reject instances serialized under the
    // old value.
    private static final long serialVersionUID = 1L;
    
    // Typed as a ProtectionGroup reference. The getter and setter carry the same annotations and
    // must be changed together with this field.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference group;
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String groupName;
    // Unlike group, this reference is typed as a ProtectedVm. Keep the matching annotations on
    // getVm and setVm in sync.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference vm;
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String vmName;
    
    /**
     * Default constructor for <code>ProviderStartTestVmFailed</code>.
     */
    public ProviderStartTestVmFailed()
    {
    }
    
    /**
     * Convenience constructor for <code>ProviderStartTestVmFailed</code> to set all properties.
     * 
     * @param group
     *           - Initialization value for the <i>group</i> property.
     * @param groupName
     *           - Initialization value for the <i>groupName</i> property.
     * @param vm
     *           - Initialization value for the <i>vm</i> property.
     * @param vmName
     *           - Initialization value for the <i>vmName</i> property.
     */
    public ProviderStartTestVmFailed(
            ManagedObjectReference group, 
            String groupName, 
            ManagedObjectReference vm, 
            String vmName)
    {
        // All four values are stored unchecked and in parameter order. Any of them may be null and
        // then prints as null in toString.
        this.group = group;
        this.groupName = groupName;
        this.vm = vm;
        this.vmName = vmName;
    }
    
    /**
     * Get the <i>group</i> property.
     * 
     * <p>
     * The group for which start test failed.
     * </p>
     * 
     * @return The value for the <i>group</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getGroup()
    {
        return this.group;
    }
    
    /**
     * Set the <i>group</i> property.
     * 
     * <p>
     * See {@link #getGroup()}.
     * </p>
     * 
     * @param group
     *           - New value for the <i>group</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setGroup(ManagedObjectReference group)
    {
        this.group = group;
    }
    
    /**
     * Get the <i>groupName</i> property.
     * 
     * <p>
     * Name of the group.
     * </p>
     * 
     * @return The value for the <i>groupName</i> property.
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getGroupName()
    {
        return this.groupName;
    }
    
    /**
     * Set the <i>groupName</i> property.
     * 
     * <p>
     * See {@link #getGroupName()}.
     * </p>
     * 
     * @param groupName
     *           - New value for the <i>groupName</i> property.
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }
    
    /**
     * Get the <i>vm</i> property.
     * 
     * <p>
     * The VM for which the start test operation failed.
     * </p>
     * 
     * @return The value for the <i>vm</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getVm()
    {
        return this.vm;
    }
    
    /**
     * Set the <i>vm</i> property.
     * 
     * <p>
     * See {@link #getVm()}.
     * </p>
     * 
     * @param vm
     *           - New value for the <i>vm</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVm(ManagedObjectReference vm)
    {
        this.vm = vm;
    }
    
    /**
     * Get the <i>vmName</i> property.
     * 
     * <p>
     * The name of the VM.
     * </p>
     * 
     * @return The value for the <i>vmName</i> property.
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getVmName()
    {
        return this.vmName;
    }
    
    /**
     * Set the <i>vmName</i> property.
     * 
     * <p>
     * See {@link #getVmName()}.
     * </p>
     * 
     * @param vmName
     *           - New value for the <i>vmName</i> property.
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVmName(String vmName)
    {
        this.vmName = vmName;
    }
    
    /**
     * Obtain a string representation of <code>ProviderStartTestVmFailed</code>.
     * 
     * @return The string representation of <code>ProviderStartTestVmFailed</code>.
     */
    @Override
    public String toString()
    {
        // 240 is only an initial capacity for four fields plus the inherited ones; the builder
        // grows beyond it when needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.replication.fault.ProviderStartTestVmFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // A missing cause prints the literal null rather than calling indent.
        if (this.getFaultCause() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                    this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // The null check is required because the loop reads the array length and would throw on a
        // null array.
        if (this.getFaultMessage() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages print one per line with a comma between them but not after the last, so
            // four messages give three commas. An empty array prints only the opening and closing
            // bracket lines.
            for (int i = 0; i < this.getFaultMessage().length; i++)
            {
                objString.append("      ")
                         .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                                this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Own fields print in propertyOrder sequence: group, groupName, vm, vmName.
        objString.append("   ").append("group = ");
        if (this.getGroup() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                        this.getGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("groupName = ");
        // StringBuilder writes a null String as null, so string fields skip the null branch used
        // for references.
        objString.append(this.getGroupName());
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // A null vm prints null. Otherwise the reference is indented like group.
        if (this.getVm() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                        this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // A null vmName is appended as the text null.
        objString.append(this.getVmName());
        // The final field has no trailing comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
