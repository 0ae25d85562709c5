package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.CanceledHostOperationEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields of its own. It differs from HostEventImpl only in the interface it implements and
 * the class name that toString prints.
 */
public class CanceledHostOperationEventImpl extends CanceledHostOperationEvent {

   /**
    * Fixed at 1L. Changing it stops instances serialized under the current value from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public CanceledHostOperationEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>HostEvent</code> and
    * <code>CanceledHostOperationEvent</code> fields to the passed-in values.
    */
   public CanceledHostOperationEventImpl(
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
      // Arguments are forwarded by position. Both ints and the two trailing Strings share types,
      // so a swapped pair still compiles but stores values in the wrong fields.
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
      // A capacity of 0 is only a starting size. The builder grows as the class name and the
      // inherited text are appended.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.CanceledHostOperationEventImpl");
      objString.append(":\n");

      // The superclass text follows this marker, so the output holds one block per level of the
      // hierarchy.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
