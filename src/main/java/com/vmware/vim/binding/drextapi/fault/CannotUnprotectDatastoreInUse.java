/*
 * Protection issue naming a datastore that is in use, by reference and by display name, rendered
 * after the inherited cause and messages as an indented text block. It has the same fields,
 * accessors and layout as CannotProtectDatastore, and both extend ProtectionIssue, but they are
 * sibling types, so a check for one does not match the other. Nothing ties dsName to the
 * reference, and either may be null.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("SrmFaultCannotUnprotectDatastoreInUse")
@propertyOrder({"datastore", "dsName"})
@fullyQualifiedEvdatixName("drextapi.fault.CannotUnprotectDatastoreInUse")
public class CannotUnprotectDatastoreInUse extends ProtectionIssue {
    
    // Java serialization uses this value, and changing it breaks reading of data written earlier.
    private static final long serialVersionUID = 1L;
    
    // getDatastore and setDatastore carry the same Datastore tag, and the three must match.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version11.class)
    private ManagedObjectReference datastore; 
    @versionClass(version11.class)
    private String dsName; 

    
    // Leaves datastore and dsName null until set.
    public CannotUnprotectDatastoreInUse() { }

    
    // Keeps the caller's reference itself rather than a copy.
    public CannotUnprotectDatastoreInUse(ManagedObjectReference datastore, String dsName) {
        this.datastore = datastore; 
        this.dsName = dsName; 
    }

    
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version11.class)
    public ManagedObjectReference getDatastore() { 
        return this.datastore;     
    }

    
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version11.class)
    public void setDatastore(ManagedObjectReference datastore) { 
        this.datastore = datastore;     
    }

    
    @versionClass(version11.class)
    public String getDsName() { 
        return this.dsName;     
    }

    
    @versionClass(version11.class)
    public void setDsName(String dsName) { 
        this.dsName = dsName;     
    }
    
    @Override
    public String toString() {
        // Only an initial capacity; the builder grows past 160 if needed.
        StringBuilder objString = new java.lang.StringBuilder(160);
        objString.append("(drextapi.fault.CannotUnprotectDatastoreInUse) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The cause and message getters come from the supertype chain through ProtectionIssue.
        if (getFaultCause() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultCause()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() != null) {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultMessage()[i]), true));
                // With one message the check is 0 < 0, which is false, so no comma is written;
                // with more, each message except the last gets one.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastore = ");
        // The reference is only indented when non-null.
        if (getDatastore() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDatastore()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dsName = ");
        // A null dsName is written as null by StringBuilder.append.
        objString.append(getDsName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
}
