/*
 * Fault carrying a virtual machine reference and the machine's name, rendered after the inherited
 * cause and messages as an indented text block. Its fields, accessors and text layout match
 * CannotProtectVm, but it extends RuntimeFault directly, so neither class is a subclass of the
 * other and a handler for one does not catch the other. Values are stored exactly as passed,
 * including null.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * wsdlName and the qualified name are fixed strings that do not follow a class rename, and
 * propertyOrder must be edited whenever a field is added or renamed.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultCannotProtectFTSecondaryVm")
@propertyOrder({"vm", "vmName"})
@fullyQualifiedEvdatixName("drextapi.fault.CannotProtectFTSecondaryVm")
public class CannotProtectFTSecondaryVm extends RuntimeFault {
    
    private static final long serialVersionUID = 1L;
    
    // getVm and setVm repeat this VirtualMachine tag and version, so the three must be kept in
    // step.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    private ManagedObjectReference vm; 
    @versionClass(version11.class)
    private String vmName; 

    
    // Leaves vm and vmName null.
    public CannotProtectFTSecondaryVm() { }

    
    // The reference is kept as given and not copied.
    public CannotProtectFTSecondaryVm(ManagedObjectReference vm, String vmName) {
        this.vm = vm; 
        this.vmName = vmName; 
    }

    
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public ManagedObjectReference getVm() { 
        return this.vm;     
    }

    
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public void setVm(ManagedObjectReference vm) { 
        this.vm = vm;     
    }

    
    @versionClass(version11.class)
    public String getVmName() { 
        return this.vmName;     
    }

    
    @versionClass(version11.class)
    public void setVmName(String vmName) { 
        this.vmName = vmName;     
    }
    
    @Override
    public String toString() {
        // Starting capacity only; the builder grows when the text is longer.
        StringBuilder objString = new java.lang.StringBuilder(160);
        objString.append("(drextapi.fault.CannotProtectFTSecondaryVm) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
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
            // Commas separate messages but do not follow the last one: with two messages there is
            // a single comma, after index 0.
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
        objString.append("vm = ");
        // The reference goes through indent only when it is non-null; otherwise the word null is
        // written.
        if (getVm() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getVm()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        // A null vmName prints as null because StringBuilder.append(String) writes that word for
        // null.
        objString.append(getVmName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
}
