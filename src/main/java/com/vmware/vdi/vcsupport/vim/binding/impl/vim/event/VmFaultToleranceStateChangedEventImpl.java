package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFaultToleranceStateChangedEvent;

import java.util.Calendar;

/**
 * Records a fault tolerance state transition as the old and new VirtualMachine.FaultToleranceState
 * values, on top of the VmEventImpl data.
 */
public class VmFaultToleranceStateChangedEventImpl extends VmFaultToleranceStateChangedEvent {
   /**
    * Fixed at 1. Changing it breaks deserialization of instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both states stay null after the no-arg constructor until their setters are called.
    */
   private VirtualMachine.FaultToleranceState oldState;

   private VirtualMachine.FaultToleranceState newState;

   public  VmFaultToleranceStateChangedEventImpl()
   {
      super();
   }


   public VmFaultToleranceStateChangedEventImpl(final int key,
                                        final int chainId,
                                        final Calendar createdTime,
                                        final String userName,
                                        final DatacenterEventArgument datacenter,
                                        final ComputeResourceEventArgument computeResource,
                                        final HostEventArgument host,
                                        final VmEventArgument vm,
                                        final DatastoreEventArgument ds,
                                        final NetworkEventArgument net,
                                        final DvsEventArgument dvs,
                                        final String message,
                                        final String changeTag,
                                        final boolean eventDetailsLoaded,
                                        final VirtualMachine.FaultToleranceState oldState,
                                        final VirtualMachine.FaultToleranceState newState)
   {
      // Arguments must keep VmEventImpl's order. key and chainId are both ints, and userName,
      // message and changeTag are all Strings, so a swap still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, message, changeTag, eventDetailsLoaded, oldState, newState);
      // Stored as passed. Nothing checks that the states are non-null or that they differ.
      this.oldState = oldState;
      this.newState = newState;
   }

   public VirtualMachine.FaultToleranceState getOldState()
   {
      return oldState;
   }

   public void setOldState(final VirtualMachine.FaultToleranceState oldState)
   {
      this.oldState = oldState;
   }

   public VirtualMachine.FaultToleranceState getNewState()
   {
      return newState;
   }

   public void setNewState(final VirtualMachine.FaultToleranceState newState)
   {
      this.newState = newState;
   }


   public String toString()
   {
      // 80 is a starting capacity for the two state fields. The builder grows past it.
      final StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFaultToleranceStateChangedEventImpl:\n");
      sb.append("oldState = ");
      // append(Object) goes through String.valueOf, so a null state prints "null" instead of
      // throwing.
      sb.append(this.oldState);
      // Comma and newline separate the two fields. The last field has no trailing comma before
      // "inherited from".
      sb.append(",\n");
      sb.append("newState = ");
      sb.append(this.newState);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
