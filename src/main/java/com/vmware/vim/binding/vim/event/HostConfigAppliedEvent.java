/*
 * Records, as a type distinct from HostEvent, that host configuration was applied. It holds no
 * extra data, so both the field-taking constructor and toString simply defer to HostEvent, and
 * toString adds only this class's name in front.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Successfully applied host configurations
 * 
 */
@versionClass(version5.class)
@wsdlName("HostConfigAppliedEvent")
@data
public class HostConfigAppliedEvent extends HostEvent {
    private static final long serialVersionUID = 1L;
    public HostConfigAppliedEvent() {}

    public HostConfigAppliedEvent(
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
        // Zero initial capacity is only a sizing hint, since the builder grows as text is added.
        // Because ":\n" is followed directly by "\ninherited from ", an empty line separates the
        // header from the parent's text.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.HostConfigAppliedEvent");
        objString.append(":\n");

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
