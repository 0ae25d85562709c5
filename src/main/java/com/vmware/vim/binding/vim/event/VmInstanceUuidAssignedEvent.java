/*
 * Records the instance UUID assigned to a virtual machine, adding one string field to the VmEvent
 * data. The fifteen-argument constructor passes its first fourteen values to VmEvent and keeps
 * instanceUuid; the no-argument and fourteen-argument constructors leave it null. The field is
 * public, so getInstanceUuid and setInstanceUuid read and write the same value that direct access
 * does. toString prints instanceUuid and then the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("VmInstanceUuidAssignedEvent")
@data
@propertyOrder("instanceUuid")
public class VmInstanceUuidAssignedEvent extends VmEvent {
    /**
     * Fixed serialization version; changing it breaks reading instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    public VmInstanceUuidAssignedEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmInstanceUuidAssignedEvent(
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
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmInstanceUuidAssignedEvent(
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
            boolean template, 
            String instanceUuid) {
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
        // Stored without any format check; any string is accepted, including null or empty.
        this.instanceUuid = instanceUuid;
    }

    /**
     * The new instance UUID of the virtual machine.
     */
    public String instanceUuid;
    /**
     * @return The new instance UUID of the virtual machine.
     */
    @versionClass(version5.class)
    public String getInstanceUuid() {
      return instanceUuid;
    }
    /**
     * @param instanceUuid The new instance UUID of the virtual machine.
     */
    @versionClass(version5.class)
    public void setInstanceUuid(String instanceUuid) {
      // No validation; the value replaces the previous UUID outright.
      this.instanceUuid = instanceUuid;
    }

    @Override
    public String toString() {
        // 40 sets only the starting capacity; the builder grows as the superclass text is
        // appended.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmInstanceUuidAssignedEvent");
        objString.append(":\n");
        objString.append("instanceUuid = ");
        // A null UUID prints as the text null.
        objString.append(instanceUuid);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
