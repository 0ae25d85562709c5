/*
 * Models a health-check result where teaming configuration matched, as a data type that adds no
 * fields to DvsHealthStatusChangeEvent. Its constructors only forward to that parent, which holds
 * the switch UUID and check result, and toString labels the inherited text with this class's
 * qualified name. It differs from TeamingMisMatchEvent only in its type, its annotations and that
 * label.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Health check detected teaming configuration matches.
 * 
 * 
 */
@versionClass(version8.class)
@wsdlName("TeamingMatchEvent")
@data
public class TeamingMatchEvent extends DvsHealthStatusChangeEvent {
    private static final long serialVersionUID = 1L;

    public TeamingMatchEvent() {}

    /**
     * Forwards all fifteen arguments in order; changeTag and switchUuid are adjacent Strings, so
     * swapping them compiles but stores each in the other's field.
     */
    public TeamingMatchEvent(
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
        // A capacity of 0 only means the builder grows on the first append.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.TeamingMatchEvent");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
