/*
 * A VmEvent subtype with no fields of its own. Both constructors leave all state to VmEvent, so
 * this class differs from its parent only by its type, its annotations and the header that
 * toString puts before VmEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Stop restarting a marked VM. The limit of VM restarts has been reached.
 */
@versionClass(version5.class)
@wsdlName("VmMaxFTRestartCountReached")
@data
public class VmMaxFTRestartCountReached extends VmEvent {
    private static final long serialVersionUID = 1L;
    /**
     * Sets no fields here; Java implicitly calls VmEvent's no-argument constructor for the
     * inherited state.
     */
    public VmMaxFTRestartCountReached() {}
    public VmMaxFTRestartCountReached(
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
        // Passes the arguments on in the order they arrive. The two ints and the three Strings
        // could be swapped by mistake and the code would still compile.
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
        // A capacity of 0 only means the first append grows the buffer; the output is the same.
        StringBuilder objString = new java.lang.StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmMaxFTRestartCountReached");
        objString.append(":\n");

        // Together with the ":\n" above, the leading newline leaves a blank line, so the output is
        // the class name and a colon, an empty line, then "inherited from " and VmEvent's text.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
