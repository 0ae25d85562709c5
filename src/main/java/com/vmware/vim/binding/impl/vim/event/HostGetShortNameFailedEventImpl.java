package com.vmware.vim.binding.impl.vim.event;

/**
 * Adds no fields; the event type itself carries the meaning, and all data lives in the parent.
 */
public class HostGetShortNameFailedEventImpl
   extends com.vmware.vim.binding.vim.event.HostGetShortNameFailedEvent {



   public HostGetShortNameFailedEventImpl() {
   }

   public HostGetShortNameFailedEventImpl(int key,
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
    * Keep this value fixed, or earlier serialized instances will no longer deserialize.
    */
   private static final long serialVersionUID = 1L;



   /**
    * Only the class name heads the text; capacity 0 is just a starting size and the builder grows
    * as needed.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostGetShortNameFailedEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
