package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConnectionLostEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records a host disconnect.
 */
public class HostConnectionLostEventImpl extends HostConnectionLostEvent {

   /**
    * Keep fixed; data serialized under a different value fails to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostConnectionLostEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostConnectionLostEventImpl(
      final int                        chainId, 
      final int                        key, 
      final java.util.Calendar         createdTime, 
      final java.lang.String                 fullFormattedMessage, 
      final DatacenterEventArgument    datacenter, 
      final ComputeResourceEventArgument computeResource, 
      final HostEventArgument          host, 
      final VmEventArgument            vm, 
      final DatastoreEventArgument     ds, 
      final NetworkEventArgument       net, 
      final DvsEventArgument           dvs, 
      final java.lang.String                 userName, 
      final java.lang.String                 changeTag
   ) { 
      // Every value is forwarded to HostEventImpl unchanged. The order must match its parameters,
      // since same-typed ones like chainId and key can be swapped without a compile error.
      super(
         chainId, 
         key, 
         createdTime, 
         fullFormattedMessage, 
         datacenter, 
         computeResource, 
         host, 
         vm, 
         ds, 
         net, 
         dvs, 
         userName, 
         changeTag
      );
   }

   /**
    * Get a string representation of this object.
    */
   public java.lang.String toString() {
      // Zero is the initial capacity only; growth happens on append.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostConnectionLostEventImpl");
      builder.append(":\n");
      
      // No own fields come between, so the header and the supertype text are split by one blank
      // line.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
