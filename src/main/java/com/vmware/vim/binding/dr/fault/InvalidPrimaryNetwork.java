/*
 * Holds one managed object reference, annotated with the Network type, next to the inherited
 * DrFault state. toString renders it after the inherited cause and message list. The reference is
 * stored as given by the constructor or setNetwork and returned as is by getNetwork. toString
 * reads it through that getter.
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
 * {@link #network} is not a valid network.
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidPrimaryNetwork")
@propertyOrder("network")
@fullyQualifiedEvdatixName("dr.fault.InvalidPrimaryNetwork")
public class InvalidPrimaryNetwork extends DrFault {

    /**
     * Serialization version; changing it breaks reading older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No optional annotation, but it still starts null under the no-argument constructor, and
     * toString prints null for it.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    private ManagedObjectReference network;

    public InvalidPrimaryNetwork() {
    }

    /**
     * Assigns the argument directly with no check or copy.
     */
    public InvalidPrimaryNetwork(ManagedObjectReference network) {
        this.network = network;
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

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.InvalidPrimaryNetwork) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints null; any other cause is turned to text and run through
        // StringUtil.indent with false.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // An array of length zero skips the loop, so the result is the opening bracket line
            // followed at once by the three-space indented closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("network = ");
        // The null case prints null. Otherwise the reference's text is nested with the flag false,
        // as the cause is.
        if (this.getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+ this.getNetwork() , false));
        }
        // network is the final entry, so a newline and closing brace follow it rather than a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }

}
