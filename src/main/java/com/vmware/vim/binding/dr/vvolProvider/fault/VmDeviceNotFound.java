/*
 * Builds a fault value reporting a missing VM device. It adds no fields of its own: it keeps the
 * vm reference and vmName through VvolVmFault and the cause and messages higher up. Its only code
 * is the constructor chaining to the parent and a toString that lists the inherited fields in a
 * fixed order.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@code VmDeviceNotFound} reports that a device of a VM cannot be found.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVmDeviceNotFound")
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VmDeviceNotFound")
public class VmDeviceNotFound extends VvolVmFault {
    /**
     * The fixed serialization id keeps previously serialized instances readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code VmDeviceNotFound}'s explicit no-arg constructor for
     * deserialization
     */
    public VmDeviceNotFound() {
    }
    
    /**
     * {@code VmDeviceNotFound}'s convenience constructor
     */
    public VmDeviceNotFound(final ManagedObjectReference vm, final String vmName) {
        // Both values are handed to VvolVmFault's constructor, which owns their storage.
        super(vm, vmName);
    }
    
    @Override
    public String toString() {
        // The builder starts at 160 characters and grows as needed.
        final StringBuilder objString_ = new StringBuilder(160);
        objString_.append("(dr.vvolProvider.fault.VmDeviceNotFound) {\n");
        objString_.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString_.append("null");
        } else {
            objString_
                .append("(evdatix.LocalizableMessage) [\n");
            // Six spaces indent each message, and commas appear only between entries; an empty
            // array prints the brackets with nothing between them.
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString_.append("      ");
                objString_.append(StringUtil.indent("" + getFaultMessage()[idx], true));
                if (idx < getFaultMessage().length - 1) {
                    objString_.append(",");
                }
                objString_.append("\n");
            }
            objString_.append("   ").append("]");
        }
        objString_.append(",\n");
        objString_.append("   ").append("vm").append(" = ");
        // The vm reference comes from the inherited getVm, is null-checked and otherwise indented
        // with false.
        if (getVm() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getVm(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("vmName").append(" = ");
        // The vmName getter's result is appended raw, so a null name prints as null.
        objString_.append(getVmName());
        objString_.append("\n}");
        return objString_.toString();
    }
}
