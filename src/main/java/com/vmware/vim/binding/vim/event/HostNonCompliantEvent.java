/*
 * Extends HostEvent without adding fields: the thirteen-argument constructor passes every value
 * straight to the superclass. toString shows the class name, an empty line and then the
 * superclass's text, so all the event's data comes from the parent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@SuppressWarnings("all")
@versionClass(version5.class)
@wsdlName("HostNonCompliantEvent")
@data
public class HostNonCompliantEvent extends HostEvent {

    private static final long serialVersionUID = 1L;
        
    /**
     * No state of its own; values come only from the superclass.
     */
    public HostNonCompliantEvent() {
    }
    
    public HostNonCompliantEvent(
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
        // A capacity of 0 is harmless here; the builder grows when the first string is appended.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostNonCompliantEvent");
        objString.append(":\n");
        
        // The preceding ":\n" plus this leading "\n" give an empty line where a class with fields
        // would list them.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
