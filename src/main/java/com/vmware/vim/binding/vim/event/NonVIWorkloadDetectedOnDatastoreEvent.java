/*
 * Reports through its type alone that a non virtual machine workload was detected on a datastore
 * that shares a VMFS volume with a Storage DRS cluster; it adds no fields to DatastoreEvent. The
 * constructor takes the thirteen common event arguments plus a trailing datastore argument and
 * passes all fourteen to DatastoreEvent in order. toString prints the class name, a blank line and
 * then the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Non virtual machine workload detected on datastore that shares VMFS volume
 * with Storage DRS cluster.
 */
@versionClass(version6.class)
@wsdlName("NonVIWorkloadDetectedOnDatastoreEvent")
@data
public class NonVIWorkloadDetectedOnDatastoreEvent extends DatastoreEvent {
    private static final long serialVersionUID = 1L;

    public NonVIWorkloadDetectedOnDatastoreEvent() {
    }

    /**
     * Both ds and datastore are DatastoreEventArgument values, but they are passed on as separate
     * arguments, so a caller must supply each one.
     */
    public NonVIWorkloadDetectedOnDatastoreEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, DatastoreEventArgument datastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, datastore);
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.NonVIWorkloadDetectedOnDatastoreEvent").append(":\n");
        // An empty line takes the place of field lines, since this class has no fields of its own.
        objString.append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
