/*
 * Represents a fault, derived from InvalidArgument, that names one virtual machine by a
 * managed-object reference and by a display name. The class-level annotations tie it to version6
 * and a WSDL name, and propertyOrder lists vm before vmName. The no-argument constructor leaves
 * both fields null, while the three-argument one hands the text to the superclass and sets both
 * fields. toString prints this class's two fields first and then appends the inherited
 * description.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("InvalidDasRestartPriorityForFtVm")
@propertyOrder({ "vm", "vmName" })
public class InvalidDasRestartPriorityForFtVm extends InvalidArgument {

    private static final long serialVersionUID = 1L;
    // The reference is typed as pointing at a VirtualMachine managed object, and its accessors
    // repeat the same annotations.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    private ManagedObjectReference vm;
    @versionClass(version6.class)
    private String vmName;

    public InvalidDasRestartPriorityForFtVm() {
    }

    public InvalidDasRestartPriorityForFtVm(String text, ManagedObjectReference vm, String vmName) {
        super(text);
        this.vm = vm;
        this.vmName = vmName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public ManagedObjectReference getVm() {
        return vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @versionClass(version6.class)
    public String getVmName() {
        return vmName;
    }

    @versionClass(version6.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        // The 80 is only a starting capacity, and the builder grows past it as needed.
        StringBuilder contentBuilder = new StringBuilder(80);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidDasRestartPriorityForFtVm").append(":\n");
        contentBuilder.append("vm = ");
        if (vm == null) {
            contentBuilder.append("null");
        } else {
            // Prints only the reference's identity, as its class name plus its hash code in hex (a
            // hash of 255 prints as "ff"), not its contents.
            contentBuilder.append(vm.getClass().getName()).append("@").append(Integer.toHexString(vm.hashCode()));
        }
        contentBuilder.append(",\n");
        // A null name is appended as the text "null".
        contentBuilder.append("vmName = ").append(vmName);
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
