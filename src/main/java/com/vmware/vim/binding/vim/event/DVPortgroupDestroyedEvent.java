/*
 * Subclasses DVPortgroupEvent without adding state, so deletion events can be told apart by type.
 * The annotations tie it to version5 and to its WSDL type name, and the constructor passes all
 * thirteen event fields up the chain to Event.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The distributed virtual portgroup was deleted.
 */
@versionClass(version5.class)
@wsdlName("DVPortgroupDestroyedEvent")
@data
public class DVPortgroupDestroyedEvent extends DVPortgroupEvent {
    /**
     * Stays fixed so that serialized instances remain readable; changing it makes older serialized
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public DVPortgroupDestroyedEvent() {
    }

    public DVPortgroupDestroyedEvent(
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
        String changeTag) {
        // Forwards the thirteen arguments by position, in the order DVPortgroupEvent expects;
        // swapping fullFormattedMessage and changeTag would compile but put each value in the
        // other's field.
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
            changeTag);
    }

    /**
     * A human readable representation of the object.
     * 
     * @return A human readable representation of the object.
     */
    public String toString() {
        // The capacity starts at zero and grows on the first append.
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.vim.event.DVPortgroupDestroyedEvent");
        objString.append(":\n");
        // Because DVPortgroupEvent's text also ends in an "inherited from" section, the output
        // nests: this class name, then DVPortgroupEvent's name, then Event's text.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
    
}
