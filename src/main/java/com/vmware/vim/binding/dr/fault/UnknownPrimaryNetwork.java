/*
 * Declares a fault for a fault domain (primary) network that could not be obtained. It holds a
 * single reference to that network. The value comes in through the one-argument constructor or
 * setNetwork and is exposed by getNetwork. toString appends it after the inherited faultCause and
 * faultMessage, keeping the order that propertyOrder declares.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The UnknownPrimaryNetwork fault is thrown when there is an error obtaining
 * the fault domain (primary) network.
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnknownPrimaryNetwork")
@propertyOrder("network")
@fullyQualifiedEvdatixName("dr.fault.UnknownPrimaryNetwork")
public class UnknownPrimaryNetwork
    extends DrFault
{
    private static final long serialVersionUID = 1L;

    /**
     * The missing network MoRef.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    private ManagedObjectReference network;

    public UnknownPrimaryNetwork() {
    }

    /**
     * The DrFault no-argument constructor runs first, and then only the network reference is
     * stored.
     */
    public UnknownPrimaryNetwork(
            ManagedObjectReference network)
    {
        this.network = network;
    }


    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    public
    ManagedObjectReference getNetwork() {
        return this.network;
    }
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    public
    void setNetwork(ManagedObjectReference network) {
        this.network = network;
    }

    @Override
    public String toString() {
        // The capacity of 120 is only a sizing hint for the builder, not a cap on length.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.UnknownPrimaryNetwork) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                // Each message is indented on its own line, with commas between entries but none
                // after the last.
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("network = ");
        // Null is printed literally. Otherwise the reference's text is indented the same way the
        // cause is, so nested lines stay aligned.
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
