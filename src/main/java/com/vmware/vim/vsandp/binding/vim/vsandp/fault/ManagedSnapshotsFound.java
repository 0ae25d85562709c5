package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * This fault is thrown for a VM which already has managed snapshots.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultManagedSnapshotsFound")
@propertyOrder({"vm", "vmName"})
public class ManagedSnapshotsFound
    extends VsanDpFault
{
    // Changing this value breaks deserialization of instances written with the old value.
    private static final long serialVersionUID = 1L;

    public ManagedSnapshotsFound()
    {
    }

    // Stores both values as given; nothing checks that vmName is the name of the machine vm refers
    // to.
    public ManagedSnapshotsFound(ManagedObjectReference vm, String vmName)
    {
        this.vm = vm;
        this.vmName = vmName;
    }

    /**
     * Virtual machine which has managed snapshots.
     * @return the field vm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * Virtual machine which has managed snapshots.
     * Set field vm.
     * @param vm the vm to set
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Name of the virtual machine which has managed snapshots.
     * @return the field vmName
     */
    @versionClass(version11.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * Name of the virtual machine which has managed snapshots.
     * Set field vmName.
     * @param vmName the vmName to set
     */
    @versionClass(version11.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }


    // The annotation says the reference should point at a VirtualMachine, but the field type is a
    // plain ManagedObjectReference and setVm accepts any reference.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    private ManagedObjectReference vm;
    @versionClass(version11.class)
    private String vmName;

    /**
     * Returns a String representation of this managed type
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsandp.fault.ManagedSnapshotsFound) {\n");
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
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // The separator goes after every message except the last, so a single message
                // produces no comma at all.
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
        objString.append("vm = ");
        // A null reference prints as "null"; otherwise its text is indented the same way as
        // faultCause.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        // A null name needs no check: StringBuilder.append writes "null" for it.
        objString.append(this.getVmName());
        objString.append("\n}");
        return objString.toString();
    }
}
