/*
 * Carries a single reference to a network managed object as the payload of a replication fault,
 * next to the cause and message fields inherited from DrFault. The network is supplied through the
 * one-argument constructor or the setter and read back by the getter. toString then renders the
 * inherited fields followed by the network as an indented, brace-delimited text block.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault raised when a recovery network cannot be found.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultRecoveryNetworkNotFound")
@propertyOrder("network")
@fullyQualifiedEvdatixName("dr.replication.fault.RecoveryNetworkNotFound")
public class RecoveryNetworkNotFound extends com.vmware.vim.binding.dr.fault.DrFault
{
    /**
     * Fixed at 1L, so instances written with Java serialization are read back only while this
     * value stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Stays null when the no-argument constructor is used and no setter call follows; toString
     * prints that case as the literal null.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference network;
    
    /**
     * Default constructor for <code>RecoveryNetworkNotFound</code>.
     */
    public RecoveryNetworkNotFound()
    {
    }
    
    /**
     * Convenience constructor for <code>RecoveryNetworkNotFound</code> to set all properties.
     * 
     * @param network
     *           - Initialization value for the <i>network</i> property.
     */
    public RecoveryNetworkNotFound(
            ManagedObjectReference network)
    {
        // Stores the caller's reference itself, so the field and the caller share one object.
        this.network = network;
    }
    
    /**
     * Get the <i>network</i> property.
     * 
     * <p>
     * The recovery network.
     * </p>
     * 
     * @return The value for the <i>network</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getNetwork()
    {
        return this.network;
    }
    
    /**
     * Set the <i>network</i> property.
     * 
     * <p>
     * See {@link #getNetwork()}.
     * </p>
     * 
     * @param network
     *           - New value for the <i>network</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setNetwork(ManagedObjectReference network)
    {
        this.network = network;
    }
    
    /**
     * Obtain a string representation of <code>RecoveryNetworkNotFound</code>.
     * 
     * @return The string representation of <code>RecoveryNetworkNotFound</code>.
     */
    @Override
    public String toString()
    {
        // 120 is only the starting capacity; the builder grows as needed for longer text.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.replication.fault.RecoveryNetworkNotFound) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is written as null directly; otherwise its text, obtained by string
        // concatenation, is passed to StringUtil.indent with false.
        if (this.getFaultCause() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                    this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message element gets a six-space prefix and StringUtil.indent with true, unlike
            // the other fields, which pass false. With two messages, index 0 is followed by a
            // comma and index 1, equal to length - 1, is not; an empty array yields the opening
            // bracket line followed directly by the closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++)
            {
                objString.append("      ")
                         .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                                this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("network = ");
        if (this.getNetwork() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                        this.getNetwork(), false));
        }
        // With no cause, no messages and no network, the result reads the type line, then
        // faultCause = null, faultMessage = null and network = null, each on its own indented
        // line, then a closing brace with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
