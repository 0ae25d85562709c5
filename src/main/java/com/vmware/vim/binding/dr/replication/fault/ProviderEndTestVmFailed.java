/*
 * Reports a failure as a DrFault subclass carrying two references and two strings: group and vm
 * are ManagedObjectReference values whose managedObjectType strings differ, and groupName and
 * vmName are plain strings. The four-argument constructor and the setters store arguments as
 * given, with no null check or copy. toString writes the inherited faultCause and faultMessage
 * first, then the four properties in propertyOrder sequence, each after a three-space indent.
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
 * The wsdlName and fullyQualifiedEvdatixName strings are separate from the Java class name.
 * propertyOrder fixes the order group, groupName, vm, vmName, and toString follows it after the
 * inherited fields.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProviderEndTestVmFailed")
@propertyOrder({"group",
                "groupName",
                "vm",
                "vmName"})
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderEndTestVmFailed")
public class ProviderEndTestVmFailed extends DrFault {
    // Changing this number makes instances serialized earlier fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private ManagedObjectReference group;
    @versionClass(version0.class)
    private String groupName;
    // Same Java type as group but a different managedObjectType string; keep the annotations on
    // this field, getVm and setVm identical.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    private ManagedObjectReference vm;
    @versionClass(version0.class)
    private String vmName;

    // Leaves all four fields null until the setters run.
    public ProviderEndTestVmFailed() {
    }

    // group and vm share a type, as do groupName and vmName, so swapped arguments still compile;
    // callers must follow this parameter order, which mirrors propertyOrder.
    public ProviderEndTestVmFailed(
        ManagedObjectReference group,
        String groupName,
        ManagedObjectReference vm,
        String vmName)
    {
        this.group = group;
        this.groupName = groupName;
        this.vm = vm;
        this.vmName = vmName;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    @versionClass(version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    @versionClass(version0.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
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
        // 240 is only the starting capacity, larger than the 160 used by the two-property faults
        // because four properties print; the builder grows past it when needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.replication.fault.ProviderEndTestVmFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Writes one message per line after six spaces and a comma after every element but the
            // last, so three messages give commas after m0 and m1 only. An empty array yields just
            // the header line and the closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("group = ");
        if (this.getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("groupName = ");
        // StringBuilder.append(String) writes null for a null groupName, so no branch is needed;
        // the same holds for vmName below.
        objString.append(getGroupName());
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        objString.append(getVmName());
        // vmName is the last property, so it closes with a newline and brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
