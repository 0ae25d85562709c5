package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmNoCompatibleHostForSecondaryEvent;

/**
 * Event with no fields of its own. Every value lives in VmEventImpl, and the constructors pass
 * them through unchanged.
 */
public
class VmNoCompatibleHostForSecondaryEventImpl
   extends VmNoCompatibleHostForSecondaryEvent
{
   /**
    * Fixed serialization id. Changing it stops instances serialized earlier from being
    * deserialized.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public
   VmNoCompatibleHostForSecondaryEventImpl()
   {
      // No-op.
   }

   /**
    * Constructor.
    */
   public
   VmNoCompatibleHostForSecondaryEventImpl(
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
      java.lang.String changeTag,
      boolean template)
   {
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         template);
   }

   @Override
   public String toString()
   {
      // A starting capacity of 0 is valid, and the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmNoCompatibleHostForSecondaryEventImpl");
      objString.append(":\n");
      // With no fields of its own, the header is followed straight by this marker, which leaves a
      // blank line between them.
      objString.append("\ninherited from "); //$NON-NLS-1$
      objString.append(super.toString());
      return objString.toString();
   }
}
