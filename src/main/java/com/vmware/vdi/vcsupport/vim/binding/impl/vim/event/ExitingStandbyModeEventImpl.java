/*
 * Gives the event type for a host leaving standby mode a concrete subclass that adds only
 * constructors and a text form. Every field lives in the superclass: the full constructor forwards
 * values to it, and toString wraps the superclass's own text under this class's name.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

public
class ExitingStandbyModeEventImpl extends com.vmware.vim.binding.vim.event.ExitingStandbyModeEvent {
   private static final long serialVersionUID = 1L;
   
   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   public
   ExitingStandbyModeEventImpl()
   {
      // Do nothing
   }

   /**
    * Builds a fully populated event by handing each argument to the superclass unchanged, with no
    * checks or copies here.
    */
   public
   ExitingStandbyModeEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag)
   {
      // Argument order must match the superclass constructor; swapping key and chainId, or the two
      // trailing strings, still compiles but stores values in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   //--------------------------------------------------------------------------
   // Methods overriding super class
   //--------------------------------------------------------------------------
   public String
   toString()
   {
      StringBuilder buffer = new StringBuilder(0);
      
      // Output reads as the class name, a colon, a blank line, then "inherited from " followed by
      // the superclass text.
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ExitingStandbyModeEventImpl");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      // All field values come from the superclass text, since this class declares no fields of its
      // own.
      buffer.append(super.toString());

      return buffer.toString();
   }
}
