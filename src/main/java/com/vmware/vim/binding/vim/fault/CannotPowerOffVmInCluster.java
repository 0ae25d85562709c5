/*
 * Describes a failed power operation on a virtual machine in a cluster. It holds the operation as
 * text, a reference to the machine and the machine's name, on top of the state inherited from
 * InvalidState. Values arrive through the three-argument constructor or the setters, and the
 * no-argument constructor leaves all three null. toString prints the inherited cause and message
 * list, then the three properties in the order the propertyOrder annotation gives.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
    value = version7.class
)
@wsdlName(
    value = "CannotPowerOffVmInCluster"
)
@propertyOrder(
    value = {
        "operation",
        "vm",
        "vmName"
    }
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.CannotPowerOffVmInCluster"
)
public class CannotPowerOffVmInCluster extends InvalidState {
    private static final long serialVersionUID = 1L;

    // Holds the operation text. Nothing here checks it against the Operation constants, so any
    // string, null included, is stored as given.
    @versionClass(
        value = version7.class
    )
    private String operation;

    @managedObjectType(
        value = "com.vmware.vim.binding.vim.VirtualMachine"
    )
    @versionClass(
        value = version7.class
    )
    private ManagedObjectReference vm;

    @versionClass(
        value = version7.class
    )
    private String vmName;

    public CannotPowerOffVmInCluster() {
    }

    // Runs the superclass's no-argument constructor, then keeps each argument reference as passed,
    // without copying or checking it.
    public CannotPowerOffVmInCluster(
        String operation,
        ManagedObjectReference vm,
        String vmName
    ) {
        super();
        this.operation = operation;
        this.vm = vm;
        this.vmName = vmName;
    }

    @versionClass(
        value = version7.class
    )
    @wsdlName(
        value = "CannotPowerOffVmInClusterOperation"
    )
    public enum Operation {
        suspend, 
        powerOff, 
        guestShutdown, 
        guestSuspend, 
    }

    @versionClass(
        value = version7.class
    )
    public String getOperation() {
        return this.operation;
    }

    @versionClass(
        value = version7.class
    )
    public void setOperation(String operation) {
        this.operation = operation;
    }

    @managedObjectType(
        value = "com.vmware.vim.binding.vim.VirtualMachine"
    )
    @versionClass(
        value = version7.class
    )
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @managedObjectType(
        value = "com.vmware.vim.binding.vim.VirtualMachine"
    )
    @versionClass(
        value = version7.class
    )
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @versionClass(
        value = version7.class
    )
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(
        value = version7.class
    )
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows for longer output.
        StringBuilder objString = new StringBuilder( 200 );
        objString.append( "(vim.fault.CannotPowerOffVmInCluster) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        // A null cause prints the literal null; otherwise its string form passes through
        // StringUtil.indent first.
        if (this.getFaultCause() == null) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( this.getFaultCause() + "", false ) );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "faultMessage = " );
        if (this.getFaultMessage() == null) {
            objString.append( "null" );
        } else {
            objString.append( "(evdatix.LocalizableMessage) [\n" );
            // Puts each message on its own line after six spaces, with a comma after all but the
            // last. Two messages give the lines "      m0," and "      m1" before the closing "
            // ]", while an empty array yields only the two bracket lines.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append( "      " );
                objString.append( StringUtil.indent( this.getFaultMessage()[i] + "", true ) );
                if (i < this.getFaultMessage().length - 1) {
                    objString.append( "," );
                }
                objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "operation = " );
        // StringBuilder.append writes null for a null string, so the text properties need no
        // check, unlike the reference ones.
        objString.append( this.getOperation() );
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "vm = " );
        if (this.getVm() == null) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( this.getVm() + "", false ) );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "vmName = " );
        objString.append( this.getVmName() );
        objString.append( "\n}" );
        return objString.toString();
    }
}
