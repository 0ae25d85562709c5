/*
 * Event data object that adds no fields to DvsHealthStatusChangeEvent. Its constructor hands the
 * thirteen Event values plus switchUuid and healthResult to the superclass. toString prints this
 * class name and then the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.vim.version.version8.class)
@wsdlName("MtuMatchEvent")
@data

public class MtuMatchEvent extends DvsHealthStatusChangeEvent {
    private static final long serialVersionUID = 1L;

    public MtuMatchEvent() {
    }

    /**
     * switchUuid and healthResult are passed to the superclass with the Event values; nothing is
     * checked or stored here.
     */
    public MtuMatchEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String switchUuid, HostMember.HealthCheckResult healthResult) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, switchUuid, healthResult);
    }

    @Override
    public String toString() {
        // The starting capacity of 0 only sets the initial size; the builder grows as text is
        // appended.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.MtuMatchEvent");
        objString.append(":\n");
        // Directly after the colon and line break, this leaves an empty line before the inherited
        // text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
