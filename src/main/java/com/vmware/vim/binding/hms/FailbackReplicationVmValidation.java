/*
 * Records the outcome of checking one VM protection request: the cloud VM URN and seed VM it
 * concerns, plus a fault object that stays null unless one is set. The class only holds and prints
 * these values; nothing in it decides whether a fault is present. Values come in through the
 * three-argument constructor or the setters. toString renders the fault through the exception's
 * own toString.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This contains the VM validation result for a single VM protection request.
 * 
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFailbackReplicationVmValidation")
@data
@propertyOrder({    "cloudVmUrn",
                    "seedVm",
                    "fault"
})
public class FailbackReplicationVmValidation extends DynamicDataImpl {
    // Java serialization checks this value when reading an instance back; changing it breaks
    // earlier serialized forms.
    private static final long serialVersionUID = 1L;

    // The cloud VM URN to be protected.
    public String                         cloudVmUrn;
    
    // The seed VM, if specified.
    public ManagedObjectReference         seedVm;
    
    // A fault encountered during validation.
    public Exception                      fault;
    
    //
    // Essentials
    //
    public FailbackReplicationVmValidation() {}

    // All three values are stored as given. Passing a null fault leaves the validation with no
    // recorded fault.
    public FailbackReplicationVmValidation( String cloudVmUrn, 
                                            ManagedObjectReference seedVm,
                                            Exception fault) {
        this.cloudVmUrn = cloudVmUrn;
        this.seedVm = seedVm;
        this.fault = fault;
    }
   
    //
    // VM identifier
    //
    @optional
    @versionClass(version7.class)
    public String getCloudVmUrn() {
        return cloudVmUrn;
    }

    @optional
    @versionClass(version7.class)
    public void setCloudVmUrn(String cloudVmUrn) {
        // Any string, empty or null, is accepted as the URN without checking.
        this.cloudVmUrn = cloudVmUrn;
    }
   
    //
    // Seed VM
    //
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getSeedVm() {
        return seedVm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    public void setSeedVm(ManagedObjectReference seedVm) {
        // Stores the reference without checking that it is non-null or that it names a virtual
        // machine.
        this.seedVm = seedVm;
    }
   
    //
    // Fault encountered during validation
    //
    @optional
    @versionClass(version7.class)
    public Exception getFault() {
        return fault;
    }

    // Any Exception subclass is accepted and held by reference, so its message and cause are those
    // of the passed instance.
    @optional
    @versionClass(version7.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }
    
    // Prints, in order, dynamicType, dynamicProperty, cloudVmUrn, seedVm and fault, one indented
    // line each. Commas separate the lines, and no comma follows fault.
    @Override
    public String toString() {
        // 200 is only the initial capacity; the builder grows when a fault message is long.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.FailbackReplicationVmValidation) {\n");

        objString.append("   ");
        objString.append("dynamicType = "); 
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = "); 
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("cloudVmUrn = "); 
        // The URN is appended as is, so a null URN prints as the word null.
        objString.append(getCloudVmUrn());
        objString.append(",\n");

        objString.append("   ");
        objString.append("seedVm = "); 
        if (getSeedVm() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getSeedVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("fault = "); 
        // A non-null fault is turned into text by Throwable.toString, which gives the class name
        // followed by a colon and the message when the message is not null. For example, a missing
        // disk might print as java.lang.IllegalArgumentException: disk missing.
        if (getFault() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        // fault is the last property, so its line ends with the closing brace.
        objString.append("\n}");

        return objString.toString();
    }
}
