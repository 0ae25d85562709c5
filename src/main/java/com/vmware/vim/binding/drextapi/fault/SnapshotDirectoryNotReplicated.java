/*
 * Fault data object that extends CannotProtectVm with one extra string, snapshotDir, set by the
 * three-argument constructor or setSnapshotDir and read by getSnapshotDir. Its toString renders
 * the inherited faultCause, faultMessage, vm and vmName and then snapshotDir as one indented,
 * brace-delimited block headed by the type's qualified name. It reads every value through its
 * getter.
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
 * The annotations tie the class and its only own property, listed in propertyOrder, to version11
 * and give it a wire name and a qualified name.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultSnapshotDirectoryNotReplicated")
@propertyOrder("snapshotDir")
@fullyQualifiedEvdatixName("drextapi.fault.SnapshotDirectoryNotReplicated")
public class SnapshotDirectoryNotReplicated extends CannotProtectVm {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String snapshotDir;

    /**
     * Leaves snapshotDir null until setSnapshotDir is called.
     */
    public SnapshotDirectoryNotReplicated() {
    }

    public SnapshotDirectoryNotReplicated(
            ManagedObjectReference vm,
            String vmName,
            String snapshotDir) {
        // vm and vmName go to the CannotProtectVm constructor; this class keeps only snapshotDir
        // itself.
        super(
                vm,
                vmName);
        this.snapshotDir = snapshotDir;
    }

    @versionClass(version11.class)
    public String getSnapshotDir() {
        return this.snapshotDir;
    }

    @versionClass(version11.class)
    public void setSnapshotDir(String val) {
        this.snapshotDir = val;
    }

    public String toString() {
        // 200 is only the starting capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(drextapi.fault.SnapshotDirectoryNotReplicated) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // The nested fault's text goes through StringUtil.indent with false, unlike the true
            // passed for message entries below.
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With two messages m0 and m1, each entry gets six leading spaces, a comma after all
            // but the last, and a newline, so the lines read "[", "m0,", "m1", "]". An empty array
            // prints only the brackets.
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
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // A null vmName prints as the text null, because StringBuilder.append writes a null String
        // that way.
        objString.append(this.getVmName());
        objString.append(",\n");
        objString.append("   ").append("snapshotDir = ");
        // snapshotDir is the last property, so no comma follows it before the closing brace.
        objString.append(this.getSnapshotDir());
        objString.append("\n}");
        return objString.toString();
    }
}
