package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasEnabledEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records when VMWare High Availability has been enabled
 */
public class HostDasEnabledEventImpl extends HostDasEnabledEvent {

   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostDasEnabledEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostDasEnabledEventImpl(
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
      // The class holds no fields, so everything goes to HostEventImpl. A swap of same-typed
      // arguments like userName and changeTag is not caught by the compiler.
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
      // Zero is only an initial capacity; the builder grows when appended to.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostDasEnabledEventImpl");
      builder.append(":\n");
      
      // The leading newline leaves a blank line after the header, since this class has nothing of
      // its own to print.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
