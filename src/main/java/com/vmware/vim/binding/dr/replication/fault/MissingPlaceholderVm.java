/*
 * Reports that an operation targeted a VM for which no placeholder VM exists, holding a reference
 * to the protected VM and its name. Because it extends DrFault directly, it has no inherited
 * vm/vmName pair, and its constructor stores both values itself. toString prints the inherited
 * cause and messages, then the two fields of this class.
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
 * An attempt was made to perform a particular operation on a VM, but the VM did
 * not have a matching placeholder VM.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingPlaceholderVm")
@propertyOrder({"protectedVm", "protectedVmName"})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingPlaceholderVm")
public class MissingPlaceholderVm extends DrFault {
    // Fixed serial version; keep it unchanged so that serialized instances stay readable.
    private static final long serialVersionUID = 1L;

    // Unlike the other VM references in this package, this one is typed by its annotation as a
    // ProtectedVm rather than a VirtualMachine.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    private ManagedObjectReference protectedVm;

    @versionClass(version0.class)
    private String protectedVmName;

    public MissingPlaceholderVm() {
    }

    // No arguments are passed to the superclass, so its implicit no-argument constructor runs
    // first and only the two own fields are set here.
    public MissingPlaceholderVm(ManagedObjectReference protectedVm, String protectedVmName) {
        this.protectedVm = protectedVm;
        this.protectedVmName = protectedVmName;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    public ManagedObjectReference getProtectedVm() {
        return this.protectedVm;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    public void setProtectedVm(ManagedObjectReference protectedVm) {
        this.protectedVm = protectedVm;
    }

    @versionClass(version0.class)
    public String getProtectedVmName() {
        return this.protectedVmName;
    }

    @versionClass(version0.class)
    public void setProtectedVmName(String protectedVmName) {
        this.protectedVmName = protectedVmName;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity for the two-field layout, and the builder grows as
        // needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.MissingPlaceholderVm) {\n");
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
            // An empty message array skips the loop and prints just the header line followed by "
            // ]". A null array prints null instead.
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

        objString.append("   ").append("protectedVm = ");
        // A null reference prints null, and a set one is passed to StringUtil.indent with the same
        // flag used for faultCause.
        if (getProtectedVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getProtectedVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("protectedVmName = ");
        // A null name appends the text null, and no comma follows because this is the last field.
        objString.append(getProtectedVmName());
        objString.append("\n}");
        return objString.toString();
    }
}
