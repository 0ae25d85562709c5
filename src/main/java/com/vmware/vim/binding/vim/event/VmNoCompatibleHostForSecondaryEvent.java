/*
 * A VmEvent subtype that holds no data beyond its parent. Both constructors pass everything to
 * VmEvent, and toString prints this class's name before the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * No compatible host was found for the secondary of the virtual machine.
 */
@versionClass(version5.class)
@wsdlName("VmNoCompatibleHostForSecondaryEvent")
@data
public class VmNoCompatibleHostForSecondaryEvent extends VmEvent {
    private static final long serialVersionUID = 1L;
    /**
     * Assigns nothing, so every inherited field gets whatever VmEvent's implicit no-argument
     * constructor sets.
     */
    public VmNoCompatibleHostForSecondaryEvent() {}
    public VmNoCompatibleHostForSecondaryEvent(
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
        // Forwards all fourteen arguments unchanged and in the same order as VmEvent's
        // constructor. Two arguments of the same type passed in each other's place would go
        // unnoticed.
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
            changeTag,
            template);
    }

    @Override
    public String toString() {
        // A starting capacity of 0 is allowed; the first append enlarges the buffer.
        StringBuilder objString = new java.lang.StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmNoCompatibleHostForSecondaryEvent");
        objString.append(":\n");

        // The extra "\n" after ":\n" produces one empty line, giving the class name and a colon, a
        // blank line, then "inherited from " and VmEvent's output.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
