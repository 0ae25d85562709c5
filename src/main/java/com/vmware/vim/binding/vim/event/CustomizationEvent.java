/*
 * Represents a virtual machine customization event: it holds everything VmEvent holds plus an
 * optional log location string. The annotations map the class to the wire name CustomizationEvent
 * and register logLocation as an optional version2 property. Both constructors that take arguments
 * pass the shared event fields straight to VmEvent, and toString prints logLocation before the
 * parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("CustomizationEvent")
@data
@propertyOrder("logLocation")
public class CustomizationEvent extends VmEvent {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The field is public as well as reachable through the getter and setter. It stays null after
     * the no-argument constructor or the shorter constructor.
     */
    public String logLocation;
    public CustomizationEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public CustomizationEvent(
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
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public CustomizationEvent(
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
        boolean template,
        String logLocation) {
        // Parent fields are set first, then logLocation. The arguments keep the shorter
        // constructor's order, with logLocation appended at the end.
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
            changeTag,
            template);
        this.logLocation = logLocation;
    }

    @optional
    @versionClass(version2.class)
    public String getLogLocation() {
        return logLocation;
    }

    @optional
    @versionClass(version2.class)
    public void setLogLocation(String logLocation) {
        this.logLocation = logLocation;
    }

    public String toString() {
        // The capacity of 40 is only a starting size: the 51-character class name alone exceeds
        // it, so the builder grows.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.CustomizationEvent");
        objString.append(":\n");
        objString.append("logLocation = ");
        // A null logLocation is appended as the text null.
        objString.append(logLocation);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
