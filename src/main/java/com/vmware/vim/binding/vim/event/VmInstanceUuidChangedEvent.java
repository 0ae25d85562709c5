package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when the instance UUID of the virtual machine has been changed.
 */
@versionClass(version5.class)
@wsdlName("VmInstanceUuidChangedEvent")
@data
@propertyOrder({ "oldInstanceUuid", "newInstanceUuid" })
public class VmInstanceUuidChangedEvent extends VmEvent {
    private static final long serialVersionUID = 1L;

    public VmInstanceUuidChangedEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmInstanceUuidChangedEvent(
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

    // The two trailing UUIDs follow @propertyOrder, old first and then new. Both are Strings, so a
    // call that swaps them still compiles and silently swaps them in the event.
    public VmInstanceUuidChangedEvent(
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
            String oldInstanceUuid, 
            String newInstanceUuid) {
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
        // Nothing checks that the old and new values differ. Equal or null UUIDs are stored as
        // given.
        this.oldInstanceUuid = oldInstanceUuid;
        this.newInstanceUuid = newInstanceUuid;
    }

    /**
     * Old instance UUID of the virtual machine.
     */
    public String oldInstanceUuid;
    /**
     * @return Old instance UUID of the virtual machine.
     */
    @versionClass(version5.class)
    public String getOldInstanceUuid() {
      return oldInstanceUuid;
    }
    /**
     * @param oldInstanceUuid Old instance UUID of the virtual machine.
     */
    @versionClass(version5.class)
    public void setOldInstanceUuid(String oldInstanceUuid) {
      this.oldInstanceUuid = oldInstanceUuid;
    }
    /**
     * New instance UUID of the virtual machine.
     */
    public String newInstanceUuid;
    /**
     * @return New instance UUID of the virtual machine.
     */
    @versionClass(version5.class)
    public String getNewInstanceUuid() {
      return newInstanceUuid;
    }
    /**
     * @param newInstanceUuid New instance UUID of the virtual machine.
     */
    @versionClass(version5.class)
    public void setNewInstanceUuid(String newInstanceUuid) {
      this.newInstanceUuid = newInstanceUuid;
    }

    @Override
    public String toString() {
        // Capacity 80 is only a sizing hint.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.VmInstanceUuidChangedEvent");
        objString.append(":\n");
        objString.append("oldInstanceUuid = ");
        objString.append(oldInstanceUuid);
        // Fields are separated by ",\n". The last field has no separator before the inherited
        // text.
        objString.append(",\n");
        objString.append("newInstanceUuid = ");
        objString.append(newInstanceUuid);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
