package com.vmware.vim.binding.impl.vim.event;

/**
 * Carries no fields beyond the host event it extends; only the type conveys what happened.
 */
public class HostIpToShortNameFailedEventImpl
   extends com.vmware.vim.binding.vim.event.HostIpToShortNameFailedEvent {



   /**
    * Builds an instance with all inherited fields at their defaults.
    */
   public HostIpToShortNameFailedEventImpl() {
   }

   public HostIpToShortNameFailedEventImpl(int key,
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
      super(key,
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
            changeTag);
   }

   private static final long serialVersionUID = 1L;



   /**
    * Output is the class name, ":\n", then "\ninherited from " and the parent's text, leaving an
    * empty line between.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostIpToShortNameFailedEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
