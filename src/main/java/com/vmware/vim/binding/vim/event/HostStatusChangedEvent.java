/*
 * A data-only event for a host status change that adds no fields of its own. Its constructor hands
 * all fifteen values, including oldStatus and newStatus, to ClusterStatusChangedEvent, and
 * toString puts this class name in front of the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("HostStatusChangedEvent")
@data
public class HostStatusChangedEvent extends ClusterStatusChangedEvent {
    private static final long serialVersionUID = 1L;

    /**
     * No-argument form; every inherited field stays as the parent's no-argument constructor leaves
     * it.
     */
    public HostStatusChangedEvent() {
    }

    public HostStatusChangedEvent(
        int key,
        int chainId, Calendar createdTime, String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag
        ,
        String oldStatus,
        String newStatus
    ) {
        super(key,
        chainId, createdTime, userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag,oldStatus,newStatus
        );
    }

    public String toString() {
        // A capacity of 0 only sets the starting buffer, which grows as text is appended. The
        // empty line stands where this class's own fields would be printed, so the layout matches
        // HostSyncFailedEvent and the other event types.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostStatusChangedEvent");
        objString.append(":\n");
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
