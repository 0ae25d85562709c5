/*
 * Reports a network that could not be found, as a NotFound subtype holding one managed object
 * reference annotated as a Network. The reference is set through the constructor or the setter,
 * and the getter returns it as stored. toString prints the inherited fault fields and then the
 * reference, indented when it is present.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.NotFound;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault signalling that the network was not found.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultNetworkNotFound")
@propertyOrder("network")
@fullyQualifiedEvdatixName("dr.recovery.fault.NetworkNotFound")
public class NetworkNotFound extends NotFound
{

    /**
     * Constant serialization version; changing it breaks compatibility with forms serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared with the generic reference type, so assignment does not enforce the Network
     * annotation.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference network;

    public NetworkNotFound()
    {
    }

    /**
     * Stores the reference as given; null is accepted and appears as "network = null" in toString.
     */
    public NetworkNotFound(com.vmware.vim.binding.evdatix.ManagedObjectReference network)
    {
        this.network = network;
    }

    /**
     * Network that was not found.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getNetwork()
    {
        return this.network;
    }

    @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    public void setNetwork(com.vmware.vim.binding.evdatix.ManagedObjectReference network)
    {
        this.network = network;
    }

    @Override
    public String toString()
    {
        // 120 is only the starting capacity; the builder expands if the text is longer.
        StringBuilder objString = new StringBuilder( 120 );
        objString.append( "(dr.recovery.fault.NetworkNotFound) {\n" );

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
           // Opens the message list with a type label; each entry then goes on its own line,
           // separated by commas except after the last.
           objString.append("(evdatix.LocalizableMessage) [\n");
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
        objString.append("network = ");
        // The explicit null check keeps a literal null unindented; otherwise the reference's
        // string form passes through StringUtil.indent.
        if (this.getNetwork() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getNetwork(), false));
        }
        objString.append( "\n}" );

        return objString.toString();
    }
}
