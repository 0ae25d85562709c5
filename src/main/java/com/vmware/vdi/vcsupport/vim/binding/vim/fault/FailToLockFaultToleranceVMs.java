package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Holds a VM name, the VM reference and a second reference, alreadyLockedVm. The constructor does
 * not check that vm and vmName refer to the same machine.
 */
@versionClass(version6.class)
@wsdlName("FailToLockFaultToleranceVMs")
@propertyOrder({"vmName", "vm", "alreadyLockedVm"})
public class FailToLockFaultToleranceVMs extends RuntimeFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version6.class)
    private String vmName;

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    private ManagedObjectReference vm;

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    private ManagedObjectReference alreadyLockedVm;

    /**
     * Default constructor for class FailToLockFaultToleranceVMs
     */
    public FailToLockFaultToleranceVMs() {
    }

    /**
     * Constructor for class FailToLockFaultToleranceVMs
     * 
     * @param vmName
     *            the vmName
     * @param vm
     *            managed object for <code>vmName</code>
     * @param alreadyLockedVm
     *            the alreadyLockedVm
     */
    public FailToLockFaultToleranceVMs(String vmName,
            ManagedObjectReference vm, ManagedObjectReference alreadyLockedVm) {
        // All three values are stored as given. Any of them may be null, and toString handles null
        // for both references.
        this.vmName = vmName;
        this.vm = vm;
        this.alreadyLockedVm = alreadyLockedVm;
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
     * @return the alreadyLockedVm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public ManagedObjectReference getAlreadyLockedVm() {
        return alreadyLockedVm;
    }

    /**
     * @param alreadyLockedVm
     *            the new alreadyLockedVm to assign
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public void setAlreadyLockedVm(ManagedObjectReference alreadyLockedVm) {
        this.alreadyLockedVm = alreadyLockedVm;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows as needed.
        StringBuilder result = new StringBuilder(120);
        result.append(FailToLockFaultToleranceVMs.class.getName());
        result.append(":\n");
        result.append("vmName = ");
        result.append(this.vmName);
        result.append(",\n");
        result.append("vm = ");
        // Guarded because getClass() on null would throw NullPointerException. The reference
        // prints as class name plus hex hash, so a hash of 255 shows as "@ff".
        if (this.vm == null) {
            result.append("null");
        } else {
            result.append(this.vm.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.vm.hashCode()));
        }
        result.append(",\n");
        result.append("alreadyLockedVm = ");
        // This reference is checked separately from vm because either one may be null on its own.
        if (this.alreadyLockedVm == null) {
            result.append("null");
        } else {
            result.append(this.alreadyLockedVm.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.alreadyLockedVm.hashCode()));
        }
        // The last field has no trailing comma; the inherited section follows on its own line.
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
