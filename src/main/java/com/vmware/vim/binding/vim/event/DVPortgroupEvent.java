/*
 * Serves as the shared base for the portgroup events created, destroyed and renamed; it adds no
 * fields and only relays the thirteen event arguments to Event. Each subclass's toString calls
 * this one, so every level adds its own class name and an "inherited from" section.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("DVPortgroupEvent")
@data
public class DVPortgroupEvent extends Event {
    /**
     * Stays fixed so that serialized instances remain readable; changing it breaks deserialization
     * of older forms.
     */
    private static final long serialVersionUID = 1L;
    
    public DVPortgroupEvent() {
    }

    public DVPortgroupEvent(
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
        // Subclass constructors reach Event through this call, so its parameter order sets the
        // order for all three subclasses.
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
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.vim.event.DVPortgroupEvent");
        objString.append(":\n");
        // For a DVPortgroupCreatedEvent, this text appears after that class's own "inherited
        // from", which gives a second nested section that ends in Event's text.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
    
}
