package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NonVIWorkloadDetectedOnDatastoreEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A <code>NonVIWorkloadDetectedOnDatastoreEvent</code> event is used when
 * a Non-VI workload is detected on a datastore.
 */
public class NonVIWorkloadDetectedOnDatastoreEventImpl extends NonVIWorkloadDetectedOnDatastoreEvent {
   /**
    * Fixed serialization identifier. This class declares no fields, so its serialized state is
    * that of DatastoreEventImpl.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>NonVIWorkloadDetectedOnDatastoreEvent</code> default constructor
    */
   public NonVIWorkloadDetectedOnDatastoreEventImpl() {
   }

   /**
    * <code>NonVIWorkloadDetectedOnDatastoreEvent</code> constructor.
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
    * @param workloadDatastore
    *                    The datastore the event is about
    */
   public NonVIWorkloadDetectedOnDatastoreEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, DatastoreEventArgument workloadDatastore)
   {
      // workloadDatastore is handed on as the last argument to DatastoreEventImpl; this class
      // keeps no field for it. ds and workloadDatastore share the type DatastoreEventArgument, so
      // swapping them compiles but stores each under the other name.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, workloadDatastore);
   }

   /**
    * Prints only the class name, a blank line and DatastoreEventImpl's text. Any workloadDatastore
    * value appears only if the superclass prints it.
    */
   @Override
   public String toString()
   {
      // Capacity 0 is a starting size only; the builder grows as text is added.
      StringBuilder buffer = new StringBuilder(0);
      buffer.append(NonVIWorkloadDetectedOnDatastoreEventImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
