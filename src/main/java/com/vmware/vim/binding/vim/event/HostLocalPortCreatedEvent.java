/*
 * Models an event that adds one reference value, hostLocalPort, to the thirteen common event
 * fields that go up to DvsEvent through each constructor. The value sits in a public field that
 * the getter and setter read and write directly, with no check or copy, so it may be null and
 * callers share the object they pass in. toString prints this class's own field first and then
 * appends the superclass's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@SuppressWarnings("all")
@versionClass(version8.class)
@wsdlName("HostLocalPortCreatedEvent")
@data
@propertyOrder({
    "hostLocalPort"
})
public class HostLocalPortCreatedEvent extends DvsEvent {

    private static final long serialVersionUID = 1L;
    
    // Public, so code can use it without the accessors; it stays null after the no-argument or
    // thirteen-argument constructor until something sets it.
    public DistributedVirtualPort.HostLocalPortInfo hostLocalPort;
    
    
    // hostLocalPort stays null here, so a caller has to set it before reading it.
    public HostLocalPortCreatedEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public HostLocalPortCreatedEvent(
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
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }
    
    // Same as the thirteen-argument form but also stores hostLocalPort, after the superclass has
    // set the shared fields.
    public HostLocalPortCreatedEvent(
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
        String changeTag    ,
        DistributedVirtualPort.HostLocalPortInfo hostLocalPort   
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
        // Stored as given, null included; the reference is kept, not copied, so later changes to
        // that object show up here.
        this.hostLocalPort = hostLocalPort;
        
    }

    @versionClass(version8.class)
    public DistributedVirtualPort.HostLocalPortInfo getHostLocalPort() {
        return this.hostLocalPort;
    }
    
    @versionClass(version8.class)
    public void setHostLocalPort(DistributedVirtualPort.HostLocalPortInfo val) {
        this.hostLocalPort = val;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity; the builder grows as needed once the superclass text is
        // appended.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.HostLocalPortCreatedEvent");
        objString.append(":\n");
        
        objString.append("hostLocalPort = ");
        if (this.hostLocalPort == null) {
            objString.append("null");
        } else {
            // Only the class name and the hash code in hex are printed, not the port's contents; a
            // hashCode of 255 shows up as "@ff".
            objString.append(this.hostLocalPort.getClass().getName()).append("@").append(Integer.toHexString(this.hostLocalPort.hashCode()));
        }

        // The subclass part comes first and the parent's fields follow this marker, so the output
        // runs from the most specific fields to the most general.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
