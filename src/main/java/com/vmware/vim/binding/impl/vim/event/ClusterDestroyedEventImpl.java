package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterDestroyedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. It differs from ClusterEventImpl only in the interface it implements and the
 * name shown by toString.
 */
public class ClusterDestroyedEventImpl extends ClusterDestroyedEvent {

   /**
    * Fixed at 1L. Changing it breaks deserialization of instances written under the current value.
    */
   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ClusterDestroyedEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>ClusterEvent</code> and
    * <code>ClusterDestroyedEvent</code> fields to the passed-in values.
    */
   public ClusterDestroyedEventImpl(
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
      // Forwards by position. The two ints and the two trailing Strings share types, so a swap
      // compiles but mixes values.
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
      // A capacity of 0 is only a start. The builder grows for the class name and the inherited
      // text.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ClusterDestroyedEventImpl");
      objString.append(":\n");

      // Everything after this marker comes from the superclass toString.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
