/*
 * Represents the event of a remote console connecting to a virtual machine, as a subtype of
 * VmEvent that adds no state of its own. Both constructors hand everything to VmEvent, and
 * toString puts this class's fully qualified name in front of the inherited description.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when a remote console has connected to the virtual machine.
 * 
 */
@versionClass(version5.class)
@wsdlName("VmRemoteConsoleConnectedEvent")
@data
public class VmRemoteConsoleConnectedEvent extends VmEvent {
    /**
     * Fixed at 1 so that Java serialization accepts instances written earlier; changing it makes
     * those instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public VmRemoteConsoleConnectedEvent() {
    }

    /**
     * Passes all fourteen values to VmEvent in the order received, so this parameter order must
     * match the superclass constructor.
     */
    public VmRemoteConsoleConnectedEvent(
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

    /** 
     * @return A string representing internal state of the object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmRemoteConsoleConnectedEvent");
        objString.append(":\n");
        // The colon and newline before this, plus its own leading newline, leave a blank line
        // between the class name and the inherited text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
