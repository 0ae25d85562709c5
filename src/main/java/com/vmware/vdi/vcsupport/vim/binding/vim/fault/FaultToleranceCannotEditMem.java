package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Holds a VM name and its reference. Nothing here checks that the two refer to the same machine.
 */
@versionClass(version6.class)
@wsdlName("FaultToleranceCannotEditMem")
@propertyOrder({"vmName", "vm"})
public class FaultToleranceCannotEditMem extends VmConfigFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version6.class)
    private String vmName;

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    private ManagedObjectReference vm;

    /**
     * Default constructor for class FaultToleranceCannotEditMem
     */
    public FaultToleranceCannotEditMem() {
    }

    /**
     * Constructor for class FaultToleranceCannotEditMem
     * 
     * @param vmName
     *            the vmName
     * @param vm
     *            managed object for <code>vmName</code>
     */
    public FaultToleranceCannotEditMem(String vmName,
            ManagedObjectReference vm) {
        // Both values are stored as given, without validation, and either may be null.
        this.vmName = vmName;
        this.vm = vm;
    }

    /**
     * @return the vmName
     */
    @versionClass(version6.class)
    public String getVmName() {
        return vmName;
    }

    /**
     * @param vmName
     *            the new vmName to assign
     */
    @versionClass(version6.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    /**
     * @return the vm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * @param vm
     *            the new vm to assign
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 80 is only a starting capacity; the builder grows as needed.
        StringBuilder result = new StringBuilder(80);
        result.append(FaultToleranceCannotEditMem.class.getName());
        result.append(":\n");
        result.append("vmName = ");
        result.append(this.vmName);
        result.append(",\n");
        result.append("vm = ");
        // Guarded because getClass() on null would throw NullPointerException. Otherwise the
        // reference prints as class name plus hex hash, so hash 4096 shows as "@1000".
        if (this.vm == null) {
            result.append("null");
        } else {
            result.append(this.vm.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.vm.hashCode()));
        }
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
