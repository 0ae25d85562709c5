/*
 * Extends ClusterOvercommittedEvent without adding fields, so both constructors only pass the
 * thirteen shared event values up the chain. toString puts the class name in front of the
 * superclass's text, with an empty line between them.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@SuppressWarnings("all")
@versionClass(version5.class)
@wsdlName("HostOvercommittedEvent")
@data
public class HostOvercommittedEvent extends ClusterOvercommittedEvent {

    private static final long serialVersionUID = 1L;
        
    /**
     * Nothing to set here; every field lives in ClusterOvercommittedEvent or above.
     */
    public HostOvercommittedEvent() {
    }
    
    public HostOvercommittedEvent(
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
        // Capacity 0 is only a starting size; the builder grows to fit the superclass text.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostOvercommittedEvent");
        objString.append(":\n");
        
        // With no fields of its own, this comes right after ":\n", which leaves an empty line
        // before the parent's part.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
