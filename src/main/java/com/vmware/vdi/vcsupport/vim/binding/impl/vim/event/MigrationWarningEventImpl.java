package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationWarningEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <code>MigrationWarningEvent</code> captures a warning occurring during
 * a migration. It adds no properties to those inherited from
 * <code>MigrationEvent</code>.
 */
public class MigrationWarningEventImpl extends MigrationWarningEvent {
   /**
    * Fixed so Java serialization does not compute an identifier from the class shape. This class
    * adds no fields, so its serialized state is exactly that of MigrationEventImpl.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>MigrationWarningEvent</code> default constructor
    */
   public MigrationWarningEventImpl() {
   }

   /**
    * <code>MigrationWarningEvent</code> constructor.
    *
    * @param key         Key of an <code>vim.event.Event</code> unique to a
    *                    <code>vim.ManagedEntity</code>
    * @param chainId     Globally unique identifier to group related events
    *                    triggered through the same API call
    * @param createdTime Timestamp of an <code>vim.event.Event</code>
    * @param userName    Login name of the user who initiated the action
    *                    resulting in the event. Empty if caused by the system
    * @param datacenter  Datacenter information for the <code>vim.event.Event</code>
    * @param computeResource
    *                    <code>vim.ComputeResource</code> information for the
    *                    <code>vim.event.Event</code>
    * @param host        <code>vim.HostSystem</code> information for the
    *                    <code>vim.event.Event</code>
    * @param vm          <code>vim.VirtualMachine</code> information for the
    *                    <code>vim.event.Event</code>
    * @param ds          <code>vim.Datastore</code> information for the
    *                    <code>vim.event.Event</code>
    * @param net         <code>vim.Network</code> information for the
    *                    <code>vim.event.Event</code>
    * @param dvs         <code>vim.DistributedVirtualSwitch</code> information
    *                    for the <code>vim.event.Event</code>
    * @param fullFormattedMessage
    *                    Fully-Formatted system-generated message describing
    *                    the <code>vim.event.Event</code>
    * @param changeTag   Provider-specific opaque value that is guaranteed
    *                    be different when data relevant to the solution
    *                    changes in the event.
    * @param template    Whether the VM is a template
    * @param fault       Describes the details of the cause.
    */
   public MigrationWarningEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception fault)
   {
      // Arguments are positional and several share a type: key and chainId are both int, and
      // fullFormattedMessage and changeTag are both String. A swapped pair still compiles, so keep
      // this order matched to the MigrationEventImpl constructor.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, fault);
   }

   /**
    * With no fields of its own, the output is only the class name, a colon, a blank line and the
    * superclass text. For example: "...MigrationWarningEventImpl:\n\ninherited from " followed by
    * MigrationEventImpl's output.
    */
   @Override
   public String toString()
   {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      StringBuilder buffer = new StringBuilder(0);
      buffer.append(MigrationWarningEventImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
