/*
 * Holds a reference to a network managed object as an event argument, alongside the name kept by
 * EntityEventArgument. The public field, the getter and the setter all read and write the same
 * reference. toString prints the reference and then the inherited text. The annotations record the
 * WSDL name, the property order, the version class and the managed object type the reference
 * points to.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type contains information about network.
 */
@versionClass(version5.class)
@wsdlName("NetworkEventArgument")
@data
@propertyOrder("network")
public class NetworkEventArgument extends EntityEventArgument {
    private static final long serialVersionUID = 1L;

    /**
     * This field is public, so code may set it directly without calling setNetwork; it stays null
     * until something sets it.
     */
    public ManagedObjectReference network;

    public NetworkEventArgument() {
    }

    // Takes only the fields that EntityEventArgument holds: the form the Impl subclasses pass on.
    public NetworkEventArgument(
            String name) {
        super(name);
    }

    /**
     * The name goes to EntityEventArgument first, and the reference is then stored as given.
     */
    public NetworkEventArgument(String name, ManagedObjectReference network) {
        super(name);
        this.network = network;
    }

    /**
     * @return Tell the network of the host, network type like (Network, DistributedVirtualPortgroup).
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version5.class)
    public ManagedObjectReference getNetwork() {
        return this.network;
    }

    /**
     * @param network: <code>See {@link #getNetwork()}.</code>
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version5.class)
    public void setNetwork(ManagedObjectReference network) {
        this.network = network;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.NetworkEventArgument").append(":\n");
        objString.append("network = ");
        // A null reference prints as the text null. Any other reference prints as its class name,
        // '@' and its hashCode in hex, not through its own toString: a reference whose hashCode is
        // 255 prints as its class name followed by @ff.
        if (this.network == null) {
            objString.append("null");
        } else {
            objString.append(this.network.getClass().getName()).append("@")
                    .append(Integer.toHexString(this.network.hashCode()));
        }
        objString.append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
