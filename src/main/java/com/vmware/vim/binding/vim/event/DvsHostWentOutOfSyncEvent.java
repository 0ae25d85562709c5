/*
 * Adds one value, a DvsOutOfSyncHostArgument, to the DvsEvent fields; that argument pairs a host
 * with a string array. The value is set through the long constructor, the setter or the public
 * field, and is read back unchanged. toString prints it by identity and then appends the DvsEvent
 * text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@data
@wsdlName("DvsHostWentOutOfSyncEvent")
@versionClass(version5.class)
@propertyOrder({"hostOutOfSync",})
public class DvsHostWentOutOfSyncEvent extends DvsEvent {

    // Fixed serialization ID; changing it makes objects serialized before the change unreadable.
    private static final long serialVersionUID = 1L;

    // Stored by reference, so later changes to the same argument object show through this event
    // too.
    public DvsOutOfSyncHostArgument hostOutOfSync;

    public DvsHostWentOutOfSyncEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsHostWentOutOfSyncEvent(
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
    // The first thirteen arguments go to DvsEvent; hostOutOfSync is then stored as given, null
    // allowed.
    public DvsHostWentOutOfSyncEvent(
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
            DvsOutOfSyncHostArgument hostOutOfSync) {
        super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag);
        this.hostOutOfSync = hostOutOfSync;
    }

    @versionClass(version5.class)
    public DvsOutOfSyncHostArgument getHostOutOfSync() {
        return this.hostOutOfSync;
    }

    @versionClass(version5.class)
    public void setHostOutOfSync(DvsOutOfSyncHostArgument hostOutOfSync) {
        this.hostOutOfSync = hostOutOfSync;
    }

    // 40 is only the builder's starting capacity. The argument prints as class name, '@' and hex
    // hash code, so its host and parameter array never appear here; null prints as null.
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.DvsHostWentOutOfSyncEvent").append(":\n");
        objString.append("hostOutOfSync").append(" = ");
        if (this.hostOutOfSync == null) {
            objString.append("null");
        } else {
            objString.append(this.hostOutOfSync.getClass().getName()).append("@").append(Integer.toHexString(this.hostOutOfSync.hashCode()));
        }
        // No comma follows the single field, and the DvsEvent text comes directly after 'inherited
        // from '.
        objString.append("\ninherited from ").append(
                super.toString());
        return objString.toString();
    }

}
