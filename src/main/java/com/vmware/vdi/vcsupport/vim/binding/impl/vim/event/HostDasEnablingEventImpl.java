package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasEnablingEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records when VMWare High Availability is being enabled
 */
public class HostDasEnablingEventImpl extends HostDasEnablingEvent {

   /**
    * Keep this fixed; a different value makes earlier serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostDasEnablingEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostDasEnablingEventImpl(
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
      // Passes all values to HostEventImpl in its order. chainId and key, or the three Strings,
      // can be swapped without a compile error.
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
      // Capacity 0 is a hint, not a limit; the buffer grows on append.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostDasEnablingEventImpl");
      builder.append(":\n");
      
      // With no fields listed, output is "...HostDasEnablingEventImpl:\n\ninherited from "
      // followed by the supertype text.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
