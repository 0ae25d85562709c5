package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.AuthorizationEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class AuthorizationEventImpl extends com.vmware.vim.binding.vim.event.AuthorizationEvent {
   
   /** default constructor */
   public AuthorizationEventImpl() {
      super();
   }
   
   /** convenience constructor */
   public AuthorizationEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag) {
      // Passes all thirteen base values to EventImpl unchanged and in order. Three of them are
      // Strings, so a reordering compiles silently yet mislabels the event.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   
   /**
    * Convert this <code>vim.event.AuthorizationEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // This class has no fields of its own, so the builder starts empty and grows on the first
      // append.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AuthorizationEventImpl");
      result.append(":\n");
      // The leading newline leaves a blank line after "AuthorizationEventImpl:" because no own
      // attributes come between.
      result.append("\ninherited from ");
      // Supplies the EventImpl attributes after this class's header.
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
