/*
 * Migration event data object that adds a resource pool reference, dstPool, and a host reference,
 * dstHost, to the fields of MigrationEvent. Instances are built empty and filled later, or built
 * in one call with seventeen values, where the first fifteen go to MigrationEvent and the last two
 * are stored here. Neither field is checked for null. toString prints dstPool, then dstHost, then
 * the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("MigrationResourceErrorEvent")
@data
@propertyOrder({"dstPool", "dstHost"})
public class MigrationResourceErrorEvent extends MigrationEvent {
    // Fixed at 1, so the serialization id does not follow changes to the field list.
    private static final long serialVersionUID = 1L;
    // Both fields are public and independent: either may be set, replaced or left null without
    // affecting the other.
    public ResourcePoolEventArgument dstPool;
    public HostEventArgument dstHost;

    // Both destination fields start out null.
    public MigrationResourceErrorEvent() {
    }

    // Takes only the fields that MigrationEvent holds: the form the Impl subclasses pass on.
    public MigrationResourceErrorEvent(
            final int key,
            final int chainId,
            final Calendar createdTime,
            final String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource,
            final HostEventArgument host,
            final VmEventArgument vm,
            final DatastoreEventArgument ds,
            final NetworkEventArgument net,
            final DvsEventArgument dvs,
            final String fullFormattedMessage,
            final String changeTag,
            final boolean template,
            final Exception fault) {
        // dstPool and dstHost are left null and must be set afterwards if needed.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template, fault);
    }

    public MigrationResourceErrorEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception fault, ResourcePoolEventArgument dstPool, HostEventArgument dstHost) {
        // The super call comes first, as Java requires; dstPool and dstHost are then stored
        // exactly as passed, null included.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, fault);
        this.dstPool = dstPool;
        this.dstHost = dstHost;
    }

    /**
     * Destination ResourcePool in which the migration was trying to place the
     * VirtualMachine
     * @return dstPool
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public ResourcePoolEventArgument getDstPool() {
        // Returns the stored pool reference, or null when none was set.
        return this.dstPool;
    }

    /**
     * Destination ResourcePool in which the migration was trying to place the
     * VirtualMachine
     * @param dstPool dstPool to set
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setDstPool(final ResourcePoolEventArgument dstPool) {
        // Overwrites the pool reference without copying or checking it.
        this.dstPool = dstPool;
    }

    /**
     * Destination host which the migration was trying to migrate to
     * @return dstHost
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public HostEventArgument getDstHost() {
        // Returns the stored host reference, or null when none was set.
        return this.dstHost;
    }

    /**
     * Destination host which the migration was trying to migrate to
     * @param dstHost dstHost to set
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setDstHost(final HostEventArgument dstHost) {
        // Overwrites the host reference with no check, so null clears it.
        this.dstHost = dstHost;
    }

    @Override
    public String toString() {
        // 80 is a starting capacity only; longer output makes the builder grow.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.MigrationResourceErrorEvent");
        objString.append(":\n");
        objString.append("dstPool = ");
        // Each field prints as null, or as class name, @ and hashCode in hex; a hashCode of 16
        // shows as @10.
        if (this.dstPool == null) objString.append("null");
        else {
            objString.append(this.dstPool.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dstPool.hashCode()));
        }
        // The separator comes only between the two fields, and the inherited text follows the last
        // one.
        objString.append(",\n");
        objString.append("dstHost = ");
        if (this.dstHost == null) objString.append("null");
        else {
            objString.append(this.dstHost.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dstHost.hashCode()));
        }
        objString.append("\ninherited from ");
        // The MigrationEvent text comes last, after this class's two fields.
        objString.append(super.toString());
        return objString.toString();
    }
}
