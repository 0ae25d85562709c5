/*
 * Marks a registration event that adds no fields of its own. Both constructors only hand their
 * values to VmEvent, and toString wraps the parent's text under this class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that a virtual machine was registered.
 */
@versionClass(version2.class)
@wsdlName("VmRegisteredEvent")
@data
public class VmRegisteredEvent extends VmEvent {
    /**
     * Pins the Java serialization id so that it does not change when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Inherited fields are set up by the superclass no-argument constructor.
     */
    public VmRegisteredEvent() { }

    public VmRegisteredEvent(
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
        // and chainId would swap silently.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }

    @Override
    public String toString() {
        // A capacity of 0 only means the first append has to grow the buffer; the output is the
        // same.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmRegisteredEvent");
        objString.append(":\n");
        // With no own fields, the header line is followed straight by another newline, which
        // leaves an empty line: VmRegisteredEvent:, a blank line, then inherited from.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
