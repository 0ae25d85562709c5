/*
 * Event data object that carries two datastore references, an old one and a new one, on top of
 * every field inherited from Event. It can be built empty and filled later through the setters or
 * the public fields. It can also be built in one call with all fifteen values, thirteen of which
 * go straight to the Event constructor. No method checks its input, so either datastore field may
 * stay null. toString prints the two fields first and then appends the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("LockerReconfiguredEvent")
@data
@propertyOrder({"oldDatastore", "newDatastore"})
public class LockerReconfiguredEvent extends Event {
    // Fixed at 1, so Java serialization does not derive an id from the class shape, and adding or
    // removing fields leaves it unchanged.
    private static final long serialVersionUID = 1L;
    // Both datastore fields are public, so code can write them directly and skip the setters, and
    // nothing keeps the two in step.
    public DatastoreEventArgument oldDatastore;
    public DatastoreEventArgument newDatastore;

    // Leaves both datastore fields null, which toString prints as the word null.
    public LockerReconfiguredEvent() {
    }

    // Takes only the fields that Event holds: the form the Impl subclasses pass on.
    public LockerReconfiguredEvent(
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
            final String changeTag) {
        // oldDatastore and newDatastore are not set by this form and start out null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    // Java requires the super call first, so the thirteen base values are stored before the two
    // datastore fields; null arguments are kept as given.
    public LockerReconfiguredEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, DatastoreEventArgument oldDatastore, DatastoreEventArgument newDatastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.oldDatastore = oldDatastore;
        this.newDatastore = newDatastore;
    }

    /**
     * Previous location of the locker.
     * @return oldDatastore
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public DatastoreEventArgument getOldDatastore() {
        // Returns the stored reference as is, or null when nothing was set.
        return this.oldDatastore;
    }

    /**
     * Previous location of the locker.
     * @param oldDatastore oldDatastore to set
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setOldDatastore(final DatastoreEventArgument oldDatastore) {
        // Replaces the reference with no check, so passing null clears it.
        this.oldDatastore = oldDatastore;
    }

    /**
     * New location of the locker.
     * @return newDatastore
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public DatastoreEventArgument getNewDatastore() {
        return this.newDatastore;
    }

    /**
     * New location of the locker.
     * @param newDatastore newDatastore to set
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setNewDatastore(final DatastoreEventArgument newDatastore) {
        this.newDatastore = newDatastore;
    }

    @Override
    public String toString() {
        // 80 is only the starting capacity; the builder grows when the class names run longer.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.LockerReconfiguredEvent");
        objString.append(":\n");
        objString.append("oldDatastore = ");
        // Only the class name and hashCode are printed, not the argument's own fields: a value
        // whose hashCode is 255 shows as its class name followed by @ff.
        if (this.oldDatastore == null) objString.append("null");
        else {
            objString.append(this.oldDatastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.oldDatastore.hashCode()));
        }
        // The comma and line break separate the two fields; the last field is followed by the
        // inherited text instead.
        objString.append(",\n");
        objString.append("newDatastore = ");
        if (this.newDatastore == null) objString.append("null");
        else {
            objString.append(this.newDatastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.newDatastore.hashCode()));
        }
        objString.append("\ninherited from ");
        // Appending the superclass text last puts this class's fields ahead of those of Event in
        // the output.
        objString.append(super.toString());
        return objString.toString();
    }
}
