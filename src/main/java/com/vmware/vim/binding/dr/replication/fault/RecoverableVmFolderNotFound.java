/*
 * Describes a replication fault that pairs a reference to a virtual machine with a name string, on
 * top of the cause and message inherited from DrFault. The vm field is a ManagedObjectReference
 * tagged as pointing to a VirtualMachine, and its getter and setter carry the same tag. Values
 * arrive through the two-argument constructor or the setters without checks. toString prints the
 * inherited fields, then vm and name, and only the vm reference is null-checked before being
 * indented.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order here is vm then name, matching the constructor's parameters and the print
 * order in toString.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultRecoverableVmFolderNotFound")
@propertyOrder({"vm", "name"})
@fullyQualifiedEvdatixName("dr.replication.fault.RecoverableVmFolderNotFound")
public class RecoverableVmFolderNotFound
    extends DrFault
{
    // The serial id is fixed at 1 for Java serialization.
    private static final long serialVersionUID = 1L;

    // Holds a reference, not the machine itself. The annotation names VirtualMachine as the type
    // it refers to.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;
    @versionClass(version0.class)
    private String name;

    /** The default constructor. */
    public RecoverableVmFolderNotFound()
    {
    }

    /**
     * The semi-argument constructor.
     *
     * @param vmArg Initializer for {@link #getVm() vm}.
     * @param nameArg Initializer for {@link #getName() name}.
     */
    public RecoverableVmFolderNotFound(
        ManagedObjectReference vmArg,
        String nameArg)
    {
        // The reference is stored as passed, so a null reference is kept as null.
        this.vm = vmArg;
        this.name = nameArg;
    }

    /**
     * Getter.
     *
     * @return The vm.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getVm()
    {
        return this.vm;
    }

    /**
     * Setter.
     *
     * @param vm the vm to set.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(ManagedObjectReference vm)
    {
        this.vm = vm;
    }

    /**
     * Getter.
     *
     * @return The name.
     */
    @versionClass(version0.class)
    public String getName()
    {
        return this.name;
    }

    /**
     * Setter.
     *
     * @param name the name to set.
     */
    @versionClass(version0.class)
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return Descriptive representation of object type and values.
     */
    @Override
    public String toString() {
        // 160 is the builder's first capacity; longer output simply grows it.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.RecoverableVmFolderNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Concatenation with an empty string calls the cause's toString before the text is
            // indented.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Message entries are printed one per line, with a comma after each entry except the
            // last. For instance, three entries give commas after the first two only.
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
        // A null reference prints as null. Otherwise its text goes through the same indent call as
        // the fault cause, with flag false.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // The name is appended directly; a null String shows as null.
        objString.append(getName());
        objString.append("\n}");
        return objString.toString();
    }
}
