package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoAccessUserEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <code>NoAccessUserEvent</code> is a session event for a login
 * request that was denied to a user without access.
 */
public class NoAccessUserEventImpl extends NoAccessUserEvent {
   /**
    * Fixed serialization identifier. It stays 1 when fields change, so older streams keep reading
    * with unmatched fields defaulted or ignored.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null after the default constructor until setIpAddress or the full constructor sets it. No
    * format check is made on the string.
    */
   private String ipAddress;

   /**
    * <code>NoAccessUserEvent</code> default constructor
    */
   public NoAccessUserEventImpl() {
   }

   /**
    * <code>NoAccessUserEvent</code> constructor.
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
    * @param ipAddress   Ip address of the client that attempted to log in.
    */
   public NoAccessUserEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String ipAddress)
   {
      // Three String parameters sit together (fullFormattedMessage, changeTag, ipAddress), and
      // only the last is kept here. Their order must match the declaration exactly, because a swap
      // still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, ipAddress);
      this.ipAddress = ipAddress;
   }

   @Override
   public String getIpAddress()
   {
      return this.ipAddress;
   }

   @Override
   public void setIpAddress(String ipAddress)
   {
      this.ipAddress = ipAddress;
   }

   /**
    * ipAddress is a String, so it is appended as its own text rather than as class name and hash.
    * A null value appends "null" through StringBuilder.append(String), giving "ipAddress = null".
    */
   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      buffer.append(NoAccessUserEventImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("ipAddress = ");
      buffer.append(ipAddress);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
