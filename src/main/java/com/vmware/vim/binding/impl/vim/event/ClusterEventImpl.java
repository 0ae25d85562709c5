package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to EventImpl. Cluster event subclasses build on it, and its full constructor only
 * forwards the shared values.
 */
public class ClusterEventImpl extends ClusterEvent {

   /**
    * Fixed at 1L. Changing it breaks deserialization of instances written under the current value.
    */
   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ClusterEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own and <code>ClusterEvent</code> fields to the
    * passed-in values.
    */
   public ClusterEventImpl(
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
      String changeTag) {
      // Parameter order must match the superclass constructor. Two ints and two trailing Strings
      // can be swapped without a compile error.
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
         changeTag);

   }

   /**
    * Returns a string representation of the object.
    *
    * @return String
    * @hidden
    */
   @Override
   public String toString() {
      // Starts at capacity 0 because this class prints no fields of its own.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ClusterEventImpl");
      objString.append(":\n");

      // The event fields follow this marker, from the superclass toString.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
