/*
 * Models a health-check result where teaming configuration mismatched between the distributed and
 * physical switch, as a data type that adds no fields to DvsHealthStatusChangeEvent. Construction
 * is pure forwarding to that parent, which keeps the switch UUID and check result, and toString
 * places this class's qualified name before the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Health check detected teaming configuration mis-matches among the vSphere
 * Distributed Switch and the physical switch.
 * 
 * 
 */
@versionClass(version8.class)
@wsdlName("TeamingMisMatchEvent")
@data
public class TeamingMisMatchEvent extends DvsHealthStatusChangeEvent {
    /**
     * Fixed serial version; changing it stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every inherited field at its Java default: 0 for ints, null for references.
     */
    public TeamingMisMatchEvent() {}

    public TeamingMisMatchEvent(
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
        String switchUuid,
        HostMember.HealthCheckResult healthResult
    ) {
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
            switchUuid,
            healthResult
        );
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        // Output starts with this name, then ":\n\ninherited from ", so the parent's text follows
        // a blank line.
        objString.append("com.vmware.vim.binding.vim.event.TeamingMisMatchEvent");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
