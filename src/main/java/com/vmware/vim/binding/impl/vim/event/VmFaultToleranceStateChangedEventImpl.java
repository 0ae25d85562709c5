/*
 * Records a virtual machine's fault tolerance state change by adding two mutable state fields,
 * oldState and newState, to the generated event type. They are filled either by the full
 * constructor, which hands the fourteen common event fields to the superclass unchanged, or by the
 * setters after the no-argument constructor. toString prints both states and then appends the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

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

public
class VmFaultToleranceStateChangedEventImpl
   extends VmFaultToleranceStateChangedEvent
{
   /**
    * Fixed version marker for Java serialization; changing it makes previously serialized
    * instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * State before the change; it stays null after the no-argument constructor until setOldState is
    * called.
    */
   private VirtualMachine.FaultToleranceState oldState;
   /**
    * State after the change; it stays null after the no-argument constructor until setNewState is
    * called.
    */
   private VirtualMachine.FaultToleranceState newState;

   /**
    * Default constructor
    */
   public VmFaultToleranceStateChangedEventImpl() {
   }

   /**
    * Constructor
    *
    * @see #setOldState
    * @see #setNewState
   * */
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
                                final String fullFormattedMessage,
                                final String changeTag,
                                final boolean template,
         final VirtualMachine.FaultToleranceState oldState,
         final VirtualMachine.FaultToleranceState newState) {
      // The common fields are passed in the superclass constructor's parameter order, so any
      // reordering there must be mirrored here.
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
      // Neither state is validated, so a null is stored as given and later printed as "null" by
      // toString.
      this.oldState = oldState;
      this.newState = newState;
   }

   @Override
   public VirtualMachine.FaultToleranceState getOldState() {
      return this.oldState;
   }

   @Override
   public void setOldState(final VirtualMachine.FaultToleranceState oldState) {
      this.oldState = oldState;
   }

   @Override
   public VirtualMachine.FaultToleranceState getNewState() {
      return this.newState;
   }

   @Override
   public void setNewState(final VirtualMachine.FaultToleranceState newState) {
      this.newState = newState;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 80 is only an initial capacity; the builder grows when the inherited text makes the result
      // longer.
      final StringBuilder b = new StringBuilder(80);
      b.append("com.vmware.vim.binding.impl.vim.event.VmFaultToleranceStateChangedEventImpl");
      b.append(":\n");
      b.append("oldState = ");
      b.append(this.oldState);
      b.append(",\n");
      b.append("newState = ");
      b.append(this.newState);
      // This class's fields are printed first, followed by the superclass rendering.
      b.append("\ninherited from ");
      b.append(super.toString());
      return b.toString();
   }
}
