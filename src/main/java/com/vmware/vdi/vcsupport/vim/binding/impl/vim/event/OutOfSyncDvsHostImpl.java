package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.OutOfSyncDvsHost;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The <code>OutOfSyncDvsHost</code> event is logged when the host has
 * incorrect DVS information
 */
public class OutOfSyncDvsHostImpl extends OutOfSyncDvsHost {
   private static final long serialVersionUID = 1L;
   /**
    * The array is stored as given and may be null or empty. The constructor, setter and getter all
    * share one array with the caller, so element changes made after setting are seen here.
    */
   private DvsOutOfSyncHostArgument[] hostOutOfSync;

   /**
    * <code>OutOfSyncDvsHost</code> default constructor
    */
   public OutOfSyncDvsHostImpl() {
   }

   /**
    * <code>OutOfSyncDvsHost</code> constructor.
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
    * @param hostOutOfSync
    *                    Contains the details of the hosts that are out-of-sync
    */
   public OutOfSyncDvsHostImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, DvsOutOfSyncHostArgument[] hostOutOfSync)
   {
      // The thirteen arguments before hostOutOfSync go to DvsEventImpl in its declared order; only
      // the array is kept in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, hostOutOfSync);
      this.hostOutOfSync = hostOutOfSync;
   }

   @Override
   public DvsOutOfSyncHostArgument[] getHostOutOfSync()
   {
      return this.hostOutOfSync;
   }

   @Override
   public void setHostOutOfSync(DvsOutOfSyncHostArgument[] hostOutOfSync)
   {
      this.hostOutOfSync = hostOutOfSync;
   }

   /**
    * The array goes through StringBuilder.append(Object), which prints the array's type and
    * identity hash, such as "[L...DvsOutOfSyncHostArgument;@" followed by hex. The elements are
    * not listed, and a null array prints "null".
    */
   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      buffer.append(OutOfSyncDvsHostImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("hostOutOfSync = ");
      buffer.append(hostOutOfSync);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
