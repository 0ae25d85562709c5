/*
 * Reports that a legacy network card of a virtual machine is in use. It reuses the device,
 * backing, connected and network properties of CannotAccessNetwork and declares no fields of its
 * own. The constructor forwards the values to the superclass, and toString reads them back through
 * the inherited getters to print them after faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code LegacyNetworkInterfaceInUse} fault is thrown when a legacy
 * network interface card of the virtual machine is in use.
 */
@versionClass(version1.class)
@wsdlName("LegacyNetworkInterfaceInUse")
@fullyQualifiedEvdatixName("vim.fault.LegacyNetworkInterfaceInUse")
public class LegacyNetworkInterfaceInUse extends CannotAccessNetwork {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every inherited property at the superclass default.
     */
    public LegacyNetworkInterfaceInUse() {
    }

    /**
     * Passes the arguments straight to the superclass constructor in the same order, so storing
     * them and any handling of them happen there.
     */
    public LegacyNetworkInterfaceInUse(
        String device,
        String backing,
        boolean connected,
        ManagedObjectReference network
    ) {
        super(device, backing, connected, network);
    }

    @Override
    public String toString() {
        // 240 is the initial capacity for six printed properties; longer output makes the builder
        // grow.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.LegacyNetworkInterfaceInUse) {\n");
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
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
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
        objString.append("device = ");
        objString.append(getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("backing = ");
        objString.append(getBacking());
        objString.append(",\n");
        objString.append("   ");
        objString.append("connected = ");
        // connected is a primitive boolean, so it always prints as true or false, never null.
        objString.append(isConnected());
        objString.append(",\n");
        objString.append("   ");
        objString.append("network = ");
        // Only the network reference goes through StringUtil.indent; the string fields are
        // appended directly and show null as the text null.
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
        }
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
