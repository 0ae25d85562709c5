package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VmFaultToleranceConfigIssueWrapper</code> fault is a wrapper
 * containing information about a VM that was configured with a fault tolerance
 * configuration that the system considers invalid.  The wrapped fault is 
 * described in the <code>error</code> property.
 *
 */
@versionClass(version6.class)
@wsdlName("VmFaultToleranceConfigIssueWrapper")
@propertyOrder({"entityName","entity","error"})
@fullyQualifiedEvdatixName("vim.fault.VmFaultToleranceConfigIssueWrapper")
public class VmFaultToleranceConfigIssueWrapper 
       extends VmFaultToleranceIssue
{
    // Fixed stream version for this fault; changing it makes instances serialized under the old
    // value fail to deserialize.
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version6.class)
    private String entityName;
    // The annotation types this reference as a ManagedEntity, but the field accepts any
    // ManagedObjectReference and the setter does not check its type.
    @optional
    @versionClass(version6.class)
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    private ManagedObjectReference entity;
    // Holds the wrapped fault. Any Exception can be stored here, and toString prints it through
    // its own string form.
    @optional
    @versionClass(version6.class)
    private Exception error;
    
    // Leaves entityName, entity and error all null; toString prints each of them as null.
    public VmFaultToleranceConfigIssueWrapper() {
    }
    

    
    // Stores the three arguments as given, with no null checks. The error object is shared with
    // the caller, not copied.
    public VmFaultToleranceConfigIssueWrapper(
        String entityName,
        ManagedObjectReference entity,
        Exception error
    ) {
        this.entityName = entityName;
        this.entity = entity;
        this.error = error;
    }
    

    
    /**
     * Name of the entity that is the primary or secondary of the fault
     * tolerance configuration that failed.
     */
    @optional
    @versionClass(version6.class)
    public String getEntityName()    {
        return this.entityName;
    }
    
    /**
     * Name of the entity that is the primary or secondary of the fault
     * tolerance configuration that failed.
     */
    @optional
    @versionClass(version6.class)
    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
    
    /**
     * MoRef of the entity that is the primary or secondary of the fault
     * tolerance configuration that failed.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version6.class)
    public ManagedObjectReference getEntity()    {
        return this.entity;
    }
    
    /**
     * MoRef of the entity that is the primary or secondary of the fault
     * tolerance configuration that failed.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version6.class)
    public void setEntity(ManagedObjectReference entity) {
        this.entity = entity;
    }
    
    /**
     * The fault describing the problem with the entity.
     */
    @optional
    @versionClass(version6.class)
    public Exception getError()    {
        return this.error;
    }
    
    /**
     * The fault describing the problem with the entity.
     */
    @optional
    @versionClass(version6.class)
    public void setError(Exception error) {
        this.error = error;
    }
    
    /**
     * Returns object content as a string.
     */
    public String toString()
    {
        // 200 is only a starting capacity; longer output makes the builder grow.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VmFaultToleranceConfigIssueWrapper) {\n");
        objString.append("   ").append("faultCause = ");
        // Inherited faultCause and faultMessage are printed first, then this class's fields in the
        // propertyOrder sequence.
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil
                                .indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           final int nElements = getFaultMessage().length;
           for (int i = 0; i < nElements; i++) {
              objString.append("      ");
              objString.append(StringUtil
                 .indent(getFaultMessage()[i] + "", true));
              // A comma follows every element except the last. An empty array prints the opening
              // line and the closing bracket with nothing between them.
              if (i < nElements - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("entityName = ");
        // A null name is appended as the text null by StringBuilder.append.
        objString.append(getEntityName());
        objString.append(",\n");
        objString.append("   ").append("entity = ");
        if (getEntity() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil
                                .indent(getEntity() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("error = ");
        if (getError() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil
                                .indent(getError() + "", false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
