package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault raised when the replication provider fails to reverse replication
 * for a protection group.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultProviderReverseReplicationGroupFailed")
@propertyOrder({ "group", "groupName" })
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderReverseReplicationGroupFailed")
public class ProviderReverseReplicationGroupFailed extends com.vmware.vim.binding.dr.fault.DrFault
{
    // Keep this at 1L. Java serialization rejects a stream whose serialVersionUID differs from the
    // class, so changing it breaks reading instances serialized earlier.
    private static final long serialVersionUID = 1L;
    
    // The reference must point to a ProtectionGroup. The same managedObjectType and versionClass
    // annotations repeat on getGroup and setGroup, so change all three together.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference group;
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String groupName;
    
    /**
     * Default constructor for <code>ProviderReverseReplicationGroupFailed</code>.
     */
    public ProviderReverseReplicationGroupFailed()
    {
    }
    
    /**
     * Convenience constructor for <code>ProviderReverseReplicationGroupFailed</code> to set all
     * properties.
     * 
     * @param group
     *           - Initialization value for the <i>group</i> property.
     * @param groupName
     *           - Initialization value for the <i>groupName</i> property.
     */
    public ProviderReverseReplicationGroupFailed(
            ManagedObjectReference group, 
            String groupName)
    {
        // Both values are stored exactly as passed, with no null check. A null here later prints
        // as null in toString.
        this.group = group;
        this.groupName = groupName;
    }
    
    /**
     * Get the <i>group</i> property.
     * 
     * <p>
     * The group for which reverse replication failed.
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
     * Obtain a string representation of <code>ProviderReverseReplicationGroupFailed</code>.
     * 
     * @return The string representation of <code>ProviderReverseReplicationGroupFailed</code>.
     */
    @Override
    public String toString()
    {
        // 160 is only the starting capacity. The builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.ProviderReverseReplicationGroupFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal null and skips the indent call.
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
        // This check is needed because the loop below reads the array length and would throw on a
        // null array.
        if (this.getFaultMessage() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line with a comma after all but the last, so three
            // messages get commas after the first two. An empty array prints the opening bracket
            // line followed directly by the closing bracket.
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
        // After the inherited fault fields, the fields follow the propertyOrder annotation: group,
        // then groupName.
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
        // StringBuilder appends a null String as null, so this field needs no null branch.
        objString.append(this.getGroupName());
        // The last field gets no trailing comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
