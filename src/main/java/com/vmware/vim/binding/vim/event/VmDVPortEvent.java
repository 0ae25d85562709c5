/*
 * Records a change to a VM's distributed virtual port as a VmEvent plus three strings: the switch
 * uuid, the port key and the event type. The strings come from the long constructor, the setters
 * or the public fields, and none of them is checked. The nested EventCode enum lists kinds of port
 * event, while eventType itself is held as a plain String. toString prints the three strings in
 * propertyOrder order, then the parent's text.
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
 * A dv port is added to the virtual machine or the dv port of
 * the virtual machine changed.
 * 
 */
@versionClass(dev.class)
@wsdlName("VmDVPortEvent")
@data
@propertyOrder({
    "switchUuid",
    "portKey",
    "eventType",
})
public class VmDVPortEvent
    extends VmEvent
{
    private static final long serialVersionUID = 1L;
    // All fields start null or at their defaults until they are filled through the setters or
    // fields.
    public VmDVPortEvent() { }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmDVPortEvent(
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
        // switchUuid, portKey and eventType stay null when this form is used.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmDVPortEvent(int key,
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
                        String switchUuid,
                        String portKey,
                        String eventType) {
        // Base fields go to VmEvent first, as Java requires, and then the three port strings are
        // stored as given.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.switchUuid = switchUuid;
        this.portKey = portKey;
        this.eventType = eventType;
    }

    /**
     * Kinds of dv port events.
     */
    @versionClass(dev.class)
    @wsdlName("VmDVPortEventEventCode")
    public enum EventCode {
        /**
         * Constants keep declaration order, so blocked has ordinal 0 and reconfigured ordinal 10;
         * reordering them changes ordinal() and compareTo results.
         */
        blocked,
        unblocked,
        connected,
        disconnected,
        linkup,
        linkdown,
        created,
        deleted,
        joinedPortgroup,
        leftPortgroup,
        reconfigured,
    }

    /**
     * DistributedVirtualSwitch's uuid.
     */
    public String switchUuid;
    // The getter and setter for each of the three strings are marked @optional and read or write
    // the public field with no checks.
    @optional
    @versionClass(dev.class)
    public String getSwitchUuid() {
        return switchUuid;
    }
    @optional
    @versionClass(dev.class)
    public void setSwitchUuid(String switchUuid) {
        this.switchUuid = switchUuid;
    }

    /**
     * Port ID that is qualified by switchUuid.
     */
    public String portKey;
    @optional
    @versionClass(dev.class)
    public String getPortKey() {
        return portKey;
    }
    @optional
    @versionClass(dev.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    /**
     * DVPort event type id.
     */
    public String eventType;
    @optional
    @versionClass(dev.class)
    public String getEventType() {
        return eventType;
    }
    // Any string is stored, including one that matches no EventCode constant name; nothing here
    // converts between the two.
    @optional
    @versionClass(dev.class)
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.event.VmDVPortEvent");
        objString.append(":\n");
        // Strings are appended directly, so a null shows as the word null; for example, a null
        // switchUuid and a portKey of "7" give 'switchUuid = null,\nportKey = 7'.
        objString.append("switchUuid = ");
        objString.append(switchUuid);
        objString.append(",\n");
        objString.append("portKey = ");
        objString.append(portKey);
        objString.append(",\n");
        objString.append("eventType = ");
        objString.append(eventType);
        objString.append("\n" + "inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
