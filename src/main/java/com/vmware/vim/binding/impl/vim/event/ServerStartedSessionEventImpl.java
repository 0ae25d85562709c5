package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ServerStartedSessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Session event with no fields of its own; it differs from SessionEventImpl only by its type and
 * its toString header.
 */
@SuppressWarnings("all") public class ServerStartedSessionEventImpl
      extends ServerStartedSessionEvent {
   /**
    * Java serialization checks this value on read; changing it breaks reading earlier serialized
    * forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public ServerStartedSessionEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public ServerStartedSessionEventImpl(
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
      // All arguments are forwarded unchanged, in SessionEventImpl order.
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
      // Capacity 0 is only a starting size; the builder grows on the first append.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ServerStartedSessionEventImpl");
      objString.append(":\n");

      // The header is followed by an empty line, as in
      // "...ServerStartedSessionEventImpl:\n\ninherited from ...".
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
