/*
 * Holds a distributed switch event that links a port key to a portgroup, given by both the
 * portgroup's key and its name, with the common event fields kept in DvsEvent. The full
 * constructor sends the thirteen shared values to DvsEvent before storing the three strings.
 * Setters and the public fields write the same storage later, and nothing is checked on either
 * path. toString lists portKey, portgroupKey and portgroupName in propertyOrder order, then
 * appends the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(value=version5.class)
@wsdlName("DvsPortJoinPortgroupEvent")
@data
@propertyOrder({
    "portKey",
    "portgroupKey",
    "portgroupName"
})
public class DvsPortJoinPortgroupEvent extends DvsEvent {
    // If instances are serialized, Java compares this value when reading them back, so changing it
    // breaks older serialized data.
    private static final long serialVersionUID = 1L;

    public String portKey;
    public String portgroupKey;
    public String portgroupName;

    // All three own strings start null and must be set afterwards if they are needed.
    public DvsPortJoinPortgroupEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsPortJoinPortgroupEvent(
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

    // Java runs the super call before any field assignment here; the three strings are stored
    // exactly as passed, nulls included.
    public DvsPortJoinPortgroupEvent(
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
            String portgroupKey,
            String portgroupName) {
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
        this.portgroupKey = portgroupKey;
        this.portgroupName = portgroupName;
    }

    @versionClass(value=version5.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(value=version5.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    @versionClass(value=version5.class)
    public String getPortgroupKey() {
        return this.portgroupKey;
    }

    @versionClass(value=version5.class)
    public void setPortgroupKey(String portgroupKey) {
        this.portgroupKey = portgroupKey;
    }

    @versionClass(value=version5.class)
    public String getPortgroupName() {
        return this.portgroupName;
    }

    @versionClass(value=version5.class)
    public void setPortgroupName(String portgroupName) {
        this.portgroupName = portgroupName;
    }

    @Override
    public String toString() {
        // 120 rather than 80, since three fields are printed; the builder still grows on its own
        // if the text runs longer.
        StringBuilder objString = new StringBuilder(120);
        // Every own field is a String, and StringBuilder appends a null String as the four letters
        // "null", so no null test is needed here, unlike the object-valued fields in the port
        // event classes.
        objString
            .append("com.vmware.vim.binding.vim.event.DvsPortJoinPortgroupEvent")
            .append(":\n")
            .append("portKey")
            .append(" = ")
            .append(this.portKey)
            .append(",\n")
            .append("portgroupKey")
            .append(" = ")
            .append(this.portgroupKey)
            .append(",\n")
            .append("portgroupName")
            .append(" = ")
            .append(this.portgroupName)
            .append("\ninherited from ")
            .append(super.toString())
            .toString();
        // By this point the builder holds the three fields and the parent's text, so the returned
        // string has that full content.
        return objString.toString();
    }
}
