package com.vmware.vim.binding.impl.vim.event;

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
 * A non-VI workload has been detected on a datastore.
 */
public class NonVIWorkloadDetectedOnDatastoreEventImpl
      extends NonVIWorkloadDetectedOnDatastoreEvent
{

   /**
    * Fixed at 1. A different value breaks deserialization of stored instances.
    */
   private static final long
         serialVersionUID = 1L;

   /**
    * Inherited fields keep their Java defaults until set.
    */
   public NonVIWorkloadDetectedOnDatastoreEventImpl() {
   }

   public NonVIWorkloadDetectedOnDatastoreEventImpl(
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
         DatastoreEventArgument datastore) {
      // Unlike an event that keeps its own datastore field, this one passes datastore to the
      // superclass with the other arguments.
      super(
         key,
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
         datastore);
   }

   public String toString() {
      // Capacity 0, since there is no field of its own to print.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.NonVIWorkloadDetectedOnDatastoreEventImpl");
      objString.append(":\n");

      // All field values in the output come from the superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
