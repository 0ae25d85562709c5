/*
 * Migration event data object that adds one host reference, dstHost, to the fields inherited from
 * MigrationEvent. It can be created empty and filled later, or built in one call with sixteen
 * values, fifteen of which go unchanged to the MigrationEvent constructor. toString prints dstHost
 * first and then the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("MigrationHostWarningEvent")
@data
@propertyOrder("dstHost")
public class MigrationHostWarningEvent extends MigrationEvent {
    /**
     * Fixed at 1, so the serialization id stays the same when fields are added or removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public, so it can be written without the setter; no method checks it for null.
     */
    public HostEventArgument dstHost;

    /**
     * dstHost stays null until it is set.
     */
    public MigrationHostWarningEvent() {
    }

    // Takes only the fields that MigrationEvent holds: the form the Impl subclasses pass on.
    public MigrationHostWarningEvent(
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
        // dstHost is left null, and only the MigrationEvent fields are filled.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template, fault);
    }

    public MigrationHostWarningEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception fault, HostEventArgument dstHost) {
        // template and fault go to MigrationEvent together with the Event values; dstHost is
        // assigned only after the super call returns.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, fault);
        this.dstHost = dstHost;
    }

    /**
     * Destination host which the migration was trying to migrate to
     * @return dstHost
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public HostEventArgument getDstHost() {
        // Returns the stored reference, or null if none was set.
        return this.dstHost;
    }

    /**
     * Destination host which the migration was trying to migrate to
     * @param dstHost dstHost to set
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setDstHost(final HostEventArgument dstHost) {
        // Stores the reference without copying or checking it.
        this.dstHost = dstHost;
    }

    @Override
    public String toString() {
        // 40 is only the initial capacity; the builder grows when the output is longer.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.MigrationHostWarningEvent");
        objString.append(":\n");
        objString.append("dstHost = ");
        // A non-null host prints as its class name, then @, then its hashCode in hex; for example,
        // hashCode 4096 gives @1000. The host's own fields are not shown.
        if (this.dstHost == null) objString.append("null");
        else {
            objString.append(this.dstHost.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dstHost.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
