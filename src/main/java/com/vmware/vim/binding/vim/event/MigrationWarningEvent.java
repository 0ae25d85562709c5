/*
 * Migration event data object that adds no fields of its own to MigrationEvent. The constructor
 * only passes its values on to the superclass, and toString wraps the superclass text under this
 * class name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("MigrationWarningEvent")
@data

public class MigrationWarningEvent extends MigrationEvent {
    private static final long serialVersionUID = 1L;

    public MigrationWarningEvent() {
    }

    /**
     * All fifteen values go unchanged to MigrationEvent; none of them is checked here.
     */
    public MigrationWarningEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception fault) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, fault);
    }

    @Override
    public String toString() {
        // Capacity 0 is only a starting size; the builder grows on the first append.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.MigrationWarningEvent");
        objString.append(":\n");
        // Because this follows the colon and line break directly, the output has an empty line
        // before the inherited text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
