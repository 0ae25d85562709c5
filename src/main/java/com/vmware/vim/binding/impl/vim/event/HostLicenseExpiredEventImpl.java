package com.vmware.vim.binding.impl.vim.event;

/**
 * Adds nothing to the license event it extends; the type alone identifies it.
 */
public class HostLicenseExpiredEventImpl
   extends com.vmware.vim.binding.vim.event.HostLicenseExpiredEvent {



   public HostLicenseExpiredEventImpl() {
   }

   public HostLicenseExpiredEventImpl(int key,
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

   /**
    * Keep fixed, or previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;



   /**
    * Class name only, then the parent's text; the builder's starting capacity of 0 just grows on
    * first append.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostLicenseExpiredEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
