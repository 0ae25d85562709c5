/*
 * Represents the DR fault raised when a virtual machine cannot be protected, holding a reference
 * to the machine and its name. Unlike CannotProtectDatastore, it extends DrFault directly. Fields
 * come from the two-argument constructor or the setters. toString prints the inherited faultCause
 * and faultMessage, followed by vm and vmName in the order the propertyOrder annotation lists.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A virtual machine cannot be protected.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCannotProtectVm")
@propertyOrder({
    "vm",
    "vmName",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CannotProtectVm")
public class CannotProtectVm
    extends DrFault
{
    /**
     * Virtual machine.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;

    /**
     * Name of the virtual machine.
     */
    @versionClass(version0.class)
    private String vmName;
    // Fixed at 1L; Java serialization compares it on read, so changing it breaks reading instances
    // stored before the change.
    private static final long serialVersionUID = 1L;

    // Both fields start null, and toString prints null for each until it is set.
    public CannotProtectVm() {
    }

    public CannotProtectVm(
        ManagedObjectReference vm,
        String vmName)
    {
        this.vm = vm;
        this.vmName = vmName;
    }

    /**
     * Get Virtual machine.<p>
     *
     * @return vm the current value of Virtual machine.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getVm() {
        // Returns the stored reference itself, not a copy.
        return this.vm;
    }

    /**
     * Set Virtual machine.<p>
     *
     * @param vm New value of Virtual machine.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Get Name of the virtual machine.<p>
     *
     * @return vmName the current value of Name of the virtual machine.
     */
    @versionClass(version0.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * Set Name of the virtual machine.<p>
     *
     * @param vmName New value of Name of the virtual machine.
     */
    @versionClass(version0.class)
    public void setVmName(String vmName) {
        // There is no validation, so null or empty names are stored as given.
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.CannotProtectVm) {\n");
        objString.append("   ").append("faultCause = ").append(this.getFaultCause() == null ? "null" : StringUtil.indent("" + this.getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Loops over the array by index and re-reads getFaultMessage on each pass. With three
            // messages, indexes 0 and 1 get a trailing comma and index 2 does not.
            for(int ii = 0; ii < this.getFaultMessage().length; ii++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[ii], true));
                if(ii < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // A comma follows the closing bracket because vm and vmName are still to be printed.
        objString.append(",\n");
        // vm is null-checked before StringUtil.indent is called, while vmName below relies on
        // string concatenation to render null.
        objString.append("   ").append("vm = ").append(this.getVm() == null ? "null" : StringUtil.indent("" + this.getVm(), false)).append(",\n");
        objString.append("   ").append("vmName = ").append("" + this.getVmName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
