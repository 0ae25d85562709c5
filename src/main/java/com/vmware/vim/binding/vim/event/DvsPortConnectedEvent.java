/*
 * Adds a port key string and an optional PortConnectee to the DvsEvent fields. Both come in
 * through the long constructor, the setters or the public fields, and go out unchanged through the
 * getters. toString prints the key as text and the connectee by identity, then the DvsEvent text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@data
@wsdlName("DvsPortConnectedEvent")
@versionClass(version5.class)
@propertyOrder({"portKey","connectee",})
public class DvsPortConnectedEvent extends DvsEvent {

    // Fixed serialization ID; changing it makes objects serialized before the change unreadable.
    private static final long serialVersionUID = 1L;

    // portKey is a single string here, unlike the String[] portKey of DvsPortCreatedEvent and
    // DvsPortDeletedEvent, so code handling these events cannot share one field type.
    public String portKey;
    public PortConnectee connectee;

    public DvsPortConnectedEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsPortConnectedEvent(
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
    // The base arguments go to DvsEvent first; portKey and connectee are then stored as given,
    // nulls allowed.
    public DvsPortConnectedEvent(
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
            String portKey,
            PortConnectee connectee) {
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
        this.portKey = portKey;
        this.connectee = connectee;
    }

    @versionClass(version5.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(version5.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    // Only the connectee accessors carry @optional; the portKey pair does not.
    @optional
    @versionClass(version5.class)
    public PortConnectee getConnectee() {
        return this.connectee;
    }

    @optional
    @versionClass(version5.class)
    public void setConnectee(PortConnectee connectee) {
        this.connectee = connectee;
    }

    // For portKey = "7" and no connectee, the text reads the class name, 'portKey = 7,',
    // 'connectee = null', then 'inherited from ' and the DvsEvent text.
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.DvsPortConnectedEvent").append(":\n");
        objString.append("portKey").append(" = ").append(this.portKey).append(",\n");
        objString.append("connectee").append(" = ");
        if (this.connectee == null) {
            objString.append("null");
        } else {
            // The connectee prints as class name, '@' and hex hash code, not through its own
            // toString, so its fields never show.
            objString.append(this.connectee.getClass().getName()).append("@").append(Integer.toHexString(this.connectee.hashCode()));
        }
        objString.append("\ninherited from ").append(
                super.toString());
        return objString.toString();
    }

}
