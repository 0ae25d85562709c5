/*
 * Fault reporting that a VM's configuration files are not available, adding no fields of its own
 * to MigrationParametersBaseFault. Both constructors only delegate to the superclass. toString
 * prints the inherited fault cause, the message array, and the protectedVmId, vmName, vm, group
 * and groupName values.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VM configuration files are not available.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmConfigUnavailable")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmConfigUnavailable")
public class VmConfigUnavailable extends com.vmware.vim.binding.dr.storageProvider.fault.MigrationParametersBaseFault {

    private static final long serialVersionUID = 1L;

    public VmConfigUnavailable() {
    }

    /**
     * All five values go straight to the superclass in their declared order; protectedVmId, vmName
     * and groupName are all strings, so mixing them up compiles without error.
     */
    public VmConfigUnavailable(
            final String protectedVmId,
            final String vmName,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
            final com.vmware.vim.binding.evdatix.ManagedObjectReference group,
            final String groupName
    ) {
        super(
            protectedVmId,
            vmName,
            vm,
            group,
            groupName
        );
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity; longer output grows the buffer.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.storageProvider.fault.VmConfigUnavailable) {\n");
        objString.append("   ");
        objString.append("faultCause = ").append(
            getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false) );
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages print one per line, six spaces in, with a comma after every element but the
            // last: two messages give a comma after index 0 only. An empty array gives just the
            // bracket lines.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("protectedVmId = ").append(getProtectedVmId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ").append(getVmName());
        objString.append(",\n");
        objString.append("   ");
        // vm and group are only passed to StringUtil.indent when they are present; a null
        // reference prints as plain null.
        objString.append("vm = ").append(
            getVm() == null ? "null" : StringUtil.indent("" + getVm(), false) );
        objString.append(",\n");
        objString.append("   ");
        objString.append("group = ").append(
            getGroup() == null ? "null" : StringUtil.indent("" + getGroup(), false) );
        objString.append(",\n");
        objString.append("   ");
        objString.append("groupName = ").append(getGroupName());
        // groupName is the final field here, so a newline rather than a comma comes before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
