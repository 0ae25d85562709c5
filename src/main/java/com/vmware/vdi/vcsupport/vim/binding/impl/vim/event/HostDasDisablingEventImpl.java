package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasDisablingEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records when VMWare High Availability is being disabled
 */
public class HostDasDisablingEventImpl extends HostDasDisablingEvent {

   /**
    * Instances serialized under a different value of this field fail to deserialize, so keep it at
    * 1L.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostDasDisablingEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostDasDisablingEventImpl(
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
      // All state lives in HostEventImpl. The arguments keep its order, and same-typed neighbours
      // such as chainId and key would compile even if swapped.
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
      // The capacity 0 is a starting size; appends grow it.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      // Hard-coded, so subclasses print this name as well and a rename must update it by hand.
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostDasDisablingEventImpl");
      builder.append(":\n");
      
      // No own fields are printed, so this newline leaves one blank line before the supertype
      // text.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
