package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NASDatastoreCreatedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <code>NASDatastoreCreatedEvent</code> represents an event issued
 * when a NASDatastore is created.
 */
public class NASDatastoreCreatedEventImpl extends NASDatastoreCreatedEvent {
   /**
    * Fixed serialization identifier. Adding or removing fields does not change it, so streams
    * written before such a change still read. Added fields are left at their defaults and dropped
    * ones are ignored.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null after the default constructor until the full constructor or setDatastore sets it.
    * toString prints "null" for it.
    */
   private DatastoreEventArgument datastore;

   /**
    * <code>NASDatastoreCreatedEvent</code> default constructor
    */
   public NASDatastoreCreatedEventImpl() {
   }

   /**
    * <code>NASDatastoreCreatedEvent</code> constructor.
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
    * @param datastore   Details of the datastore part of the event.
    */
   public NASDatastoreCreatedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, DatastoreEventArgument datastore)
   {
      // ds and datastore share the type DatastoreEventArgument. ds goes to HostEventImpl while
      // datastore is kept here, so swapping them compiles but files each value under the other
      // name.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, datastore, null);
      this.datastore = datastore;
   }

   @Override
   public DatastoreEventArgument getDatastore()
   {
      return this.datastore;
   }

   @Override
   public void setDatastore(DatastoreEventArgument datastore)
   {
      this.datastore = datastore;
   }

   /**
    * The datastore is printed as its class name, '@' and its hash code in hex, the shape of
    * Object's default toString. Its own toString is never called here. For example, a hash code of
    * 255 prints as "ff".
    */
   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      buffer.append(NASDatastoreCreatedEventImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("datastore = ");
      if (datastore == null) {
         buffer.append("null");
      } else {
         buffer.append(datastore.getClass().getName());
         buffer.append('@');
         buffer.append(Integer.toHexString(datastore.hashCode()));
      }
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
