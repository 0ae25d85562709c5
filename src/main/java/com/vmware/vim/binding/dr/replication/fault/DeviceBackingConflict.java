/*
 * Reports a device backing conflict on a VM, naming the VM by managed-object reference and by
 * name, and optionally listing the devices that could not be resolved. unresolvedDevice is
 * annotated @map and @optional and holds a VirtualDevice array that may be null. The constructor
 * and the setter store the array reference itself and the getter returns it, so the caller and
 * this object share one array. toString prints faultCause, faultMessage, vm, vmName and
 * unresolvedDevice in that order, rendering both arrays as bracketed lists with one element per
 * line.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting a device backing conflict on a VM, with the unresolved
 * devices if any.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultDeviceBackingConflict")
@propertyOrder({
        "vm",
        "vmName",
        "unresolvedDevice"
})
@fullyQualifiedEvdatixName("dr.replication.fault.DeviceBackingConflict")
public class DeviceBackingConflict extends DrFault {
    private static final long serialVersionUID = 1L;

    // Typed as VirtualMachine by managedObjectType; the name of the same VM is held separately in
    // vmName.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;

    @versionClass(version0.class)
    private String vmName;

    // May be null, in which case toString prints null; an empty array prints as an empty bracketed
    // list instead.
    @map
    @optional
    @versionClass(version0.class)
    private VirtualDevice[] unresolvedDevice;

    // All three fields start null.
    public DeviceBackingConflict() {
    }

    // The array is assigned, not copied, so later changes to it by the caller show up in this
    // fault.
    public DeviceBackingConflict(
            ManagedObjectReference vm,
            String vmName,
            VirtualDevice[] unresolvedDevice) {
        this.vm = vm;
        this.vmName = vmName;
        this.unresolvedDevice = unresolvedDevice;
    }

    /**
     * VM on which the conflict occurred.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * VM on which the conflict occurred.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(
            ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Name of the VM on which the conflict occurred.
     */
    @versionClass(version0.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * Name of the VM on which the conflict occurred.
     */
    @versionClass(version0.class)
    public void setVmName(
            String vmName) {
        this.vmName = vmName;
    }

    /**
     * The unresolved devices, if any.
     */
    @map
    @optional
    @versionClass(version0.class)
    public VirtualDevice[] getUnresolvedDevice() {
        // Returns the stored array itself, so writing to its elements changes this fault.
        return this.unresolvedDevice;
    }

    /**
     * The unresolved devices, if any.
     */
    @map
    @optional
    @versionClass(version0.class)
    public void setUnresolvedDevice(
            VirtualDevice[] unresolvedDevice) {
        // Accepts null to clear the list, and makes no copy of the array.
        this.unresolvedDevice = unresolvedDevice;
    }

    @Override
    public String toString() {
        // 200 is a starting capacity for five entries; the builder grows beyond it as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.replication.fault.DeviceBackingConflict) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getFaultMessage()[i]), true));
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
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(this.getVm()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        objString.append(this.getVmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("unresolvedDevice = ");
        // Same layout as faultMessage: the type name, then one element per line indented by six
        // spaces, commas between elements, and a closing bracket.
        if (this.getUnresolvedDevice() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.device.VirtualDevice) [\n");
            for (int i = 0; i < this.getUnresolvedDevice().length; ++i) {
                objString.append("      ");
                // With two devices A and B, the line for A gets a comma and the line for B does
                // not, and each element is run through StringUtil.indent with true.
                objString.append(StringUtil.indent(String.valueOf(this.getUnresolvedDevice()[i]), true));
                if (i < this.getUnresolvedDevice().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // unresolvedDevice is the last entry, so it closes with a newline and the brace instead of
        // a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
