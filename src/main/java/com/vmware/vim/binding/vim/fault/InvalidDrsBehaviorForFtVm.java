/*
 * Describes a fault raised when a fault tolerant virtual machine is given a DRS behavior it cannot
 * use. It adds a reference to that VM and the VM's name to the invalid property name kept by
 * InvalidArgument. An instance can be built empty and filled through the setters, or built in one
 * step with the three-argument constructor. No call order is required, and any of the fields may
 * stay null. toString prints the inherited faultCause, faultMessage and invalidProperty, then vm
 * and vmName, in the same order that the propertyOrder annotation lists the two local fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DrsBehavior given for a fault tolerant VM is not valid.
 * <p>The exception reports the faulted VM and its name.
 */
@versionClass(version5.class)
@wsdlName("InvalidDrsBehaviorForFtVm")
@propertyOrder({"vm","vmName"})
@fullyQualifiedEvdatixName("vim.fault.InvalidDrsBehaviorForFtVm")
public class InvalidDrsBehaviorForFtVm extends InvalidArgument {
    // The serialization version is fixed at 1. Changing it makes instances serialized earlier fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // Holds a reference to the faulted virtual machine. The annotation records that it points to a
    // VirtualMachine, but nothing in this class checks that.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    private ManagedObjectReference vm;
    
    @versionClass(version5.class)
    private String vmName;

    public InvalidDrsBehaviorForFtVm() {
        super();
    }
    
    // Hands invalidProperty to the InvalidArgument constructor, then stores the VM reference and
    // the name exactly as given, with no validation.
    public InvalidDrsBehaviorForFtVm(
            String invalidProperty,
            ManagedObjectReference vm,
            String vmName) {
        super(invalidProperty);
        this.vm = vm;
        this.vmName = vmName;
    }
    
    /**
     * @return vm The virtual machine the fault refers to.
     * @see #setVm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    public ManagedObjectReference getVm() { 
        return this.vm; 
    }
    
    /**
     * @param vm The virtual machine the fault refers to.
     * @see #getVm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    public void setVm(ManagedObjectReference vm) { 
        this.vm = vm; 
    }
    
    /**
     * @return vmName This is the name of the VM.
     * @see #setVmName
     */
    @versionClass(version5.class)
    public String getVmName() { 
        return this.vmName; 
    }
    
    /**
     * @param vmName This is the name of the VM.
     * @see #getVmName
     */
    @versionClass(version5.class)
    public void setVmName(String vmName) { 
        this.vmName = vmName; 
    }


    @Override
    public String toString() {
        // The capacity of 200 is only a starting size. The builder grows when the nested
        // faultCause, messages or VM reference produce longer text.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.InvalidDrsBehaviorForFtVm) {\n");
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
            // Each message goes on its own line with six leading spaces, and a comma follows every
            // message except the last. For example, three messages give commas after the first two
            // only. An empty array prints the opening and closing brackets with nothing between
            // them.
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
        objString.append("   ").append("invalidProperty = ");
        // A null invalidProperty is appended by StringBuilder as the text null, so this string
        // field needs no explicit null branch, unlike the object fields.
        objString.append(getInvalidProperty());
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if(getVm() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(""+ getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        objString.append(getVmName());
        objString.append("\n}");
        return objString.toString();
    }
}
