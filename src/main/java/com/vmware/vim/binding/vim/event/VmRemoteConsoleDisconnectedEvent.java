/*
 * Represents a remote console disconnecting from a virtual machine and carries no fields beyond
 * those of VmEvent. The full constructor forwards every argument unchanged to the superclass.
 * toString labels the output with this class name and then appends whatever VmEvent reports for
 * the shared event data.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when a remote console has disconnected from the virtual machine.
 * 
 */
@versionClass(version5.class)
@wsdlName("VmRemoteConsoleDisconnectedEvent")
@data
public class VmRemoteConsoleDisconnectedEvent extends VmEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Implicitly calls VmEvent's no-argument constructor, so every inherited value starts as that
     * constructor sets it.
     */
    public VmRemoteConsoleDisconnectedEvent() {
    }

    public VmRemoteConsoleDisconnectedEvent(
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
        // Pure delegation: this class stores nothing, so all fourteen values end up wherever
        // VmEvent keeps them.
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
        // The initial capacity is zero and the builder grows on each append, so this number only
        // affects how soon it reallocates.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmRemoteConsoleDisconnectedEvent");
        objString.append(":\n");
        objString.append("\ninherited from ");
        // The inherited text follows the label; for example, the result starts with the class
        // name, a colon and a blank line.
        objString.append(super.toString());
        return objString.toString();
    }
}
