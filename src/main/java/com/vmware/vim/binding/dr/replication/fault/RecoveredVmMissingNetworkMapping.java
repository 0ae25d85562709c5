/*
 * Describes a network-mapping fault that extends MissingNetworkMapping, which supplies vm, vmName,
 * network and networkName, and adds a second VirtualMachine reference and name, recoveredVm and
 * recoveredVmName. The six-argument constructor passes the first four values up to the parent and
 * keeps only the last two locally. The setters change the two local fields one at a time. toString
 * prints the fault cause and message, then the four parent fields, then the two local ones. Each
 * managed object reference is null-checked and indented, and each string is appended as it is.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order here lists only the two fields this class declares. The parent's fields are
 * not named in it.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultRecoveredVmMissingNetworkMapping")
@propertyOrder({"recoveredVm", "recoveredVmName"})
@fullyQualifiedEvdatixName("dr.replication.fault.RecoveredVmMissingNetworkMapping")
public class RecoveredVmMissingNetworkMapping
    extends MissingNetworkMapping
{
    // The serial id is fixed at 1, so serialized instances keep the same id.
    private static final long serialVersionUID = 1L;

    // The annotation marks this reference as pointing to a VirtualMachine, the same tag the
    // parent's vm getter carries in toString's print order.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference recoveredVm;
    // Holds a plain string, not checked against recoveredVm. Either can be set without the other.
    @versionClass(version0.class)
    private String recoveredVmName;

    /** The default constructor. */
    public RecoveredVmMissingNetworkMapping()
    {
    }

    /**
     * The semi-argument constructor.
     *
     * @param vmArg Initializer for {@link #getVm() vm}.
     * @param vmNameArg Initializer for {@link #getVmName() vmName}.
     * @param networkArg Initializer for {@link #getNetwork() network}.
     * @param networkNameArg Initializer for {@link #getNetworkName() networkName}.
     * @param recoveredVmArg Initializer for {@link #getRecoveredVm() recoveredVm}.
     * @param recoveredVmNameArg Initializer for {@link #getRecoveredVmName() recoveredVmName}.
     */
    public RecoveredVmMissingNetworkMapping(
        ManagedObjectReference vmArg,
        String vmNameArg,
        ManagedObjectReference networkArg,
        String networkNameArg,
        ManagedObjectReference recoveredVmArg,
        String recoveredVmNameArg)
    {
        // The first four arguments go to MissingNetworkMapping's constructor, so their order must
        // match its parameters: vm, vmName, network, networkName.
        super(
            vmArg,
            vmNameArg,
            networkArg,
            networkNameArg);
        // Only the two recovered-VM values are stored in this class. They are set after the parent
        // constructor returns.
        this.recoveredVm = recoveredVmArg;
        this.recoveredVmName = recoveredVmNameArg;
    }

    /**
     * Getter.
     *
     * @return The recoveredVm.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getRecoveredVm()
    {
        return this.recoveredVm;
    }

    /**
     * Setter.
     *
     * @param recoveredVm the recoveredVm to set.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setRecoveredVm(ManagedObjectReference recoveredVm)
    {
        this.recoveredVm = recoveredVm;
    }

    /**
     * Getter.
     *
     * @return The recoveredVmName.
     */
    @versionClass(version0.class)
    public String getRecoveredVmName()
    {
        return this.recoveredVmName;
    }

    /**
     * Setter.
     *
     * @param recoveredVmName the recoveredVmName to set.
     */
    @versionClass(version0.class)
    public void setRecoveredVmName(String recoveredVmName)
    {
        this.recoveredVmName = recoveredVmName;
    }

    /**
     * @return Descriptive representation of object type and values.
     */
    @Override
    public String toString() {
        // The capacity is 320, twice that of the single-level faults, because the text covers
        // eight fields. It still grows if needed.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.replication.fault.RecoveredVmMissingNetworkMapping) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is concatenated into text and indented with flag false.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One line per message, with a comma after every entry except the last. An empty array
            // leaves the header and the closing bracket with nothing between.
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
        // vm and vmName come from the parent's getters. They are printed before the local fields,
        // in the parent's argument order.
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        objString.append(getVmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("network = ");
        // The network reference is handled like vm: null prints as null, and anything else is
        // indented with flag false.
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("networkName = ");
        objString.append(getNetworkName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("recoveredVm = ");
        // The local reference follows the same null check and indent as the inherited ones.
        if (getRecoveredVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getRecoveredVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("recoveredVmName = ");
        // A null recoveredVmName appends as the text null before the closing brace.
        objString.append(getRecoveredVmName());
        objString.append("\n}");
        return objString.toString();
    }
}
