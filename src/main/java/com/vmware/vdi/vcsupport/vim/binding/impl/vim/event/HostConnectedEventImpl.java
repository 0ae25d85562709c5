package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records a host connection.
 */
public class HostConnectedEventImpl extends HostConnectedEvent {

   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostConnectedEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostConnectedEventImpl(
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
      // The class keeps no state of its own; all values go to HostEventImpl. Mixing up same-typed
      // arguments such as userName and changeTag compiles silently.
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
      // Capacity 0 is a hint only; the builder expands on the first append.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostConnectedEventImpl");
      builder.append(":\n");
      
      // This newline leaves a blank line after the header because this class prints no fields.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
