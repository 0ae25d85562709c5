/*
 * Event type that adds no fields of its own: both constructors only pass through to its parent
 * type, and toString just labels the class before appending the parent's text. Every value it
 * carries therefore lives in inherited state.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterReconfiguredEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ClusterReconfiguredEventImpl extends ClusterReconfiguredEvent {

   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ClusterReconfiguredEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>ClusterEvent</code> and
    * <code>ClusterReconfiguredEvent</code> fields to the passed-in values.
    */
   public ClusterReconfiguredEventImpl(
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
      // All thirteen constructor arguments are forwarded unchanged; nothing is kept in this class.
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
      // A starting capacity of 0 is allowed; StringBuilder expands on the first append, so the
      // output is the same as with any other starting size.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ClusterReconfiguredEventImpl");
      objString.append(":\n");

      // Nothing is printed between the label line and this marker, so the output shows the class
      // name, a blank line, then the parent's text.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
