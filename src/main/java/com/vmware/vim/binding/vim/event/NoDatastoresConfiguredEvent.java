/*
 * Reports through its type alone that a host could not be added to an inventory because no
 * datastores were configured; it adds no fields to HostEvent. The constructor passes all thirteen
 * event arguments on unchanged. toString prints only the class name, a blank line and the
 * inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that no datastores have been configured so
 * that the host can not be added to an inventory.
 */
@versionClass(version2.class)
@wsdlName("NoDatastoresConfiguredEvent")
@data
public class NoDatastoresConfiguredEvent extends HostEvent {
    private static final long serialVersionUID = 1L;

    public NoDatastoresConfiguredEvent() {
    }

    public NoDatastoresConfiguredEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // A capacity of 0 is only a starting size; the builder grows as text is appended.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.NoDatastoresConfiguredEvent").append(":\n");
        // This empty line stands where field lines would go, so the layout matches the event types
        // that have fields.
        objString.append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
