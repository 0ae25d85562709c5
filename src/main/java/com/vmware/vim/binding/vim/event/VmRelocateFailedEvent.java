/*
 * Holds, as a plain data object, a failed relocation on top of the fields from
 * VmRelocateSpecEvent: a destination host, the failure as an Exception, and a destination
 * datacenter and datastore. The full constructor passes fourteen shared values up and then sets
 * the four fields in the order propertyOrder lists, which is also the order toString prints them.
 * The datacenter and datastore accessors are marked optional under version7. The host and reason
 * accessors carry version2 and no optional marker.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that a virtual machine could not be relocated.
 */
@versionClass(version2.class)
@wsdlName("VmRelocateFailedEvent")
@data
@propertyOrder({"destHost","reason","destDatacenter","destDatastore"})
public class VmRelocateFailedEvent extends VmRelocateSpecEvent {
    // Pins the Java serialization id, so adding or moving members does not shift it; a new value
    // would stop older serialized forms from being read back.
    private static final long serialVersionUID = 1L;

    public HostEventArgument destHost;
    // The field is public and typed as Exception, so any instance of that type, or null, can be
    // stored here.
    public Exception reason;
    // Its accessors are marked optional, so null is an expected value for this field and for
    // destDatastore.
    public DatacenterEventArgument destDatacenter;
    public DatastoreEventArgument destDatastore;

    // Leaves all four own fields null, and the superclass no-argument constructor sets up the
    // inherited fields.
    public VmRelocateFailedEvent() { }

    // Takes only the fields that VmRelocateSpecEvent holds: the form the Impl subclasses pass on.
    public VmRelocateFailedEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag,
            boolean template) {
        // Leaves the four destination and reason fields null, so callers fill them through the
        // setters or the public fields.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmRelocateFailedEvent(
                    int key,
                    int chainId,
                    Calendar createdTime,
                    String userName,
                    DatacenterEventArgument datacenter,
                    ComputeResourceEventArgument computeResource,
                    HostEventArgument host,
                    VmEventArgument vm,
                    DatastoreEventArgument ds,
                    NetworkEventArgument net,
                    DvsEventArgument dvs,
                    String fullFormattedMessage,
                    String changeTag,
                    boolean template,
                    HostEventArgument destHost,
                    Exception reason,
                    DatacenterEventArgument destDatacenter,
                    DatastoreEventArgument destDatastore) {
        // The shared values must follow the parent constructor's parameter order. Same-typed
        // neighbours, such as key and chainId, would swap silently if reordered.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        // The four assignments follow the propertyOrder annotation. No field is checked, and each
        // reference is stored as given.
        this.destHost = destHost;
        this.reason = reason;
        this.destDatacenter = destDatacenter;
        this.destDatastore = destDatastore;
    }

    @versionClass(version2.class)
    public HostEventArgument getDestHost() {
        return destHost;
    }

    @versionClass(version2.class)
    public void setDestHost(HostEventArgument destHost) {
        this.destHost = destHost;
    }

    @versionClass(version2.class)
    public Exception getReason() {
        return reason;
    }

    @versionClass(version2.class)
    public void setReason(Exception reason) {
        // Replaces the stored failure reference without any check, so null clears it.
        this.reason = reason;
    }

    @optional
    @versionClass(version7.class)
    public DatacenterEventArgument getDestDatacenter() {
        return destDatacenter;
    }

    @optional
    @versionClass(version7.class)
    public void setDestDatacenter(DatacenterEventArgument destDatacenter) {
        // Replaces the reference without any check, so null clears it; the same holds for the
        // datastore setter.
        this.destDatacenter = destDatacenter;
    }

    @optional
    @versionClass(version7.class)
    public DatastoreEventArgument getDestDatastore() {
        return destDatastore;
    }

    @optional
    @versionClass(version7.class)
    public void setDestDatastore(DatastoreEventArgument destDatastore) {
        this.destDatastore = destDatastore;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity, sized for four fields, and the builder grows past it
        // as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding.vim.event.VmRelocateFailedEvent");
        objString.append(":\n");
        objString.append("destHost = ");
        // Each field is written in the Object.toString form, meaning class name, @, and the hex of
        // hashCode, instead of calling the field's own toString, so nested argument objects are
        // not expanded. Integer.toHexString treats the hash as unsigned: 255 gives ff and -1 gives
        // ffffffff.
        if (destHost == null) {
            objString.append("null");
        } else {
            objString.append(destHost.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(destHost.hashCode()));
        }
        // A comma and newline go only between fields, so destDatastore, the last one, is followed
        // directly by the parent section.
        objString.append(",\n");
        objString.append("reason = ");
        if (reason == null) {
            objString.append("null");
        } else {
            // For reason, only the exception's class name and hash are shown; its message and
            // stack trace do not appear in this text.
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        objString.append(",\n");
        objString.append("destDatacenter = ");
        // A null destination datacenter or datastore prints as the plain word null, with no class
        // name.
        if (destDatacenter == null) {
            objString.append("null");
        } else {
            objString.append(destDatacenter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(destDatacenter.hashCode()));
        }
        objString.append(",\n");
        objString.append("destDatastore = ");
        if (destDatastore == null) {
            objString.append("null");
        } else {
            objString.append(destDatastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(destDatastore.hashCode()));
        }
        objString.append("\ninherited from ");
        // The parent's text comes after the four fields, so the most specific fields appear first.
        objString.append(super.toString());
        return objString.toString();
    }
}
