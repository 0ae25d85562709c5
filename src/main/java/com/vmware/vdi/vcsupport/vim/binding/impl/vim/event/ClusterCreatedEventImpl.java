package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.ClusterCreatedEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class ClusterCreatedEventImpl extends com.vmware.vim.binding.vim.event.ClusterCreatedEvent {
   /**
    * May be null. toString handles that case explicitly.
    */
   private com.vmware.vim.binding.vim.event.FolderEventArgument parent;

   /** default constructor */
   public ClusterCreatedEventImpl() {
      // parent stays null until setParent is called.
      super();
   }
   
   /** convenience constructor */
   public ClusterCreatedEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, com.vmware.vim.binding.vim.event.FolderEventArgument parent) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, parent);
      // Stored as given, without a null check or copy.
      this.parent = parent;
   }
   
   /**
    * Returns the stored reference, not a copy, so changes made through it affect this event.
    */
   public com.vmware.vim.binding.vim.event.FolderEventArgument getParent() {
      return this.parent;
   }
   
   /**
    * Accepts null, which toString prints as "parent = null".
    */
   public void setParent(final com.vmware.vim.binding.vim.event.FolderEventArgument parent) {
      this.parent = parent;
   }
   
   /**
    * Convert this <code>vim.event.ClusterCreatedEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // Only a starting capacity. The builder grows past 40 as soon as the class name is appended.
      final StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ClusterCreatedEventImpl");
      result.append(":\n");
      result.append("parent = ");
      // Without this test, the else branch would throw NullPointerException when parent is null.
      if (this.parent == null) result.append("null");
      else {
         // Shows only the type name and hex hashCode, not parent's fields. For example, hashCode
         // 4096 prints as "@1000".
         result.append(this.parent.getClass().getName()); result.append("@"); result.append(java.lang.Integer.toHexString(this.parent.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
