package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NotEnoughResourcesToStartVmEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A VM event that adds no properties to those of VmEventImpl; every value it carries is stored by
 * the superclass.
 */
public class NotEnoughResourcesToStartVmEventImpl extends NotEnoughResourcesToStartVmEvent {
   /**
    * Fixed serialization identifier. With no fields of its own, the serialized state is that of
    * VmEventImpl.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>NotEnoughResourcesToStartVmEvent</code> default constructor
    */
   public NotEnoughResourcesToStartVmEventImpl() {
   }

   /**
    * <code>NotEnoughResourcesToStartVmEvent</code> constructor.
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
    */
   public NotEnoughResourcesToStartVmEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      // All fourteen arguments go to VmEventImpl in its declared order. Same-typed neighbours (key
      // and chainId, fullFormattedMessage and changeTag) would still compile if swapped.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, null);
   }

   /**
    * Output is the class name, a colon, a blank line and then VmEventImpl's text after "inherited
    * from ".
    */
   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(0);
      buffer.append(NotEnoughResourcesToStartVmEventImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
