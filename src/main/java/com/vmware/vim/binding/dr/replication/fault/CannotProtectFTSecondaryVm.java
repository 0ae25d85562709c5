/*
 * Describes a fault about an FT secondary VM that cannot be protected, holding a managed-object
 * reference to the VM and its name on top of the inherited fault fields. The managedObjectType
 * annotation marks the reference as pointing at a VirtualMachine, and propertyOrder puts vm before
 * vmName. Both fields can be given at construction or set later, and nothing checks either of them
 * for null. toString prints faultCause, faultMessage, vm and vmName in that order, separating
 * entries with a comma and newline and ending the last one without a comma.
 */
package com.vmware.vim.binding.dr.replication.fault;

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
 * Fault reporting that an FT secondary VM cannot be protected.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultCannotProtectFTSecondaryVm")
@propertyOrder({
        "vm",
        "vmName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.CannotProtectFTSecondaryVm")
public class CannotProtectFTSecondaryVm extends DrFault {
    private static final long serialVersionUID = 1L;

    // The reference is kept as given; the VM name lives separately in vmName, and nothing keeps
    // the two consistent.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;

    @versionClass(version0.class)
    private String vmName;

    // Both fields start null, and toString prints null for each.
    public CannotProtectFTSecondaryVm() {
    }

    public CannotProtectFTSecondaryVm(
            ManagedObjectReference vm,
            String vmName) {
        this.vm = vm;
        this.vmName = vmName;
    }

    /**
     * The FT secondary VM.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * The FT secondary VM.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(
            ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Name of the VM.
     */
    @versionClass(version0.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * Name of the VM.
     */
    @versionClass(version0.class)
    public void setVmName(
            String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.CannotProtectFTSecondaryVm) {\n");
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
            // Commas go only between elements: with two messages, index 0 gets a comma and index 1
            // does not.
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
        // A null reference is written as null without going through StringUtil.indent; otherwise
        // its string form is indented before it is appended.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(this.getVm()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        objString.append(this.getVmName());
        // The last property ends with a bare newline instead of a comma and newline before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
