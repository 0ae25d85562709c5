/*
 * Marks a reconfigured scheduled task and has no fields of its own: both constructors only
 * delegate, passing all fifteen values to the superclass. toString adds just a class-name header
 * before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskReconfiguredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all") public class ScheduledTaskReconfiguredEventImpl
      extends ScheduledTaskReconfiguredEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public ScheduledTaskReconfiguredEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public ScheduledTaskReconfiguredEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenter,
      final ComputeResourceEventArgument computeResource,
      final HostEventArgument host,
      final VmEventArgument vm,
      final DatastoreEventArgument ds,
      final NetworkEventArgument net,
      final DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final ScheduledTaskEventArgument scheduledTask,
      final ManagedEntityEventArgument entity) {
      // Delegates every argument unchanged; the order must match the superclass constructor, since
      // key and chainId are both int and fullFormattedMessage and changeTag are both String, so a
      // swap would still compile.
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
         scheduledTask,
         entity);
   }

   /**
    * Return the string representation of this object
    */
   @Override public String toString() {
      // A capacity of 0 is allowed; the builder expands on the first append, and with no own
      // fields there is little to size for.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskReconfiguredEventImpl");
      objString.append(":\n");

      // Nothing is printed between the header and this newline, so the output has the header line,
      // then an empty line, then the inherited text.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
