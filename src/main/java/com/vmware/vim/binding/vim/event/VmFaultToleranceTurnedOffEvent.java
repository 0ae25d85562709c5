/*
 * Marks that fault tolerance was turned off for a virtual machine. It adds no fields to VmEvent,
 * so both constructors only pass data to the superclass, and toString prints the class name before
 * the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("VmFaultToleranceTurnedOffEvent")
@data
public class VmFaultToleranceTurnedOffEvent extends VmEvent {
    /**
     * Fixed serialization version; changing it breaks reading instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    public VmFaultToleranceTurnedOffEvent() {
    }

    public VmFaultToleranceTurnedOffEvent(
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
            boolean template) {
        super(key, 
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
                template);
    }


    @Override
    public String toString() {
        // A capacity of 0 only sets the starting size; the builder grows on each append.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmFaultToleranceTurnedOffEvent");
        objString.append(":\n");
        // With no fields of its own, the output has the class name and a colon, then an empty
        // line, then the VmEvent text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
