/*
 * Marks a successful relayout event that adds no fields of its own. Its constructors only pass
 * values up to VmEvent, and toString wraps the parent's text under this class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that a virtual machine relayout operation succeeded.
 */
@versionClass(version2.class)
@wsdlName("VmRelayoutSuccessfulEvent")
@data
public class VmRelayoutSuccessfulEvent extends VmEvent {
    /**
     * Pins the Java serialization id so that it does not change when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Inherited fields are set up by the superclass no-argument constructor.
     */
    public VmRelayoutSuccessfulEvent() { }

    public VmRelayoutSuccessfulEvent(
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
        objString.append("com.vmware.vim.binding.vim.event.VmRelayoutSuccessfulEvent");
        objString.append(":\n");
        // With no own fields, this newline comes right after the header's colon line, so the
        // output holds an empty line before inherited from.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
