/*
 * Holds a distributed switch event that records which port was disconnected and what had been
 * connected to it, on top of the common event fields that DvsEvent keeps. The full constructor
 * passes the thirteen shared arguments to DvsEvent and then stores its own two. The public fields
 * and the setters write the same two fields, with no checks. The propertyOrder list puts portKey
 * before connectee, which is also the order in which toString prints them.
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

@versionClass(value=version5.class)
@wsdlName("DvsPortDisconnectedEvent")
@data
@propertyOrder({
    "portKey",
    "connectee"
})
public class DvsPortDisconnectedEvent extends DvsEvent {
    // If this class is serialized, Java compares this value when reading an object back, so
    // changing it makes earlier serialized forms unreadable.
    private static final long serialVersionUID = 1L;

    public String portKey;
    // The getter and setter for this field are marked optional and portKey's are not, so it may
    // stay null; toString handles that case.
    public PortConnectee connectee;

    // Leaves portKey and connectee null until a setter or direct field write fills them.
    public DvsPortDisconnectedEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsPortDisconnectedEvent(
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

    // Java requires the super call to run before this constructor sets its own fields; no argument
    // is checked, so any null is stored as given.
    public DvsPortDisconnectedEvent(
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
        this.portKey = portKey;
        this.connectee = connectee;
    }

    @versionClass(value=version5.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(value=version5.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    @optional
    @versionClass(value=version5.class)
    public PortConnectee getConnectee() {
        return this.connectee;
    }

    @optional
    @versionClass(value=version5.class)
    public void setConnectee(PortConnectee connectee) {
        this.connectee = connectee;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString
            .append("com.vmware.vim.binding.vim.event.DvsPortDisconnectedEvent")
            .append(":\n")
            .append("portKey")
            .append(" = ")
            .append(this.portKey)
            .append(",\n")
            .append("connectee")
            .append(" = ");
        // The connectee is shown only by identity: class name, '@', then its hash code in hex, so
        // a hash of 255 prints as "ff". Its contents are not shown. The null test keeps getClass
        // from being called on null.
        if (this.connectee == null) {
            objString.append("null");
        } else {
            objString
                .append(this.connectee.getClass().getName())
                .append("@")
                .append(Integer.toHexString(this.connectee.hashCode()));
        }
        // DvsEvent's own text comes last, after "inherited from", so this class's fields always
        // print ahead of the shared ones.
        return objString
            .append("\ninherited from ")
            .append(super.toString())
            .toString();
    }
}
