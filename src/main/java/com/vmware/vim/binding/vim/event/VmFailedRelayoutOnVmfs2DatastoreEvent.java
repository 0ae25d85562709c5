/*
 * Models an event recording that a virtual machine's snapshot layout could not be created on a
 * VMFS 2 datastore. It declares no fields of its own, so its state is exactly what VmEvent holds.
 * Both constructors only pass through to VmEvent, and toString puts the class name in front of
 * VmEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 *  This event records a failure to create a snapshot layout 
 *    on a VMFS 2 file system for the virtual machine. 
*/
@versionClass(value=version2.class)
@wsdlName(value="VmFailedRelayoutOnVmfs2DatastoreEvent")
@data()
public class VmFailedRelayoutOnVmfs2DatastoreEvent extends VmEvent {
    private static final long serialVersionUID = 1L;

    public VmFailedRelayoutOnVmfs2DatastoreEvent() {
    }

    public VmFailedRelayoutOnVmfs2DatastoreEvent(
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
        boolean template
    ) {
        // Forwards all fourteen arguments unchanged; nothing is checked or stored at this level.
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
            changeTag,
            template
        );
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmFailedRelayoutOnVmfs2DatastoreEvent");
        objString.append(":\n");
        // With no own fields to list, ":\n" followed by "\ninherited from" leaves an empty line
        // after the class name; the builder starts at capacity 0 and grows as text is appended.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();    
    }
}
