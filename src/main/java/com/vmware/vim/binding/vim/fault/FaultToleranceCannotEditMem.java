package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault Tolerance does not support changes to VM memory.
 */
@versionClass(version6.class)
@wsdlName("FaultToleranceCannotEditMem")
@propertyOrder({"vmName", "vm"})
@fullyQualifiedEvdatixName("vim.fault.FaultToleranceCannotEditMem")
public class FaultToleranceCannotEditMem extends VmConfigFault {

    // Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
    // saved streams unreadable.
    private static final long serialVersionUID = 1L;

    // Name of the VM
    @versionClass(version6.class)
    private String vmName;

    // Managed object reference of the VM
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    private ManagedObjectReference vm;

    // vmName and vm stay null until they are set.
    public FaultToleranceCannotEditMem() {
    }

    // Stored without checks. vmName and vm are not compared, and either may be null.
    public FaultToleranceCannotEditMem(
        String vmName,
        ManagedObjectReference vm
    ) {
        this.vmName = vmName;
        this.vm = vm;
    }

    /**
     * Get the value of the vmName property.
     *
     * Name of the VM.
     */
    @versionClass(version6.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * Set the value of the vmName property.
     *
     * This method accepts a value of type
     * java.lang.String. See getVmName() for a
     * description of the property value range.
     */
    @versionClass(version6.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    /**
     * Get the value of the vm property.
     *
     * Managed object reference of the VM.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public ManagedObjectReference getVm() {
        // @managedObjectType names VirtualMachine as the expected target. The reference is untyped
        // and is not verified here.
        return this.vm;
    }

    /**
     * Set the value of the vm property.
     *
     * This method accepts a value of type
     * evdatix.ManagedObjectReference. See getVm() for a
     * description of the property value range.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version6.class)
    public void setVm(ManagedObjectReference vm) {
        // Accepts any reference, or null. No VirtualMachine check is made.
        this.vm = vm;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Inherited faultCause and faultMessage print first, then vmName and vm in @propertyOrder
        // order. The 160 is only an initial capacity.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.FaultToleranceCannotEditMem) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message except the last. An empty array prints the header and
            // a bare "]".
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmName = ");
        // A null vmName prints "null", since StringBuilder writes that for a null String.
        objString.append(this.getVmName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        // A null vm prints "null". Otherwise its text is indented to nest under the field.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        // vm is the last field, so the output closes with "\n}" and no comma.
        objString.append("\n}");
        return objString.toString();
    }
}
