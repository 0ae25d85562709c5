/*
 * Marks a relayout event, for a layout that was already current, that adds no fields of its own.
 * The constructors forward everything to VmEvent, and toString puts the parent's text under this
 * class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that a virtual machine's layout was already up to date.
 */
@versionClass(version2.class)
@wsdlName("VmRelayoutUpToDateEvent")
@data
public class VmRelayoutUpToDateEvent extends VmEvent {
    /**
     * Pins the Java serialization id so that it does not change when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Inherited fields are set up by the superclass no-argument constructor.
     */
    public VmRelayoutUpToDateEvent() { }

    public VmRelayoutUpToDateEvent(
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
        // Values must follow VmEvent's parameter order, because same-typed neighbours such as key
        // and chainId would swap silently if reordered.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }

    @Override
    public String toString() {
        // A capacity of 0 only means the first append grows the buffer; the output is unchanged.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmRelayoutUpToDateEvent");
        objString.append(":\n");
        // With no own fields, this newline follows the header's colon line directly, leaving an
        // empty line before inherited from.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
