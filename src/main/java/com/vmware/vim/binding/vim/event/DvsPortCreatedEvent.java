/*
 * Adds an array of port keys to the DvsEvent fields. The array is set through the long
 * constructor, the setter or the public field, and is read back as the very same array. toString
 * prints it by identity before the DvsEvent text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@data
@wsdlName("DvsPortCreatedEvent")
@versionClass(version5.class)
@propertyOrder({"portKey",})
public class DvsPortCreatedEvent extends DvsEvent {

    // Fixed serialization ID; changing it makes objects serialized before the change unreadable.
    private static final long serialVersionUID = 1L;

    // Held by reference and never copied, so a caller that edits the array after handing it over
    // changes this event. An empty array and null are both accepted.
    public String[] portKey;

    public DvsPortCreatedEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsPortCreatedEvent(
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
    // Thirteen arguments go to DvsEvent; portKey is stored last, as given.
    public DvsPortCreatedEvent(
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
            String[] portKey) {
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
    }

    @map
    @versionClass(version5.class)
    public String[] getPortKey() {
        return this.portKey;
    }

    @map
    @versionClass(version5.class)
    public void setPortKey(String[] portKey) {
        this.portKey = portKey;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.DvsPortCreatedEvent").append(":\n");
            // append(Object) on a String[] prints the array's type code and hash, not the keys, so
            // even a two-key array shows no key values here. A null array prints as null.
            objString.append("portKey").append(" = ").append(this.portKey).append("\ninherited from ").append(
                    super.toString());
            return objString.toString();
    }

}
