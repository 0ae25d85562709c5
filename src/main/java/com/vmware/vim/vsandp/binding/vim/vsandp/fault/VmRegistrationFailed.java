/*
 * Extends RecoveryFailed with the path to a VM's vmx file, so one fault carries the parent's cgId,
 * instanceId, imageId and vm as well as vmxPath. The full constructor passes the first four to the
 * parent constructor and keeps only vmxPath in this class, which is why propertyOrder names just
 * vmxPath. toString prints the inherited fault fields, then the four parent properties read
 * through their getters, then vmxPath last.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * An error reported when VM registration is failed.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultVmRegistrationFailed")
@propertyOrder("vmxPath")
public class VmRegistrationFailed extends RecoveryFailed {
    private static final long serialVersionUID = 1L;

    public VmRegistrationFailed() {
    }

    public VmRegistrationFailed(
            String cgId,
            String instanceId,
            String imageId,
            ManagedObjectReference vm,
            String vmxPath) {
        // The four parent values go to the RecoveryFailed constructor in this order because this
        // class declares no fields for them; vmxPath is set afterwards.
        super(cgId,
            instanceId,
            imageId,
            vm);
        this.vmxPath = vmxPath;
    }

    /** The path to the vmx file of the VM. */
    @versionClass(version11.class)
    private String vmxPath;

    /**
     * Getter for the vmxPath property.
     *
     * @return The path to the vmx file of the VM.
     */
    @versionClass(version11.class)
    public String getVmxPath() {
        return this.vmxPath;
    }

    /**
     * Setter for the vmxPath property.
     *
     * @param vmxPath The path to the vmx file of the VM.
     */
    @versionClass(version11.class)
    public void setVmxPath(String vmxPath) {
        this.vmxPath = vmxPath;
    }

    @Override
    public String toString() {
        // 280 is larger than the 80 used by the faults without properties because five more
        // properties are printed; it only sizes the first buffer.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vsandp.fault.VmRegistrationFailed) {\n");
        {
            objString.append("   ").append("faultCause = ");
            if (this.getFaultCause() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getFaultCause() + "", false));
            }
            objString.append(",\n");

            objString.append("   ").append("faultMessage = ");
            if (this.getFaultMessage() == null) {
                objString.append("null");
            } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("cgId = ");
            // String properties go straight to StringBuilder.append, which writes a null as the
            // text null, so they need no null check.
            objString.append(this.getCgId());
            objString.append(",\n");

            objString.append("   ").append("instanceId = ");
            objString.append(this.getInstanceId());
            objString.append(",\n");

            objString.append("   ").append("imageId = ");
            objString.append(this.getImageId());
            objString.append(",\n");

            objString.append("   ").append("vm = ");
            // vm is an object reference, so it is checked for null and otherwise indented through
            // StringUtil.indent, the same way as faultCause.
            if (this.getVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getVm() + "", false));
            }
            objString.append(",\n");

            objString.append("   ").append("vmxPath = ");
            objString.append(this.getVmxPath());
            // vmxPath is last, so its line ends with a plain newline. For vmxPath x the block
            // closes with vmxPath = x on its own line before the brace.
            objString.append("\n");
        }
        objString.append("}");
        return objString.toString();
    }
}
