package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.ClusterReconfiguredEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class ClusterReconfiguredEventImpl extends com.vmware.vim.binding.vim.event.ClusterReconfiguredEvent {
   
   /** default constructor */
   public ClusterReconfiguredEventImpl() {
      // Leaves all inherited values at the ClusterEventImpl defaults.
      super();
   }
   
   /** convenience constructor */
   public ClusterReconfiguredEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag) {
      // Passes the base values to ClusterEventImpl unchanged. Reordering the String parameters
      // would still compile but would mislabel the event.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, null);
   }
   
   /**
    * Convert this <code>vim.event.ClusterReconfiguredEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // No own fields, so the builder starts empty and grows as text is appended.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ClusterReconfiguredEventImpl");
      result.append(":\n");
      result.append("\ninherited from ");
      // Produces nested output: this header, then the ClusterEventImpl header, then the EventImpl
      // attributes.
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
