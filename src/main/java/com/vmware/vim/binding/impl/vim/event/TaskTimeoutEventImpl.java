package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TaskTimeoutEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Differs from TaskEventImpl only by its type and its toString header. It has no fields of its
 * own.
 */
@SuppressWarnings("all") public class TaskTimeoutEventImpl extends TaskTimeoutEvent {
   /**
    * Java serialization checks this value on read; changing it breaks reading earlier serialized
    * forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public TaskTimeoutEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public TaskTimeoutEventImpl(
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
      final TaskInfo info) {
      // Forwards all arguments, including info, to TaskEventImpl unchanged.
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
         info);
   }

   /**
    * Return the string representation of this object
    */
   @Override public String toString() {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.TaskTimeoutEventImpl");
      objString.append(":\n");

      // The header and an empty line come first, then the TaskEventImpl text, which itself ends
      // with the EventImpl text.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
