package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.SessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base type for the session events here. It adds no fields to EventImpl.
 */
@SuppressWarnings("all") public class SessionEventImpl extends SessionEvent {
   /**
    * Java serialization checks this value on read; changing it breaks reading earlier serialized
    * forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public SessionEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public SessionEventImpl(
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
      final String changeTag) {
      // Forwards every common event field to EventImpl in its order.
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
    * Return the string representation of this object
    */
   @Override public String toString() {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.SessionEventImpl");
      objString.append(":\n");

      // Subclasses put their own text before this, so the EventImpl text always ends the output.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
