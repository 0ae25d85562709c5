package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskStartedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Differs from ScheduledTaskEventImpl only by its type and its toString header. It holds no extra
 * state.
 */
@SuppressWarnings("all") public class ScheduledTaskStartedEventImpl
      extends ScheduledTaskStartedEvent {
   /**
    * Java serialization checks this value on read; changing it breaks reading earlier serialized
    * forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public ScheduledTaskStartedEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public ScheduledTaskStartedEventImpl(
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
      // Forwards every argument unchanged in superclass order; scheduledTask and entity are kept
      // by ScheduledTaskEventImpl.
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
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskStartedEventImpl");
      objString.append(":\n");

      // With no own fields the output is "...StartedEventImpl:\n\ninherited from " followed by the
      // superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
