/*
 * Represents a HostEvent subtype that carries no fields of its own. Its constructors pass their
 * thirteen values straight to HostEvent, and toString adds only its class name as a header.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * These events record the current state of VMware HA agent on a host.
 */
@versionClass(version2.class)
@wsdlName("HostDasEvent")
@data
public class HostDasEvent extends HostEvent {
    private static final long serialVersionUID = 1L;
    public HostDasEvent() {}

    public HostDasEvent(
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
        // The shared event values go to HostEvent in the order they are received, and this class
        // has nothing else to set.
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
    }

    @Override
    public String toString() {
        // With no fields of its own, the output is the class name and colon, a blank line, then
        // "inherited from" and the parent's text.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostDasEvent");
        objString.append(":\n");

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
