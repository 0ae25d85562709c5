/*
 * Fault data object that extends CannotProtectVm with one extra string, suspendDir. The value is
 * set by the three-argument constructor or setSuspendDir and returned by getSuspendDir. toString
 * prints the inherited faultCause, faultMessage, vm and vmName, then suspendDir, as an indented
 * block under the type's qualified name, reading each value through its getter.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Annotations bind the type and suspendDir, its single listed property, to version11 and give its
 * wire name and qualified name.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultSuspendDirectoryNotReplicated")
@propertyOrder("suspendDir")
@fullyQualifiedEvdatixName("drextapi.fault.SuspendDirectoryNotReplicated")
public class SuspendDirectoryNotReplicated extends CannotProtectVm {
    /**
     * Fixed serialization version; changing it breaks deserializing older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String suspendDir;

    /**
     * suspendDir remains null until setSuspendDir is called.
     */
    public SuspendDirectoryNotReplicated() {
    }

    public SuspendDirectoryNotReplicated(
            ManagedObjectReference vm,
            String vmName,
            String suspendDir) {
        // vm and vmName are handed to the CannotProtectVm constructor; only suspendDir is assigned
        // in this class.
        super(
                vm,
                vmName);
        this.suspendDir = suspendDir;
    }

    @versionClass(version11.class)
    public String getSuspendDir() {
        return this.suspendDir;
    }

    @versionClass(version11.class)
    public void setSuspendDir(String val) {
        this.suspendDir = val;
    }

    public String toString() {
        // Initial capacity of 200; the builder expands as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(drextapi.fault.SuspendDirectoryNotReplicated) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's text is indented via StringUtil.indent with false, the opposite flag to
            // the one used for message entries.
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Entries are written one per line after six spaces, with commas between them; a
            // zero-length array leaves just "[" and "]".
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // A null vm reference prints the literal null instead of going through StringUtil.indent.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // A null vmName appears as the text null through StringBuilder.append.
        objString.append(this.getVmName());
        objString.append(",\n");
        objString.append("   ").append("suspendDir = ");
        // As the final property, suspendDir is followed by the closing brace, not a comma.
        objString.append(this.getSuspendDir());
        objString.append("\n}");
        return objString.toString();
    }
}
