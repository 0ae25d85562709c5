/*
 * Holds a distributed switch event that records a port key and that port's runtime information,
 * next to the shared event fields that DvsEvent stores. A caller either uses the full constructor,
 * which hands the thirteen shared values to DvsEvent and then sets portKey and runtimeInfo, or
 * fills the fields afterwards through setters or the public fields. None of these paths validates
 * anything. toString prints the two own fields in propertyOrder order, then appends DvsEvent's
 * text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(value= { version6.class})
@wsdlName("DvsPortEnteredPassthruEvent")
@data
@propertyOrder({
    "portKey",
    "runtimeInfo"
})
public class DvsPortEnteredPassthruEvent extends DvsEvent {
    // Java checks this value when a serialized instance is read back, if the class is serialized;
    // altering it breaks reading older serialized forms.
    private static final long serialVersionUID = 1L;

    public String portKey;
    public DistributedVirtualPort.RuntimeInfo runtimeInfo;

    // Both own fields start out null here.
    public DvsPortEnteredPassthruEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsPortEnteredPassthruEvent(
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

    // The super call must come first in Java, so the shared fields are set before portKey and
    // runtimeInfo; nulls pass through unchanged.
    public DvsPortEnteredPassthruEvent(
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

    @versionClass(value=version6.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(value=version6.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    // These runtimeInfo accessors carry version8, while the class and the portKey accessors carry
    // version6. The optional mark on both accessors matches a field that toString expects may be
    // null.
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
        // The starting capacity of 80 is only a hint; the builder grows by itself once the text is
        // longer.
        StringBuilder objString = new StringBuilder(80);
        objString
            .append("com.vmware.vim.binding.vim.event.DvsPortEnteredPassthruEvent")
            .append(":\n")
            .append("portKey")
            .append(" = ")
            .append(this.portKey)
            .append(",\n")
            .append("runtimeInfo")
            .append(" = ");
        // runtimeInfo is printed as class name, '@' and its hash in hex (a hash of 4096 gives
        // "1000"), never by its fields. Testing for null first avoids calling getClass on null.
        if (this.runtimeInfo == null) {
            objString.append("null");
        } else {
            objString
                .append(this.runtimeInfo.getClass().getName())
                .append("@")
                .append(Integer.toHexString(this.runtimeInfo.hashCode()));
        }
        // Puts the parent's description after "inherited from", so this subclass's fields lead the
        // output.
        return objString
            .append("\ninherited from ")
            .append(super.toString())
            .toString();
    }
}
