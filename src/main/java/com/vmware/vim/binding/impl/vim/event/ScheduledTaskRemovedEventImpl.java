package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskRemovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Differs from ScheduledTaskEventImpl only by its type and its toString header. It has no fields
 * of its own.
 */
@SuppressWarnings("all") public class ScheduledTaskRemovedEventImpl
      extends ScheduledTaskRemovedEvent {
   /**
    * Java serialization checks this value on read; changing it breaks reading earlier serialized
    * forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public ScheduledTaskRemovedEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public ScheduledTaskRemovedEventImpl(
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
      // All arguments go to ScheduledTaskEventImpl unchanged and in the same order. Nothing is
      // stored here.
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
      // Capacity 0 is only a starting size; the builder enlarges itself as needed.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskRemovedEventImpl");
      objString.append(":\n");

      // No own fields, so an empty line sits between the header and the inherited text, as in
      // "...RemovedEventImpl:\n\ninherited from ...".
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
