/*
 * An event that adds, on top of the common DVS event fields, a list of hosts whose distributed
 * switch configuration is out of sync, held as an array of DvsOutOfSyncHostArgument. The array is
 * held by reference: the constructor, the setter, the getter and the public field all share one
 * array. A change to its elements through any of them shows through the others. toString prints
 * the array field and then the text DvsEvent produces.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that VirtualCenter has detected that the host
 * has the host vSphere Distributed Switch configuration out
 * of sync.
 */
@versionClass(version5.class)
@wsdlName("OutOfSyncDvsHost")
@data
@propertyOrder("hostOutOfSync")
public class OutOfSyncDvsHost extends DvsEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here checks this array for null or empty, or copies it.
     */
    public DvsOutOfSyncHostArgument[] hostOutOfSync;

    public OutOfSyncDvsHost() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public OutOfSyncDvsHost(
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
            String changeTag) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    /**
     * The thirteen common arguments go to DvsEvent before the array is stored, because a Java
     * constructor must call super first.
     */
    public OutOfSyncDvsHost(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage, String changeTag, DvsOutOfSyncHostArgument[] hostOutOfSync) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.hostOutOfSync = hostOutOfSync;
    }

    /**
     * @return Information of out of sync hosts details.
     */
    @list
    @versionClass(version5.class)
    public DvsOutOfSyncHostArgument[] getHostOutOfSync() {
        return this.hostOutOfSync;
    }

    /**
     * @param hostOutOfSync: <code>See {@link #getHostOutOfSync()}.</code>
     */
    @list
    @versionClass(version5.class)
    public void setHostOutOfSync(DvsOutOfSyncHostArgument[] hostOutOfSync) {
        this.hostOutOfSync = hostOutOfSync;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.OutOfSyncDvsHost").append(":\n");
        // StringBuilder.append(Object) uses String.valueOf, so the array prints in its default
        // type-and-hash form rather than as its elements, and a null array prints as null.
        objString.append("hostOutOfSync = ").append(this.hostOutOfSync).append("\n");
        // The inherited text follows, so the field of this class comes first in the output.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
