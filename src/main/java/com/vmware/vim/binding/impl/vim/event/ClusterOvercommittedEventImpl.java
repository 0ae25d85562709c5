package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterOvercommittedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. Only its interface and its class name in toString set it apart from
 * ClusterEventImpl.
 */
public class ClusterOvercommittedEventImpl extends ClusterOvercommittedEvent {

   /**
    * Fixed at 1L. Changing it breaks deserialization of instances written under the current value.
    */
   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ClusterOvercommittedEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>ClusterEvent</code> and
    * <code>ClusterOvercommittedEvent</code> fields to the passed-in values.
    */
   public ClusterOvercommittedEventImpl(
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
      // Forwarded by position. The two ints, and the message and change tag Strings, can be
      // swapped without a compile error.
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
      // Capacity 0 is only an initial size, since there are no own fields to print.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ClusterOvercommittedEventImpl");
      objString.append(":\n");

      // Inherited cluster and event text follows this marker.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
