/*
 * Adds no fields to HostDasEvent and only forwards the thirteen shared event fields to the
 * superclass constructor. toString writes the class name, then an empty line, then the
 * superclass's text after "inherited from".
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@SuppressWarnings("all")
@versionClass(version2.class)
@wsdlName("HostNoRedundantManagementNetworkEvent")
@data
public class HostNoRedundantManagementNetworkEvent extends HostDasEvent {

    private static final long serialVersionUID = 1L;
        
    /**
     * Leaves every value to the superclass; this class has none to set.
     */
    public HostNoRedundantManagementNetworkEvent() {
    }
    
    public HostNoRedundantManagementNetworkEvent(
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
        String changeTag       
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
                changeTag
        );
    }

    @Override
    public String toString() {
        // Starting capacity 0 only means the builder resizes on the first append; the output is
        // not limited.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostNoRedundantManagementNetworkEvent");
        objString.append(":\n");
        
        // Comes right after ":\n" because there are no fields of its own to list, which leaves one
        // empty line before the parent's part.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
