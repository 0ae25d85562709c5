package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault raised when the replication provider fails to start a test for a
 * protection group.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultProviderStartTestGroupFailed")
@propertyOrder({ "group", "groupName" })
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderStartTestGroupFailed")
public class ProviderStartTestGroupFailed extends com.vmware.vim.binding.dr.fault.DrFault
{
    // Keep this at 1L. A different serialVersionUID makes Java serialization refuse instances
    // written before the change.
    private static final long serialVersionUID = 1L;
    
    // This reference is typed as a ProtectionGroup. The identical annotations on getGroup and
    // setGroup must stay in step with this field.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference group;
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String groupName;
    
    /**
     * Default constructor for <code>ProviderStartTestGroupFailed</code>.
     */
    public ProviderStartTestGroupFailed()
    {
    }
    
    /**
     * Convenience constructor for <code>ProviderStartTestGroupFailed</code> to set all properties.
     * 
     * @param group
     *           - Initialization value for the <i>group</i> property.
     * @param groupName
     *           - Initialization value for the <i>groupName</i> property.
     */
    public ProviderStartTestGroupFailed(
            ManagedObjectReference group, 
            String groupName)
    {
        // Arguments are assigned without validation, so null is accepted for either and prints as
        // null.
        this.group = group;
        this.groupName = groupName;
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
     * Obtain a string representation of <code>ProviderStartTestGroupFailed</code>.
     * 
     * @return The string representation of <code>ProviderStartTestGroupFailed</code>.
     */
    @Override
    public String toString()
    {
        // The capacity of 160 is a sizing hint, not a limit on the output length.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.ProviderStartTestGroupFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // When there is no cause, the literal null is written in place of an indented nested
        // value.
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
        // This guard is required because the loop dereferences the array for its length and would
        // throw if it were null.
        if (this.getFaultMessage() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message except the last; with two messages only the first gets
            // one. An empty array yields just the bracket lines.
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
        // Own fields print in propertyOrder sequence, group then groupName, after faultCause and
        // faultMessage.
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
        // A null groupName is appended as the text null by StringBuilder, so no check is needed.
        objString.append(this.getGroupName());
        // No comma follows the final field, only the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
