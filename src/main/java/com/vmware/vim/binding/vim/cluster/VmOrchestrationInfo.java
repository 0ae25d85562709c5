package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VmOrchestrationInfo class contains readiness information about a VM.
 * 
 * <p>Requires Vim 11.</p>
 * 
 * @category data_object
 */
@versionClass(version11.class)
@wsdlName("ClusterVmOrchestrationInfo")
@data
@propertyOrder({  
    "vm",  
    "vmReadiness",  
})
public class VmOrchestrationInfo extends DynamicDataImpl {

    // Fixed serialization id. Keep it unchanged so previously serialized instances still read
    // back.
    private static final long serialVersionUID = 1L;
            

    /**
     * VM affected.
     * 
     * <p>Requires Vim Version 11.</p>
     * Managed-object {@link com.vmware.vim.binding.vim.VirtualMachine} referenced by this property.
     */   
    public ManagedObjectReference vm;

    /**
     * Readiness Info of the VM
     * 
     * <p>Requires Vim Version 11.</p>
     */
    public VmReadiness vmReadiness;

    // Leaves vm and vmReadiness null. Neither accessor is marked @optional, but nothing here
    // checks that they get set later.
    public VmOrchestrationInfo() {
    }

    // Both references are stored as given. No null check is made, and vmReadiness is not copied.
    public VmOrchestrationInfo(
        ManagedObjectReference vm,
        VmReadiness vmReadiness
    ) {
        this.vm = vm;
        this.vmReadiness = vmReadiness;
    }

    /**
     * VM affected.
     * 
     * <p>Requires Vim Version 11.</p>
     * Managed-object {@link com.vmware.vim.binding.vim.VirtualMachine} referenced by this property.
     */   
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public ManagedObjectReference getVm() {
        // Returns the stored reference itself. It is null until set.
        return this.vm;
    }

    /**
     * VM affected.
     * 
     * <p>Requires Vim Version 11.</p>
     * Managed-object {@link com.vmware.vim.binding.vim.VirtualMachine} referenced by this property.
     */   
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }
        

    /**
     * Readiness Info of the VM
     * 
     * <p>Requires Vim Version 11.</p>
     */
    @versionClass(version11.class)
    public VmReadiness getVmReadiness() {
        return this.vmReadiness;
    }

    /**
     * Readiness Info of the VM
     * 
     * <p>Requires Vim Version 11.</p>
     */
    @versionClass(version11.class)
    public void setVmReadiness(VmReadiness vmReadiness) {
        this.vmReadiness = vmReadiness;
    }
        

    /**
     * Return a VMOMI-like string representation of this object.
     * Returned string contains "\n" to separate fields.
     * 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 160 is only the builder's initial capacity. Longer nested output still fits.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VmOrchestrationInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            for (int i=0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        
        objString.append("   ").append("vm = ");
        // The null check prints "null" explicitly. Without it, the "" + concatenation would print
        // the same text, but indent would still run on it.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            // vm is a single value, not a list element, so indent gets false. The array fields in
            // the other classes pass true.
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        
        objString.append("   ").append("vmReadiness = ");
        if (this.getVmReadiness() == null) {
            objString.append("null");
        } else {
            // Nested VmReadiness output is indented so its own braces and fields sit inside this
            // object's block.
            objString.append(StringUtil.indent("" + this.getVmReadiness(), false));
        }
        // vmReadiness is the last field, so it ends with a bare newline and no comma.
        objString.append("\n");
        
        objString.append("}");
        
        return objString.toString();
    }
    
}
