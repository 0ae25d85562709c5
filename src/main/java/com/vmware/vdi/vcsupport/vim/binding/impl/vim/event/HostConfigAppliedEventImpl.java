package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConfigAppliedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records when a host has been reconfigured to match profile.
 */
public class HostConfigAppliedEventImpl extends HostConfigAppliedEvent {

   /**
    * Instances serialized under another value of this field will not deserialize, so leave it at
    * 1L.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostConfigAppliedEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostConfigAppliedEventImpl(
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
      // Passes everything to HostEventImpl in its parameter order. Two ints and three Strings sit
      // side by side, so a misordered call still compiles.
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
      // Starts empty; appends grow the buffer as needed.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostConfigAppliedEventImpl");
      builder.append(":\n");
      
      // With no own fields to list, output reads "...HostConfigAppliedEventImpl:\n\ninherited from
      // " plus the supertype text.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
