/*
 * Records that a fault tolerance virtual machine was terminated, adding one optional reason string
 * to the VmEvent data. The last constructor passes its first fourteen arguments to VmEvent and
 * stores reason. The other two constructors leave reason null until setReason or a direct field
 * write supplies it. toString prints the reason and then the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("VmFaultToleranceVmTerminatedEvent")
@data
@propertyOrder({ "reason" })
public class VmFaultToleranceVmTerminatedEvent extends VmEvent {
    // Fixed serialization version; changing it breaks deserializing instances written before.
    private static final long serialVersionUID = 1L;

    // Leaves reason null until setReason is called or the field is written directly.
    public VmFaultToleranceVmTerminatedEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmFaultToleranceVmTerminatedEvent(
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

    public VmFaultToleranceVmTerminatedEvent(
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
            String reason) {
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
        // Stored as given; null stands for an unset reason, matching the optional marking on the
        // accessors.
        this.reason = reason;
    }

    /**
     * The reason why the virtual machine was terminated; may be unset.
     */
    public String reason;
    /**
     * @return The reason why the virtual machine was terminated; may be unset.
     */
    @optional
    @versionClass(version5.class)
    public String getReason() {
      return reason;
    }
    /**
     * @param reason The reason why the virtual machine was terminated; may be unset.
     */
    @optional
    @versionClass(version5.class)
    public void setReason(String reason) {
      this.reason = reason;
    }

    @Override
    public String toString() {
        // 40 is the starting capacity, not a limit; longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmFaultToleranceVmTerminatedEvent");
        objString.append(":\n");
        objString.append("reason = ");
        // A null reason appears as the text null, so an unset reason and the literal string null
        // print alike.
        objString.append(reason);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
