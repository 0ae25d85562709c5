/*
 * Marks a host event that holds no data beyond what HostEvent holds. Its constructors forward all
 * thirteen values to HostEvent unchanged, and the no-argument one leaves everything at the
 * parent's defaults. The class adds only its own header to HostEvent's string form.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The host is compatible with the profile associated with the cluster.
 * 
 */
@versionClass(version5.class)
@wsdlName("HostCompliantEvent")
@data
public class HostCompliantEvent extends HostEvent {
    private static final long serialVersionUID = 1L;
    public HostCompliantEvent() {}

    public HostCompliantEvent(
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
            changeTag);
    }

    @Override
    public String toString() {
        // The builder starts with zero capacity and grows on each append. Having no fields of its
        // own, the text is the class name, a colon, a blank line, then "inherited from" and the
        // parent's text.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostCompliantEvent");
        objString.append(":\n");

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
