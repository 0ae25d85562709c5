package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedMigrateEvent;

import java.util.Calendar;

/**
 * This event records a failure to migrate a virtual machine. This event does not
 * imply that the VirtualMachine is now in an invalid state. The cause of the failure
 * should be determined using the reason fault.
 * {@link VmFailedMigrateEvent}
 */
public class VmFailedMigrateEventImpl extends VmFailedMigrateEvent {

    /**
     * Java serialization compares this value when reading a stream. A stream with another value is
     * rejected. A stream with the same value but a different field set loads, and fields it lacks
     * are left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * destHost, reason, destDatacenter and destDatastore may all be null. Nothing here checks
     * them, and toString prints null for each.
     */
    private HostEventArgument destHost;

    /**
     * Kept by reference. Neither the constructor nor setReason copies it, so later changes to that
     * object show through this event.
     */
    private Exception reason;

    private DatacenterEventArgument destDatacenter;

    private DatastoreEventArgument destDatastore;

    /**
     * Leaves the four fields of this class null, for filling in through the setters.
     */
    public VmFailedMigrateEventImpl () {
    }

    /**
     * Constructor for VmFailedMigrateEventImpl.
     * 
     * @param key parameter for super
     * @param chainId parameter for super
     * @param createdTime parameter for super
     * @param userName parameter for super
     * @param datacenter parameter for super
     * @param computeResource parameter for super
     * @param host parameter for super
     * @param vm parameter for super
     * @param datastore parameter for super
     * @param network parameter for super
     * @param dvs parameter for super
     * @param fullFormattedMessage parameter for super
     * @param changeTag parameter for super
     * @param template parameter for super
     */
    public VmFailedMigrateEventImpl (int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, HostEventArgument destHost, Exception reason, DatacenterEventArgument destDatacenter, DatastoreEventArgument destDatastore) {
        // The first fourteen arguments go to VmEventImpl in declared order. destHost shares a type
        // with host, destDatacenter with datacenter and destDatastore with datastore, so a call
        // that swaps any pair still compiles but stores the wrong value.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, destHost, reason, destDatacenter, destDatastore);
        this.destHost = destHost;
        this.reason = reason;
        this.destDatacenter = destDatacenter;
        this.destDatastore = destDatastore;
    }

    /**
     * Implementations for Data Object VmFailedMigrateEvent.
     */

    /**
     * Inherited Javadoc
     */
    @Override
    public HostEventArgument getDestHost() {
        return this.destHost;
    }


    /**
     * Inherited Javadoc
     */
    @Override
    public void setDestHost(HostEventArgument destHost) {
        // No check or copy is made; passing null clears the value.
        this.destHost = destHost;
    }

    /**
     * Inherited Javadoc
     */
    @Override
    public Exception getReason() {
        return this.reason;
    }


    /**
     * Inherited Javadoc
     */
    @Override
    public void setReason(Exception reason) {
        this.reason = reason;
    }

    /**
     * Inherited Javadoc
     */
    @Override
    public DatacenterEventArgument getDestDatacenter() {
        return this.destDatacenter;
    }


    /**
     * Inherited Javadoc
     */
    @Override
    public void setDestDatacenter(DatacenterEventArgument destDatacenter) {
        this.destDatacenter = destDatacenter;
    }

    /**
     * Inherited Javadoc
     */
    @Override
    public DatastoreEventArgument getDestDatastore() {
        return this.destDatastore;
    }


    /**
     * Inherited Javadoc
     */
    @Override
    public void setDestDatastore(DatastoreEventArgument destDatastore) {
        this.destDatastore = destDatastore;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity. The builder grows if the class names run longer.
        StringBuilder builder = new StringBuilder(160);

        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedMigrateEventImpl");
        builder.append(":\n");
        builder.append("destHost");
        builder.append(" = ");
        if (this.destHost == null) {
            builder.append("null");
        } else {
            // Prints the class name and hashCode in hex rather than the argument's own toString,
            // so nested objects never expand into this text.
            builder.append(this.destHost.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.destHost.hashCode()));
        }
        builder.append(",\n");
        builder.append("reason");
        builder.append(" = ");
        if (this.reason == null) {
            builder.append("null");
        } else {
            // For example a RuntimeException prints as java.lang.RuntimeException@1b6d3586,
            // without its message.
            builder.append(this.reason.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.reason.hashCode()));
        }
        builder.append(",\n");
        builder.append("destDatacenter");
        builder.append(" = ");
        if (this.destDatacenter == null) {
            builder.append("null");
        } else {
            builder.append(this.destDatacenter.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.destDatacenter.hashCode()));
        }
        builder.append(",\n");
        builder.append("destDatastore");
        builder.append(" = ");
        if (this.destDatastore == null) {
            builder.append("null");
        } else {
            builder.append(this.destDatastore.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.destDatastore.hashCode()));
        }
        // This class's fields come first, and the VmEventImpl part follows after this marker.
        builder.append("\ninherited from ");
        builder.append(super.toString());
        
        return builder.toString();
    }

} // end of com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedMigrateEventImpl
