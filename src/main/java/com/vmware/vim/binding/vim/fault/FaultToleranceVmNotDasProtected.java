/*
 * Fault record pairing a virtual-machine reference, vm, with a plain name string, vmName. Both
 * fields can be set together by the two-argument constructor or separately through the setters.
 * Nothing keeps the name in step with the reference. toString prints the reference as its class
 * name and hex hash code, prints the name as given, and then appends the superclass text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * VM protected by FT is not yet protected by vSphere HA. 
 */
@versionClass(version7.class)
@wsdlName("FaultToleranceVmNotDasProtected")
@propertyOrder({"vm", "vmName"})
public class FaultToleranceVmNotDasProtected extends VimFault {
    private static final long serialVersionUID = 1L;
    
    // Only vm carries the managed-object type tag; vmName is a plain string, so a caller changing
    // one field must update the other itself.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version7.class)
    private ManagedObjectReference vm;
    @versionClass(version7.class)
    private String vmName;

    /** The default constructor. **/
    public FaultToleranceVmNotDasProtected() { }
    

    // No explicit super call, so superclass state comes from its no-argument constructor; both
    // arguments are stored unchecked and may be null.
    public FaultToleranceVmNotDasProtected(
            ManagedObjectReference vm, 
            String vmName) {
        this.vm = vm;
        this.vmName = vmName;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version7.class)
    public ManagedObjectReference getVm() {
        return vm;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version7.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @versionClass(version7.class)
    public String getVmName() {
        return vmName;
    }
    
    @versionClass(version7.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }
    

    /** @exclude */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);       
        objString.append("com.vmware.vim.binding.vim.fault.FaultToleranceVmNotDasProtected");
        objString.append(":\n");
                   
        objString.append("vm = ");
        // Without this guard, a null vm would make getClass throw NullPointerException inside
        // toString.
        if (this.vm == null) {
            objString.append("null");
        } else {
            objString.append(vm.getClass().getName());
            objString.append("@");
            // For example, a hash code of 4096 is printed as "1000".
            objString.append(Integer.toHexString(vm.hashCode()));
        }
        objString.append(",\n");
           
        objString.append("vmName = ");
        // Unlike vm, the name needs no guard, because StringBuilder.append writes a null string as
        // the word null.
        objString.append(this.vmName);
           
        objString.append("\ninherited from ");
        objString.append(super.toString());
        
        return objString.toString();
    }
}
