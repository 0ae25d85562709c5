/*
 * Describes an event on a host port of a switch, adding three optional strings to what HostEvent
 * holds: the switch UUID, the port key and an event type. The short constructor fills only the
 * HostEvent part and leaves all three null. The long one forwards the shared values and then
 * stores the three strings. Each string is a public field with a getter and setter that read and
 * write it directly. toString prints the three fields in the order propertyOrder declares, then
 * appends HostEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * History of the activities of a host port in a DistributedVirtualSwitch
 */
@versionClass(dev.class)
@wsdlName("HostDVPortEvent")
@data
@propertyOrder({"switchUuid", "portKey", "eventType"})
public class HostDVPortEvent extends HostEvent {
    private static final long serialVersionUID = 1L;
    public HostDVPortEvent() {}

    // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
    public HostDVPortEvent(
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

    public HostDVPortEvent(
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
            String switchUuid,
            String portKey,
            String eventType) {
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
            changeTag);
        // These are assigned after super returns, as Java requires. The values are stored as
        // given, with no check that eventType matches an EventCode name.
        this.switchUuid = switchUuid;
        this.portKey = portKey;
        this.eventType = eventType;
    }

    // Names the kinds of port activity. eventType is kept as a String rather than as this type, so
    // nothing here converts between them or stops a value outside this list from being stored. The
    // trailing comma after the last constant is legal Java.
    @versionClass(dev.class)
    @wsdlName("HostDVPortEventEventCode")
    public enum EventCode {
        blocked, unblocked, connected, disconnected, linkup, linkdown, created, deleted, joinedPortgroup, leftPortgroup, reconfigured, 
    }

    public String switchUuid;
    @optional
    @versionClass(dev.class)
    public String getSwitchUuid() {
        return this.switchUuid;
    }

    @optional
    @versionClass(dev.class)
    public void setSwitchUuid(String switchUuid) {
        this.switchUuid = switchUuid;
    }

    public String portKey;
    @optional
    @versionClass(dev.class)
    public String getPortKey() {
        return this.portKey;
    }

    @optional
    @versionClass(dev.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    public String eventType;
    @optional
    @versionClass(dev.class)
    public String getEventType() {
        return this.eventType;
    }

    @optional
    @versionClass(dev.class)
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.event.HostDVPortEvent");
        objString.append(":\n");
        // StringBuilder.append writes a null String as the text "null". An unset field therefore
        // prints as, for example, "portKey = null" instead of throwing.
        objString.append("switchUuid = ");
        objString.append(this.switchUuid);
        objString.append(",\n");
        objString.append("portKey = ");
        objString.append(this.portKey);
        objString.append(",\n");
        objString.append("eventType = ");
        objString.append(this.eventType);

        // No comma follows eventType, because the leading newline of "\ninherited from " starts
        // the parent's section on its own line.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
