/*
 * Describes a customization fault that names a virtual machine reference and a disk index, adding
 * those two values to whatever the CustomizationFault parent holds. The constructors and setters
 * store values as given, with no checks. toString renders the inherited faultCause and
 * faultMessage, then vm and diskIndex, in the same order as the propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("MountError")
@propertyOrder({"vm","diskIndex"})
@fullyQualifiedEvdatixName("vim.fault.MountError")
public class MountError extends CustomizationFault {
    private static final long serialVersionUID = 1L;
    // The managedObjectType annotation names the kind of object this reference is meant to point
    // at, but the field is a plain reference and may stay null.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version1.class)
    private ManagedObjectReference vm;
    @versionClass(version1.class)
    private int diskIndex;
    
    // Leaves vm null and diskIndex 0, so a zero index cannot be told apart from one that was never
    // set.
    public MountError() {
    }
    
    // Stores both arguments directly with no range check, so a negative diskIndex or a null vm is
    // kept as given.
    public MountError(ManagedObjectReference vm, int diskIndex) {
        this.vm = vm;
        this.diskIndex = diskIndex;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version1.class)
    public ManagedObjectReference getVm() {
        return vm;
    }
        
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version1.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }
    
    @versionClass(version1.class)
    public int getDiskIndex() {
        return diskIndex;
    }
        
    @versionClass(version1.class)
    public void setDiskIndex(int diskIndex) {
        this.diskIndex = diskIndex;
    }
    
    // Each property goes on its own line with a three-space indent, entries are joined by ",\n",
    // and the block closes with "\n}". Nulls print as the word null rather than throwing. With one
    // message the output reads "faultMessage = (evdatix.LocalizableMessage) [\n      <msg>\n   ]".
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.MountError) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("diskIndex = ");
        objString.append(getDiskIndex());
        objString.append("\n}");
        return objString.toString();
    }
}
