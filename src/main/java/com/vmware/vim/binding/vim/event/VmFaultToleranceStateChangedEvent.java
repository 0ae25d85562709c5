/*
 * Carries a change in a virtual machine's fault tolerance state as an event: an old and a new
 * VirtualMachine.FaultToleranceState added to the common VmEvent data. Callers fill it through the
 * sixteen-argument constructor, which hands the first fourteen values to VmEvent and keeps the
 * last two. They can also use either shorter constructor and then the setters or the public
 * fields. toString prints the two states and then the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Lists oldState before newState, the same order the constructor takes them in, so swapping those
 * arguments quietly reverses the recorded transition.
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceStateChangedEvent")
@data
@propertyOrder({ "oldState", "newState" })
public class VmFaultToleranceStateChangedEvent extends VmEvent {
    // Fixed at 1 for Java serialization; changing it makes instances serialized earlier fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // Leaves oldState and newState null, as the fourteen-argument constructor below also does.
    public VmFaultToleranceStateChangedEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmFaultToleranceStateChangedEvent(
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

    public VmFaultToleranceStateChangedEvent(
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
            VirtualMachine.FaultToleranceState oldState,
            VirtualMachine.FaultToleranceState newState) {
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
        // Both states are stored as given, with no check that they differ or that either is
        // non-null.
        this.oldState = oldState;
        this.newState = newState;
    }

    /**
     * Old Fault Tolerance state on the virtual machine.
     */
    public VirtualMachine.FaultToleranceState oldState;
    /**
     * @return Old Fault Tolerance state on the virtual machine.
     */
    @versionClass(version5.class)
    public VirtualMachine.FaultToleranceState getOldState() {
      return oldState;
    }
    /**
     * @param oldState Old Fault Tolerance state on the virtual machine.
     */
    @versionClass(version5.class)
    public void setOldState(VirtualMachine.FaultToleranceState oldState) {
      this.oldState = oldState;
    }
    /**
     * New Fault Tolerance state on the virtual machine.
     */
    public VirtualMachine.FaultToleranceState newState;
    /**
     * @return New Fault Tolerance state on the virtual machine.
     */
    @versionClass(version5.class)
    public VirtualMachine.FaultToleranceState getNewState() {
      return newState;
    }
    /**
     * @param newState New Fault Tolerance state on the virtual machine.
     */
    @versionClass(version5.class)
    public void setNewState(VirtualMachine.FaultToleranceState newState) {
      this.newState = newState;
    }

    @Override
    public String toString() {
        // 80 is only the starting capacity; the builder grows past it once the superclass text is
        // added.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.VmFaultToleranceStateChangedEvent");
        objString.append(":\n");
        objString.append("oldState = ");
        // A null state appends the text null, since StringBuilder.append(Object) does that for
        // null.
        objString.append(oldState);
        objString.append(",\n");
        objString.append("newState = ");
        objString.append(newState);
        // The superclass text follows a line break, so the subclass fields always come before the
        // VmEvent fields in the output.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
