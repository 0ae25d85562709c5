/*
 * Fault naming a virtual machine by reference and by name, rendered after the inherited cause and
 * messages as an indented text block. ConfigFileNotReplicated in this package extends it and
 * reuses its constructor and getters but has its own toString, so changes to the layout here do
 * not reach that subclass. Fields are stored as passed, with no null checks.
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
 * A subclass's propertyOrder lists only the fields that subclass declares, so vm and vmName are
 * named only here.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultCannotProtectVm")
@propertyOrder({"vm", "vmName"})
@fullyQualifiedEvdatixName("drextapi.fault.CannotProtectVm")
public class CannotProtectVm extends RuntimeFault {
    
    private static final long serialVersionUID = 1L;
    
    // The same VirtualMachine type tag is repeated on getVm and setVm.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    private ManagedObjectReference vm; 
    @versionClass(version11.class)
    private String vmName; 

    
    // Both fields start null.
    public CannotProtectVm() { }

    
    // ConfigFileNotReplicated sets both fields by calling this constructor through super(vm,
    // vmName).
    public CannotProtectVm(ManagedObjectReference vm, String vmName) {
        this.vm = vm; 
        this.vmName = vmName; 
    }

    
    // ConfigFileNotReplicated's toString reads vm through this getter, so an override here would
    // change its output too.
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
        // 160 is a starting capacity, not a limit.
        StringBuilder objString = new java.lang.StringBuilder(160);
        objString.append("(drextapi.fault.CannotProtectVm) {\n");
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
            // The loop ends at length, and the comma check stops one element earlier, so the last
            // message has no trailing comma.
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
        // A null reference is written as null and is not passed to indent.
        if (getVm() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getVm()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        // A null name comes out as null through StringBuilder.append, with no explicit check.
        objString.append(getVmName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
}
