/*
 * Reports that an operation on a VM failed because the VM has a storage profile but no profile ID
 * configured. Although it holds vm and vmName like the mapping faults, it extends DrFault and
 * keeps those two fields, along with their getters and setters, in this class. toString prints the
 * inherited cause and messages, then vm and vmName.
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
 * An operation on a VM failed because a storage profile is associated with
 * the VM, but a profile ID is not configured.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingStorageProfileId")
@propertyOrder({"vm", "vmName"})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingStorageProfileId")
public class MissingStorageProfileId extends DrFault {
    // Fixed serial version; changing it makes previously written instances unreadable.
    private static final long serialVersionUID = 1L;

    // Typed by its annotation as a VirtualMachine reference. The accessors below repeat the same
    // annotations.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;

    @versionClass(version0.class)
    private String vmName;

    public MissingStorageProfileId() {
    }

    // Both values are stored directly, with no superclass arguments, and a null for either is
    // accepted as given.
    public MissingStorageProfileId(ManagedObjectReference vm, String vmName) {
        this.vm = vm;
        this.vmName = vmName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @versionClass(version0.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(version0.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        // The 160-character starting capacity suits the four printed fields, and the builder
        // extends itself beyond that if needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.MissingStorageProfileId) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With messages a and b the output is "      a,\n      b\n", because the comma is
            // skipped only after the last element.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("vm = ");
        // Here getVm is this class's own accessor, and a null reference prints as null.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // A null vmName appends null, and the closing brace ends the text.
        objString.append(getVmName());
        objString.append("\n}");
        return objString.toString();
    }
}
