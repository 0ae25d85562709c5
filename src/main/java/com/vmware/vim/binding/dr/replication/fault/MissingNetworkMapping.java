/*
 * Describes a failed replication setup in which one of a VM's NICs sits on a network that has no
 * placeholder network mapped. The VM reference and name go to the superclass, and this class adds
 * the source network's reference and display name. The four-argument constructor fills every value
 * at once, while the no-argument one leaves the own fields null for the setters to fill. toString
 * lists the inherited cause and messages first, then vm, vmName, network and networkName, one
 * field per line inside braces.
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
 * An attempt was made to configure replication on a VM that had a NIC
 * attached to a network that did not have a matching placeholder network
 * configured.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingNetworkMapping")
@propertyOrder({"network", "networkName"})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingNetworkMapping")
public class MissingNetworkMapping extends MissingInventoryMapping {
    // Fixed serial version: changing it stops streams written with the current value from
    // deserializing into this class.
    private static final long serialVersionUID = 1L;

    // The annotation names the managed type this reference must point at. The getter and setter
    // repeat the same pair of annotations, so a type change has to be made in all three places.
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    private ManagedObjectReference network;

    @versionClass(version0.class)
    private String networkName;

    public MissingNetworkMapping() {
    }

    // vm and vmName are passed up because Java requires the superclass constructor to run first.
    // toString reads them back through getVm and getVmName.
    public MissingNetworkMapping(ManagedObjectReference vm, String vmName, ManagedObjectReference network,
            String networkName) {
        super(vm, vmName);
        this.network = network;
        this.networkName = networkName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    public ManagedObjectReference getNetwork() {
        return this.network;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    public void setNetwork(ManagedObjectReference network) {
        this.network = network;
    }

    @versionClass(version0.class)
    public String getNetworkName() {
        return this.networkName;
    }

    @versionClass(version0.class)
    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity, and the builder grows if the rendered text runs longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.replication.fault.MissingNetworkMapping) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is written as the literal null, so StringUtil.indent only ever receives a
        // real value.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own line, indented six spaces, with a comma after every
            // element except the last. Two messages m1 and m2 give "      m1,\n      m2\n   ]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // No null check is needed, because StringBuilder.append(String) writes a null name as the
        // text null.
        objString.append(getVmName());
        objString.append(",\n");

        objString.append("   ").append("network = ");
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("networkName = ");
        objString.append(getNetworkName());
        // The last field gets no trailing comma, and the closing brace goes on a line of its own.
        objString.append("\n}");
        return objString.toString();
    }
}
