/*
 * Adds no fields to HostDasEvent; its constructors only pass the thirteen shared event values to
 * the superclass. toString writes the class name and then the parent's text after an empty line,
 * since there is nothing of its own to print.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@SuppressWarnings("all")
@versionClass(version2.class)
@wsdlName("HostNotInClusterEvent")
@data
public class HostNotInClusterEvent extends HostDasEvent {

    private static final long serialVersionUID = 1L;
        
    /**
     * Has no fields of its own to set; the superclass holds everything.
     */
    public HostNotInClusterEvent() {
    }
    
    public HostNotInClusterEvent(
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
        // Starting with capacity 0 just makes the builder resize on the first append.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostNotInClusterEvent");
        objString.append(":\n");
        
        // With no own fields, this follows ":\n" at once, giving "...Event:\n\ninherited from "
        // and then the parent's output.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
