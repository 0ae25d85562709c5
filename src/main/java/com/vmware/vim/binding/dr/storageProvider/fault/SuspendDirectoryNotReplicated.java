/*
 * Holds a fault that adds a suspend directory string to the vm reference and vm name handled by
 * its parent, CannotProtectVm. The three-argument constructor hands vm and vmName to the parent
 * constructor and keeps the directory itself, while the no-argument one leaves the directory null.
 * toString prints five entries in order: cause, message, vm, vmName, and finally suspendDir,
 * reading the inherited ones through their getters.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultSuspendDirectoryNotReplicated")
@propertyOrder(value =
    { "suspendDir"
    }
)
@fullyQualifiedEvdatixName("dr.storageProvider.fault.SuspendDirectoryNotReplicated")
public class SuspendDirectoryNotReplicated extends CannotProtectVm {
    
    // Stays 1 so serialized instances remain compatible across builds that keep this value.
    private static final long serialVersionUID = 1L;

    // Leaves suspendDir null, which toString prints as null.
    public SuspendDirectoryNotReplicated() {
    }

    public SuspendDirectoryNotReplicated(ManagedObjectReference vm, String vmName, String suspendDir) {
        // The vm and name go to the parent constructor and must be passed there first, because
        // Java requires the super call to come before this constructor stores suspendDir.
        super(vm, vmName);
        this.suspendDir = suspendDir;
    }
    
    @versionClass(version0.class)
    private String suspendDir;
    
    @versionClass(version0.class)
    public String getSuspendDir() {
        return this.suspendDir;
    }
    
    @versionClass(version0.class)
    public void setSuspendDir(String val) {
        this.suspendDir = val;
    }
    public String toString() {
        // 200 is a starting capacity sized for the five entries; the builder still grows if the
        // text is longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storageProvider.fault.SuspendDirectoryNotReplicated) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints null; otherwise each message is listed between brackets.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                // Each message is placed on its own line with a six-space prefix, and a comma
                // follows every element except index length-1.
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // The vm reference is null-checked like the cause: null prints as null, and any other
        // value is stringified and then indented.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // vmName is appended directly; a null String shows up as null through
        // StringBuilder.append.
        objString.append(getVmName());
        objString.append(",\n");
        objString.append("   ").append("suspendDir = ");
        // suspendDir is printed last. Like vmName, a null value appears as the text null.
        objString.append(getSuspendDir());
        // The final entry takes a newline with no comma, so any field added after suspendDir would
        // need a comma moved onto this line.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
