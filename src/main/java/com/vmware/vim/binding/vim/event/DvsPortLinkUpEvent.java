/*
 * Holds a distributed switch event that records a port key and that port's runtime information,
 * over the shared event fields of DvsEvent. A caller uses either the full constructor, which gives
 * the thirteen shared values to DvsEvent and then stores the two own fields, or the setters and
 * public fields, which write the same storage. No argument is checked on either path. toString
 * prints the own fields in propertyOrder order and finishes with the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(value=version5.class)
@wsdlName("DvsPortLinkUpEvent")
@data
@propertyOrder({
    "portKey",
    "runtimeInfo"
})
public class DvsPortLinkUpEvent extends DvsEvent {
    // Java matches this number when reading a serialized instance back, if serialization is used,
    // so changing it invalidates older serialized forms.
    private static final long serialVersionUID = 1L;

    public String portKey;
    public DistributedVirtualPort.RuntimeInfo runtimeInfo;

    // Both own fields are null until set through a setter or a direct field write.
    public DvsPortLinkUpEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsPortLinkUpEvent(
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

    // The inherited fields are set first, as Java's super-call rule demands, and then portKey and
    // runtimeInfo are copied in as given, nulls included.
    public DvsPortLinkUpEvent(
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
            DistributedVirtualPort.RuntimeInfo runtimeInfo) {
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
        this.runtimeInfo = runtimeInfo;
    }

    @versionClass(value=version5.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(value=version5.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    // Tagged version8 and optional, whereas the class and the portKey accessors carry version5; a
    // null runtimeInfo is expected and handled in toString.
    @optional
    @versionClass(value=version8.class)
    public DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
        return this.runtimeInfo;
    }

    @optional
    @versionClass(value=version8.class)
    public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo) {
        this.runtimeInfo = runtimeInfo;
    }

    @Override
    public String toString() {
        // Initial room for 80 characters; StringBuilder grows automatically when the text runs
        // longer.
        StringBuilder objString = new StringBuilder(80);
        objString
            .append("com.vmware.vim.binding.vim.event.DvsPortLinkUpEvent")
            .append(":\n")
            .append("portKey")
            .append(" = ")
            .append(this.portKey)
            .append(",\n")
            .append("runtimeInfo")
            .append(" = ");
        // Prints only the runtimeInfo object's class name and hex hash code (a hash of 16 gives
        // "10"), not its fields. The null check avoids calling getClass on null.
        if (this.runtimeInfo == null) {
            objString.append("null");
        } else {
            objString
                .append(this.runtimeInfo.getClass().getName())
                .append("@")
                .append(Integer.toHexString(this.runtimeInfo.hashCode()));
        }
        // Appends DvsEvent's text after "inherited from", so the port fields appear before the
        // shared ones.
        return objString
            .append("\ninherited from ")
            .append(super.toString())
            .toString();
    }
}
