package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCompliantEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records when a host is compliant with a profile.
 */
public class HostCompliantEventImpl extends HostCompliantEvent {

   /**
    * Keep this fixed; a changed value makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostCompliantEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostCompliantEventImpl(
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
      // Nothing is stored here, since the class has no fields of its own. Same-typed pairs such as
      // chainId and key must keep the supertype's order, because a swap is not caught at compile
      // time.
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
      // The 0 is a starting capacity, not a limit.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostCompliantEventImpl");
      builder.append(":\n");
      
      // The leading newline yields an empty line after the header, since no own fields sit between
      // them.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
