/*
 * Describes a fault raised when the target entity is not a valid folder for the requested
 * operation, holding a managed object reference to that entity. The reference is set through the
 * constructor or setTarget, and read back by getTarget and by toString. toString prints the
 * inherited faultCause and faultMessage first and target last, and a missing target prints as
 * null.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The target entity is not a valid folder for the operation.
 */
@versionClass(version1.class)
@wsdlName("InvalidFolder")
@propertyOrder("target")
@fullyQualifiedEvdatixName("vim.fault.InvalidFolder")
public class InvalidFolder extends VimFault {
    /**
     * Fixed serialization version. Altering it breaks reading instances serialized before the
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds a reference to the entity that was rejected. The annotation types it as a
     * ManagedEntity, but assigning it performs no such check.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version1.class)
    private ManagedObjectReference target;

    public InvalidFolder() {
        super();
    }
    
    /**
     * Stores the reference as passed, without validation. Inherited fields come from the
     * no-argument superclass constructor.
     */
    public InvalidFolder(ManagedObjectReference target) {
        super();
        this.target = target;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version1.class)
    public ManagedObjectReference getTarget() { 
        return this.target; 
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version1.class)
    public void setTarget(ManagedObjectReference target) { 
        this.target = target; 
    }


    @Override
    public String toString() {
        // The starting capacity of 120 only presizes the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidFolder) {\n");
        objString.append("   ").append("faultCause = ");
        if(getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(""+ getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Writes each message on its own line, separated by commas. For example, two messages
            // produce one comma, after the first.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+ getFaultMessage()[i], true));
                if(i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("target = ");
        // A null target prints as null. Otherwise the reference's string form is passed to
        // StringUtil.indent with false, the same treatment faultCause gets above.
        if(getTarget() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(""+ getTarget(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
