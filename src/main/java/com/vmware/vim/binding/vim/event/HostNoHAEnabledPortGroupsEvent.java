/*
 * Adds no fields to HostDasEvent: both constructors only hand the thirteen shared event fields to
 * the superclass. toString puts the class name in front of the superclass's text, and with no
 * fields of its own the output has an empty line between that header and the inherited part.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@SuppressWarnings("all")
@versionClass(version5.class)
@wsdlName("HostNoHAEnabledPortGroupsEvent")
@data
public class HostNoHAEnabledPortGroupsEvent extends HostDasEvent {

    private static final long serialVersionUID = 1L;
        
    /**
     * Creates the event with no values of its own; every field sits in the superclass.
     */
    public HostNoHAEnabledPortGroupsEvent() {
    }
    
    public HostNoHAEnabledPortGroupsEvent(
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
        // A capacity of 0 works because the builder grows on the first append.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostNoHAEnabledPortGroupsEvent");
        objString.append(":\n");
        
        // Together with the ":\n" above, this gives an empty line, e.g. "...Event:\n\ninherited
        // from ...".
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
