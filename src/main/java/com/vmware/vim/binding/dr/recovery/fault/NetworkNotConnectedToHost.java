/*
 * Reports that a network is not connected to a particular host, and holds managed object
 * references to both. It extends NotFound rather than DrFault directly, so any catch block or type
 * check for NotFound also matches this fault. The two references are independent fields set
 * through the constructor or the setters. toString prints each one through StringUtil.indent,
 * after the inherited faultCause and faultMessage, host first and network second.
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
 * Fault signalling that the network is not connected to the host.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultNetworkNotConnectedToHost")
@propertyOrder({ "host", "network" })
@fullyQualifiedEvdatixName("dr.recovery.fault.NetworkNotConnectedToHost")
public class NetworkNotConnectedToHost extends NotFound
{

    // Serialization version fixed at 1 so stored instances stay compatible.
    private static final long serialVersionUID = 1L;

    // Annotated as a HostSystem reference; the declared type is the generic
    // ManagedObjectReference, so assignment does not check the kind.
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

    // Annotated as a Network reference; it has the same unchecked generic type as host.
    @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference network;

    public NetworkNotConnectedToHost()
    {
    }

    // Takes host first and network second, matching the propertyOrder annotation; swapping the
    // arguments still compiles, because both parameters have the same type.
    public NetworkNotConnectedToHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host,
                                     com.vmware.vim.binding.evdatix.ManagedObjectReference network)
    {
        this.host = host;
        this.network = network;
    }

    /**
     * Host.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost()
    {
        return this.host;
    }

    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host)
    {
        this.host = host;
    }

    /**
     * Network not connected to the host.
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
        // Starting capacity of 160 for two reference fields plus the inherited ones; the builder
        // expands beyond it when needed.
        StringBuilder objString = new StringBuilder( 160 );
        objString.append( "(dr.recovery.fault.NetworkNotConnectedToHost) {\n" );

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
        objString.append("host = ");
        // Each reference is checked for null, so null prints literally while a present reference
        // goes through StringUtil.indent with false.
        if (this.getHost() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("network = ");
        if (this.getNetwork() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getNetwork(), false));
        }
        // network is the final line, so only it is followed by the closing brace rather than a
        // comma; with host unset, the tail reads "host = null," then the network line, then "}".
        objString.append( "\n}" );

        return objString.toString();
    }
}
