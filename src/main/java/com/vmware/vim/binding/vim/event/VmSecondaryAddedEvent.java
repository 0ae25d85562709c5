/*
 * Records that a secondary virtual machine was added, using only the data that VmEvent already
 * holds. The no-argument constructor relies on VmEvent's defaults, while the fourteen-argument one
 * passes every value to the superclass. toString puts this class's name first and the inherited
 * description after it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the addition of a secondary virtual machine.
 * 
 */
@versionClass(version5.class)
@wsdlName("VmSecondaryAddedEvent")
@data
public class VmSecondaryAddedEvent extends VmEvent {
    /**
     * Must stay 1 for instances serialized earlier to deserialize; Java serialization rejects a
     * mismatched value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Compiles only because VmEvent has an accessible no-argument constructor, which sets every
     * inherited value.
     */
    public VmSecondaryAddedEvent() {
    }

    public VmSecondaryAddedEvent(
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
        // Argument order must match VmEvent's constructor exactly, since several parameters share
        // a type and a swap would still compile.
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
                changeTag,
                template);
    }

    /** 
     * @return A string representing internal state of the object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmSecondaryAddedEvent");
        objString.append(":\n");
        // The inherited description comes after a blank line, because both this string and the one
        // before it contain a newline.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
