/*
 * Describes a replication fault holding a VirtualMachine reference and a name string, alongside
 * the fault cause and message inherited from DrFault. The reference and the name are set either
 * together through the two-argument constructor or one by one through the setters. Neither path
 * validates anything, so either may be null. toString lists the inherited fields and then vm and
 * name, indenting the reference's text after a null check.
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
 * The annotations give the version tag, the WSDL name, and the order vm, name used for the
 * properties.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultRecoverableVmNetworkNotFound")
@propertyOrder({"vm", "name"})
@fullyQualifiedEvdatixName("dr.replication.fault.RecoverableVmNetworkNotFound")
public class RecoverableVmNetworkNotFound
    extends DrFault
{
    // The serial id stays 1, so serialized instances keep a stable id.
    private static final long serialVersionUID = 1L;

    // Stores a managed object reference whose annotation marks it as a VirtualMachine reference.
    // The getter and setter repeat that annotation.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;
    @versionClass(version0.class)
    private String name;

    /** The default constructor. */
    public RecoverableVmNetworkNotFound()
    {
    }

    /**
     * The semi-argument constructor.
     *
     * @param vmArg Initializer for {@link #getVm() vm}.
     * @param nameArg Initializer for {@link #getName() name}.
     */
    public RecoverableVmNetworkNotFound(
        ManagedObjectReference vmArg,
        String nameArg)
    {
        // DrFault's no-argument constructor runs implicitly before these two assignments, so the
        // inherited fields are left as it sets them.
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
        // The initial capacity of 160 is a sizing hint; the builder expands past it as needed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.RecoverableVmNetworkNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's toString output is indented with flag false, the same flag used later
            // for the vm reference.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Prints one message per line and adds a comma to every line except the last. With one
            // message there is no comma at all.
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
        // A null vm is written as null and is not passed to the indent call.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // A null name appends as the text null.
        objString.append(getName());
        objString.append("\n}");
        return objString.toString();
    }
}
