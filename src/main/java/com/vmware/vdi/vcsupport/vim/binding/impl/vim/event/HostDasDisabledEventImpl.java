package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasDisabledEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records when VMWare High Availability has been disabled
 */
public class HostDasDisabledEventImpl extends HostDasDisabledEvent {

   /**
    * Changing this value breaks reading instances serialized under the old one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Runs only the superclass no-arg constructor; nothing is set here.
    */
   public HostDasDisabledEventImpl() {
      // void
   }
   
   /**
    * Every argument is forwarded to HostEventImpl, as this class declares no fields.
    */
   public HostDasDisabledEventImpl(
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
      // Order must match HostEventImpl's parameters; swapping same-typed ones such as userName and
      // changeTag still compiles.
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
      // Zero is only the starting capacity.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostDasDisabledEventImpl");
      builder.append(":\n");
      
      // Gives ":\n\ninherited from ", a blank line, since no fields of this class are printed.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
