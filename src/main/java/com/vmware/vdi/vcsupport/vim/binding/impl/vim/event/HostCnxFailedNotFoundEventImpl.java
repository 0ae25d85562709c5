package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNotFoundEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records a host connection failure.
 */
public class HostCnxFailedNotFoundEventImpl extends HostCnxFailedNotFoundEvent {

   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostCnxFailedNotFoundEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostCnxFailedNotFoundEventImpl(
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
      // The class adds no state, so every value goes to HostEventImpl. Swapping same-typed
      // arguments such as chainId and key still compiles but stores them in the wrong fields.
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
      // Zero is only the initial capacity; the builder grows on the first append.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostCnxFailedNotFoundEventImpl");
      builder.append(":\n");
      
      // No own fields are listed, so this newline leaves a blank line between the header and the
      // supertype's text.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
