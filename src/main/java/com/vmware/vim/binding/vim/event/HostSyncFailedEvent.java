/*
 * Holds the Exception behind a failed host sync on top of the fields inherited from HostEvent.
 * Callers build it either from the thirteen HostEvent values alone, which leaves reason null until
 * setReason is called, or with reason as a fourteenth argument. The annotations tie the type and
 * its accessors to version5 and name reason as its only ordered property. toString prints reason
 * by class name and hash rather than by message, then appends the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("HostSyncFailedEvent")
@data
@propertyOrder("reason")
public class HostSyncFailedEvent extends HostEvent {
    private static final long serialVersionUID = 1L;
    /**
     * The field is public and also reachable through getReason and setReason, so it can be read or
     * replaced either way.
     */
    public  Exception reason;

    public HostSyncFailedEvent() {
    }

    // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
    public HostSyncFailedEvent(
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

    public HostSyncFailedEvent(
        int key,
        int chainId, Calendar createdTime, String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag
        ,
        Exception reason
    ) {
        // The parent fields are set first; reason is then stored as given, with no copy and no
        // null check.
        super(key,
        chainId, createdTime, userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag
        );
        this.reason = reason;
    }

    @versionClass(version5.class)
    public Exception getReason() {
        return this.reason;
    }

    @versionClass(version5.class)
    public void setReason(Exception reason) {
        this.reason=reason;
    }

    public String toString() {
        // 40 is only a starting capacity; the builder grows past it.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.HostSyncFailedEvent");
        objString.append(":\n");
        objString.append("reason = ");
        // A null reason prints as the word null.
        if ( this.reason == null) {
            objString.append("null");
        } else {
            // Prints the class name, an @ and the hash in hex, so a hashCode of 255 ends in @ff.
            // Unlike Throwable.toString, this leaves out the exception's message.
            objString.append( this.reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString( this.reason.hashCode()));
    }
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
