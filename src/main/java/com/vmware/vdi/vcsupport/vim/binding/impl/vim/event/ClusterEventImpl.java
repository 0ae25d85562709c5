package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.ClusterEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class ClusterEventImpl extends com.vmware.vim.binding.vim.event.ClusterEvent {
   
   /** default constructor */
   public ClusterEventImpl() {
      // Leaves all inherited values at the EventImpl defaults.
      super();
   }
   
   /** convenience constructor */
   public ClusterEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag) {
      // The shown cluster event classes all forward their thirteen base values through this
      // constructor to EventImpl, so its parameter order must match theirs.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   
   /**
    * Convert this <code>vim.event.ClusterEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // No own fields, so the builder starts with capacity 0 and grows as needed.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ClusterEventImpl");
      result.append(":\n");
      result.append("\ninherited from ");
      // The cluster event subclasses call this through super.toString(), so this header appears in
      // the middle of their output, between their block and the EventImpl block.
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
