/*
 * Reports that creating a placeholder VM failed because no production VM could be found to supply
 * the needed information. It carries an optional reference to the old production VM and a required
 * VM name, and stores both itself on top of DrFault. toString prints the inherited cause and
 * messages, then oldProductionVm and vmName in the same order as propertyOrder.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An attempt to create a placeholder VM failed because no matching production VM
 * providing necessary information could be found.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingProductionVm")
@propertyOrder({"oldProductionVm", "vmName"})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingProductionVm")
public class MissingProductionVm extends DrFault {
    // Fixed serial version; changing it breaks the deserialization of existing streams.
    private static final long serialVersionUID = 1L;

    // The only field here marked optional, so it may legitimately stay null. toString then prints
    // the text null for it.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version0.class)
    private ManagedObjectReference oldProductionVm;

    @versionClass(version0.class)
    private String vmName;

    public MissingProductionVm() {
    }

    // A null oldProductionVm is accepted, which fits its optional marking. vmName is stored as
    // given, with no check.
    public MissingProductionVm(ManagedObjectReference oldProductionVm, String vmName) {
        this.oldProductionVm = oldProductionVm;
        this.vmName = vmName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference getOldProductionVm() {
        return this.oldProductionVm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version0.class)
    public void setOldProductionVm(ManagedObjectReference oldProductionVm) {
        this.oldProductionVm = oldProductionVm;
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
        // 160 is a starting capacity only, and longer output grows the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.MissingProductionVm) {\n");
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
            // Messages are printed one per line, with a comma after each except the last. Three
            // messages give commas after the first two only.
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

        objString.append("   ").append("oldProductionVm = ");
        // The null branch is expected in normal use here because the field is optional.
        if (getOldProductionVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getOldProductionVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // vmName belongs to this class itself, not to a superclass, and null prints as the text
        // null.
        objString.append(getVmName());
        objString.append("\n}");
        return objString.toString();
    }
}
