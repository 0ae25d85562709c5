package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when it is not possible to lock those VMs required for
 * fault tolerance operations.
 */
@versionClass(version6.class)
@wsdlName("FailToLockFaultToleranceVMs")
@propertyOrder({"vmName", "vm", "alreadyLockedVm"})
@fullyQualifiedEvdatixName("vim.fault.FailToLockFaultToleranceVMs")
public class FailToLockFaultToleranceVMs extends RuntimeFault {

    // Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
    // saved streams unreadable.
    private static final long serialVersionUID = 1L;

    // Name of VM
    @versionClass(version6.class)
    private String vmName;

    // VM that could not be locked
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    private ManagedObjectReference vm;

    // VM that is already locked
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    private ManagedObjectReference alreadyLockedVm;

    // vmName, vm and alreadyLockedVm all stay null until they are set.
    public FailToLockFaultToleranceVMs() {
    }

    // The arguments are stored without checks. vmName is not compared with vm, and either
    // reference may be null.
    public FailToLockFaultToleranceVMs(
        String vmName,
        ManagedObjectReference vm,
        ManagedObjectReference alreadyLockedVm
    ) {
        this.vmName = vmName;
        this.vm = vm;
        this.alreadyLockedVm = alreadyLockedVm;
    }

    /**
     * Get the value of the vmName property.
     *
     * Name of VM.
     */
    @versionClass(version6.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * Set the value of the vmName property.
     *
     * This method accepts a value of type
     * java.lang.String. See getVmName() for a
     * description of the property value range.
     */
    @versionClass(version6.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    /**
     * Get the value of the vm property.
     *
     * VM that could not be locked.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public ManagedObjectReference getVm() {
        // Typed only as ManagedObjectReference. @managedObjectType names VirtualMachine as the
        // expected target, but this class never verifies it.
        return this.vm;
    }

    /**
     * Set the value of the vm property.
     *
     * This method accepts a value of type
     * evdatix.ManagedObjectReference. See getVm() for a
     * description of the property value range.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public void setVm(ManagedObjectReference vm) {
        // Accepts any reference, or null. The VirtualMachine type from the annotation is not
        // checked here.
        this.vm = vm;
    }

    /**
     * Get the value of the alreadyLockedVm property.
     *
     * VM that is already locked.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public ManagedObjectReference getAlreadyLockedVm() {
        return this.alreadyLockedVm;
    }

    /**
     * Set the value of the alreadyLockedVm property.
     *
     * This method accepts a value of type
     * evdatix.ManagedObjectReference. See
     * getAlreadyLockedVm() for a description of the
     * property value range.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public void setAlreadyLockedVm(ManagedObjectReference alreadyLockedVm) {
        // Independent of vm. Nothing requires the two references to differ or both to be set.
        this.alreadyLockedVm = alreadyLockedVm;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Inherited faultCause and faultMessage print first, then vmName, vm and alreadyLockedVm
        // in @propertyOrder order.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.FailToLockFaultToleranceVMs) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message except the last, and an empty array prints only the
            // header and "]".
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmName = ");
        // A null vmName prints as "null", because StringBuilder writes that for a null String.
        objString.append(this.getVmName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("alreadyLockedVm = ");
        // A null alreadyLockedVm prints "null". Otherwise it is indented like vm above.
        if (this.getAlreadyLockedVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getAlreadyLockedVm(), false));
        }
        // This is the last field, so the output ends with "\n}" instead of ",\n".
        objString.append("\n}");
        return objString.toString();
    }
}
