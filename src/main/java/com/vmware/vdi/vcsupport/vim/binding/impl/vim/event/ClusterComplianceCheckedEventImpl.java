package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.ClusterComplianceCheckedEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class ClusterComplianceCheckedEventImpl extends com.vmware.vim.binding.vim.event.ClusterComplianceCheckedEvent {
   /**
    * May be null. toString handles that case explicitly.
    */
   private com.vmware.vim.binding.vim.event.ProfileEventArgument profile;

   /** default constructor */
   public ClusterComplianceCheckedEventImpl() {
      // profile stays null until setProfile is called.
      super();
   }
   
   /** convenience constructor */
   public ClusterComplianceCheckedEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, com.vmware.vim.binding.vim.event.ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
      // Stored as given, without a null check or copy.
      this.profile = profile;
   }
   
   /**
    * Returns the stored reference, not a copy, so changes made through it show up in this event.
    */
   public com.vmware.vim.binding.vim.event.ProfileEventArgument getProfile() {
      return this.profile;
   }
   
   /**
    * Accepts null, which toString prints as "profile = null".
    */
   public void setProfile(final com.vmware.vim.binding.vim.event.ProfileEventArgument profile) {
      this.profile = profile;
   }
   
   /**
    * Convert this <code>vim.event.ClusterComplianceCheckedEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // 40 is only a starting capacity and is exceeded by the class name alone.
      final StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ClusterComplianceCheckedEventImpl");
      result.append(":\n");
      result.append("profile = ");
      // This test is required because the else branch calls getClass() and hashCode() on profile,
      // which would throw NullPointerException for null.
      if (this.profile == null) result.append("null");
      else {
         // Prints the type name and hex hashCode instead of the argument's own toString, so its
         // contents are not expanded. For example, hashCode 255 prints as "@ff".
         result.append(this.profile.getClass().getName()); result.append("@"); result.append(java.lang.Integer.toHexString(this.profile.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
