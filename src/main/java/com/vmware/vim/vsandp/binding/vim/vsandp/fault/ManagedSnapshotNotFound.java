package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Thrown when a managed snapshot is not found.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultManagedSnapshotNotFound")
@propertyOrder({"vm", "vmName", "snapshotName"})
public class ManagedSnapshotNotFound
    extends VsanDpFault
{
    // Changing this value breaks deserialization of instances written with the old value.
    private static final long serialVersionUID = 1L;

    public ManagedSnapshotNotFound()
    {
    }

    // Stores the three values as given, with no null check; any of them may be null, and toString
    // prints "null" for it.
    public ManagedSnapshotNotFound(ManagedObjectReference vm, String vmName, String snapshotName)
    {
        this.vm = vm;
        this.vmName = vmName;
        this.snapshotName = snapshotName;
    }

    /**
     * The virtual machine containing the snapshot that was not found
     * @return the field vm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * The virtual machine containing the snapshot that was not found
     * Set field vm.
     * @param vm the vm to set
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * The name of the virtual machine containing the snapshot that was not
     * found.
     * @return the field vmName
     */
    @versionClass(version11.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * The name of the virtual machine containing the snapshot that was not
     * found.
     * Set field vmName.
     * @param vmName the vmName to set
     */
    @versionClass(version11.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    /**
     * The name of the managed snapshot which was not found.
     * @return the field snapshotName
     */
    @versionClass(version11.class)
    public String getSnapshotName() {
        return this.snapshotName;
    }

    /**
     * The name of the managed snapshot which was not found.
     * Set field snapshotName.
     * @param snapshotName the snapshotName to set
     */
    @versionClass(version11.class)
    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }


    // vm and vmName are set independently, so nothing here keeps the name consistent with the
    // machine the reference points to.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    private ManagedObjectReference vm;
    @versionClass(version11.class)
    private String vmName;
    @versionClass(version11.class)
    private String snapshotName;

    /**
     * Returns a String representation of this managed type
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // The builder starts at 200 chars, more than the field-less faults, because three more
        // fields are printed; exceeding it only grows the buffer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsandp.fault.ManagedSnapshotNotFound) {\n");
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
                // Comma after every message but the last; three messages give two commas.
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
        // Object references are null-checked and indented like faultCause. The two string fields
        // below are appended directly, because append writes "null" for a null string.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        objString.append(this.getVmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("snapshotName = ");
        objString.append(this.getSnapshotName());
        objString.append("\n}");
        return objString.toString();
    }
}
