package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedTimeoutEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records a timeout when connecting or logging in
 *  to a host.
 */
public class HostCnxFailedTimeoutEventImpl extends HostCnxFailedTimeoutEvent {

   /**
    * Instances serialized with a different value of this field fail to deserialize, so keep it
    * fixed.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public HostCnxFailedTimeoutEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostCnxFailedTimeoutEventImpl(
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
      // All state belongs to HostEventImpl and the arguments pass through in the same order.
      // Reordering same-typed ones such as userName and changeTag would still compile.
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
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 0); 

      // Written out rather than taken from getClass(), so subclasses print this name too and a
      // rename must update it.
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostCnxFailedTimeoutEventImpl");
      builder.append(":\n");
      
      // The header and the supertype text end up separated by one blank line, as in
      // ":\n\ninherited from ".
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
