/*
 * Reports a virtual machine with a missing dependency, holding both a managed object reference to
 * the machine and its name. The two are separate fields, and this class never keeps them
 * consistent with each other. toString writes the reference through StringUtil.indent when it is
 * present and writes the name as plain text.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault for a VM with a missing dependency.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultMissingDependency")
@propertyOrder({ "vm", "vmName" })
@fullyQualifiedEvdatixName("dr.recovery.fault.MissingDependency")
public class MissingDependency extends DrFault
{

    // Serialization version pinned at 1; keep it unchanged so stored instances still deserialize.
    private static final long serialVersionUID = 1L;

    // The annotation marks this reference as pointing at a VirtualMachine, but the field type
    // accepts any ManagedObjectReference, so neither the constructor nor the setter enforces the
    // kind.
    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

    @versionClass(version0.class)
    private String vmName;

    public MissingDependency()
    {
    }

    // Stores the reference and the name as given; nothing checks that vmName matches the machine
    // that vm refers to.
    public MissingDependency(com.vmware.vim.binding.evdatix.ManagedObjectReference vm, String vmName)
    {
        this.vm = vm;
        this.vmName = vmName;
    }

    /**
     * The affected VM.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm()
    {
        return this.vm;
    }

    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm)
    {
        this.vm = vm;
    }

    /**
     * Name of the affected VM.
     */
    @versionClass(version0.class)
    public String getVmName()
    {
        return this.vmName;
    }

    @versionClass(version0.class)
    public void setVmName(String vmName)
    {
        this.vmName = vmName;
    }

    @Override
    public String toString()
    {
        // Collects the whole dump in one builder; the capacity of 160 is only a sizing hint.
        StringBuilder objString = new StringBuilder( 160 );
        objString.append( "(dr.recovery.fault.MissingDependency) {\n" );

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
              for (int i = 0; i < getFaultMessage().length; i++) {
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
        objString.append("vm = ");
        // A null reference prints as the literal null; otherwise its string form goes through
        // StringUtil.indent with false, the same call used for faultCause.
        if (this.getVm() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmName = ");
        // vmName is appended as is, with no indentation, and is followed by the closing brace
        // because it is the last property.
        objString.append(this.getVmName());
        objString.append( "\n}" );

        return objString.toString();
    }
}
