/*
 * Fault for an operation refused in a virtual machine's current state. It extends InvalidState
 * with a reference to the affected virtual machine, which toString prints after the inherited
 * cause and messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The requested operation is not allowed in the virtual machine's current state.
 **/
@wsdlName("InvalidVmState")
@versionClass(version11.class)
@propertyOrder("vm")
@fullyQualifiedEvdatixName("vim.fault.InvalidVmState")
public class InvalidVmState extends InvalidState
{
    private static final long serialVersionUID = 1L;
    /**
     * Reference to the virtual machine; no null check is made here, and an unset value stays null.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    private ManagedObjectReference vm;


    public InvalidVmState() { }


    /**
     * Keeps the passed reference itself, so the fault and the caller share the same object.
     */
    public InvalidVmState(ManagedObjectReference vm) {
        this.vm = vm;
    }


    /**
     * The accessors repeat the field's annotations; a change to one should be mirrored in the
     * others.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public ManagedObjectReference getVm() {
        return vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version11.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Example with only vm set: faultCause = null, faultMessage = null and the vm text appear as
     * three lines, the first two ending in a comma.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidVmState) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The vm line follows the same rule as faultCause: the word null when unset, otherwise the
        // reference's toString text handed to StringUtil.indent with false.
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        // No comma after vm, because it is the last field before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
