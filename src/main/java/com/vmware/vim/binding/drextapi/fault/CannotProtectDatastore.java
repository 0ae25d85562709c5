/*
 * Carries a datastore reference and its display name as a protection issue, and renders both after
 * the inherited cause and messages as an indented text block. The two fields are independent:
 * nothing checks that dsName belongs to the referenced datastore, and either one may be null.
 * toString reads the fields through their getters and prints them in the order propertyOrder
 * gives.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Protection issue that names one datastore both by reference and by display name. propertyOrder
 * lists only the fields declared in this class. If the type is renamed, the names in wsdlName and
 * fullyQualifiedEvdatixName must be updated by hand.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultCannotProtectDatastore")
@propertyOrder({"datastore", "dsName"})
@fullyQualifiedEvdatixName("drextapi.fault.CannotProtectDatastore")
public class CannotProtectDatastore extends ProtectionIssue {
    
    // Part of Java serialization; changing it breaks deserialization of data written with the old
    // value.
    private static final long serialVersionUID = 1L;
    
    // The same type and version tags appear on getDatastore and setDatastore, and all three copies
    // have to agree.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version11.class)
    private ManagedObjectReference datastore; 
    @versionClass(version11.class)
    private String dsName; 

    
    // Both fields stay null until the setters are called.
    public CannotProtectDatastore() { }

    
    // Stores both arguments as given, without copying the reference or checking for null.
    public CannotProtectDatastore(ManagedObjectReference datastore, String dsName) {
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
        // A starting capacity only; longer output makes the builder grow.
        StringBuilder objString = new java.lang.StringBuilder(160);
        objString.append("(drextapi.fault.CannotProtectDatastore) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The cause and message getters are inherited through ProtectionIssue and are not declared
        // in this class.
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
            // getFaultMessage() is called again in each loop test, element read and comma check,
            // so it is read several times for each element.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultMessage()[i]), true));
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
        // Only the reference is null-checked because it goes through indent; a null reference is
        // written as the plain word null.
        if (getDatastore() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getDatastore()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dsName = ");
        // dsName has no null check because StringBuilder.append writes null for a null String, but
        // unlike the reference it is never indented.
        objString.append(getDsName());
        // dsName is the last field, so its line ends without a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
}
