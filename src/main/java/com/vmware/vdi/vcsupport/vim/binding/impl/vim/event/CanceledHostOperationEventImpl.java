package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.CanceledHostOperationEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class CanceledHostOperationEventImpl extends com.vmware.vim.binding.vim.event.CanceledHostOperationEvent {
   
   /** default constructor */
   public CanceledHostOperationEventImpl() {
      // Leaves all inherited values at the HostEventImpl defaults.
      super();
   }
   
   /** convenience constructor */
   public CanceledHostOperationEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag) {
      // Passes the base values to HostEventImpl unchanged. This class does not check host or any
      // other argument for null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   
   /**
    * Convert this <code>vim.event.CanceledHostOperationEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // There are no own fields to print, so the builder starts with capacity 0 and grows as
      // needed.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CanceledHostOperationEventImpl");
      result.append(":\n");
      // The leading newline leaves an empty line between the header and the inherited part.
      result.append("\ninherited from ");
      // Appends the HostEventImpl text below this class's header.
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
