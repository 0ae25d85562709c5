/*
 * Records that a virtual machine's instance UUID clashes with another machine's. It holds the
 * other machine as a VmEventArgument and the shared UUID as a string, alongside the VmEvent data.
 * The sixteen-argument constructor hands its first fourteen values to VmEvent and stores the last
 * two. The other constructors leave both fields null until setters or direct field writes fill
 * them. toString prints the conflicting machine only by class name and hash, then the UUID, then
 * the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a conflicting instance UUID of the virtual machine.
 */
@versionClass(version5.class)
@wsdlName("VmInstanceUuidConflictEvent")
@data
@propertyOrder({ "conflictedVm", "instanceUuid" })
public class VmInstanceUuidConflictEvent extends VmEvent {
    // Fixed serialization version; changing it breaks deserializing instances written before.
    private static final long serialVersionUID = 1L;

    public VmInstanceUuidConflictEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmInstanceUuidConflictEvent(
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

    public VmInstanceUuidConflictEvent(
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
            VmEventArgument conflictedVm, 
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
        // The conflicting machine is kept by reference, not copied, so later changes to that
        // VmEventArgument object show up here.
        this.conflictedVm = conflictedVm;
        // Both values are stored as given; nothing checks that instanceUuid matches the UUID of vm
        // or conflictedVm.
        this.instanceUuid = instanceUuid;
    }

    /**
     * VM which has the same instance UUID.
     */
    public VmEventArgument conflictedVm;
    /**
     * @return VM which has the same instance UUID.
     */
    @versionClass(version5.class)
    public VmEventArgument getConflictedVm() {
      return conflictedVm;
    }
    /**
     * @param conflictedVm VM which has the same instance UUID.
     */
    @versionClass(version5.class)
    public void setConflictedVm(VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
    }
    /**
     * The conflicting instance UUID of the virtual machine.
     */
    public String instanceUuid;
    /**
     * @return The conflicting instance UUID of the virtual machine.
     */
    @versionClass(version5.class)
    public String getInstanceUuid() {
      return instanceUuid;
    }
    /**
     * @param instanceUuid The conflicting instance UUID of the virtual machine.
     */
    @versionClass(version5.class)
    public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
    }

    @Override
    public String toString() {
        // 80 is only the starting capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.VmInstanceUuidConflictEvent");
        objString.append(":\n");
        objString.append("conflictedVm = ");
        // The conflicting machine is printed as its class name and hexadecimal hash code rather
        // than through its own toString, so its contents never appear here; a null machine is
        // written out explicitly as null.
        if (this.conflictedVm == null) {
            objString.append("null");
        } else {
            objString.append(this.conflictedVm.getClass().getName());
            objString.append("@");
            // Integer.toHexString gives the unsigned hex form, so a hash code of 255 prints as ff
            // and -1 prints as ffffffff.
            objString.append(Integer.toHexString(this.conflictedVm.hashCode()));
        }
        objString.append(",\n");
        objString.append("instanceUuid = ");
        // A null UUID prints as the text null.
        objString.append(instanceUuid);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
