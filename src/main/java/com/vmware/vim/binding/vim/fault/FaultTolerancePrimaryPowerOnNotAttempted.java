/*
 * Fault record holding two virtual-machine references, secondaryVm and primaryVm, on top of its
 * superclass. Both are set together by the two-argument constructor, or one at a time through the
 * setters after default construction. toString does not print the references' contents: for each
 * it writes null or the reference's class name, "@", and its hash code in hex, then appends the
 * superclass text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This fault indicates that the primary VM did not attempt a powerOn. 
 */
@versionClass(version5.class)
@wsdlName("FaultTolerancePrimaryPowerOnNotAttempted")
@propertyOrder({"secondaryVm", "primaryVm"})
public class FaultTolerancePrimaryPowerOnNotAttempted extends VmFaultToleranceIssue {
    private static final long serialVersionUID = 1L;
    
    // The two reference fields carry the same managed-object type tag, and each getter and setter
    // repeats it.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    private ManagedObjectReference secondaryVm;
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    private ManagedObjectReference primaryVm;

    /** The default constructor. **/
    public FaultTolerancePrimaryPowerOnNotAttempted() { }
    

    // The parameter order is secondary first, then primary; it matches the declared property
    // order, so swapping the arguments at a call site compiles but stores the VMs under the wrong
    // names.
    public FaultTolerancePrimaryPowerOnNotAttempted(
            ManagedObjectReference secondaryVm, 
            ManagedObjectReference primaryVm) {
        this.secondaryVm = secondaryVm;
        this.primaryVm = primaryVm;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    public ManagedObjectReference getSecondaryVm() {
        return secondaryVm;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    public void setSecondaryVm(ManagedObjectReference secondaryVm) {
        this.secondaryVm = secondaryVm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    public ManagedObjectReference getPrimaryVm() {
        return primaryVm;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    public void setPrimaryVm(ManagedObjectReference primaryVm) {
        this.primaryVm = primaryVm;
    }
    

    /** @exclude */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);       
        objString.append("com.vmware.vim.binding.vim.fault.FaultTolerancePrimaryPowerOnNotAttempted");
        objString.append(":\n");
                   
        objString.append("secondaryVm = ");
        // This null check is needed because calling getClass or hashCode on a null reference would
        // throw NullPointerException inside toString.
        if (this.secondaryVm == null) {
            objString.append("null");
        } else {
            // Only the class name and hash are shown, so two references print alike when their
            // classes match and their hash codes are equal.
            objString.append(secondaryVm.getClass().getName());
            objString.append("@");
            // Integer.toHexString turns the hash into lowercase hex with no leading zeros, so a
            // hash of 255 prints as "ff", and a negative hash prints as eight hex digits.
            objString.append(Integer.toHexString(secondaryVm.hashCode()));
        }
        objString.append(",\n");
           
        objString.append("primaryVm = ");
        // The same null guard as for secondaryVm keeps toString from throwing when primaryVm was
        // never set.
        if (this.primaryVm == null) {
            objString.append("null");
        } else {
            objString.append(primaryVm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(primaryVm.hashCode()));
        }
           
        objString.append("\ninherited from ");
        // The superclass text goes last, after a new line, with no comma after the primaryVm line.
        objString.append(super.toString());
        
        return objString.toString();
    }
}
