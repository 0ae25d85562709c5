package com.vmware.vim.binding.impl.vim.profile;

/**
 * Plain holder for profile data. Every getter and setter passes values through unchanged, with no
 * null or range checks.
 */
@SuppressWarnings("all")
public class ApplyProfileImpl extends com.vmware.vim.binding.vim.profile.ApplyProfile {

   private static final long serialVersionUID = 1L;

   /**
    * Defaults to false when the no-arg constructor is used.
    */
   private boolean enabled;

   private com.vmware.vim.binding.vim.profile.Policy[] policy;

   private String profileTypeName;

   private String profileVersion;

   private com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property;

   public ApplyProfileImpl() {
   }

   /**
    * The policy and property arrays are kept by reference. Later changes the caller makes to those
    * arrays show through the getters.
    */
   public ApplyProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String profileTypeName,
      String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property
   ) {
      super();
      this.enabled = enabled;
      this.policy = policy;
      this.profileTypeName = profileTypeName;
      this.profileVersion = profileVersion;
      this.property = property;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public com.vmware.vim.binding.vim.profile.Policy[] getPolicy() {
      return this.policy;
   }

   public void setPolicy(com.vmware.vim.binding.vim.profile.Policy[] policy) {
      this.policy = policy;
   }

   public String getProfileTypeName() {
      return this.profileTypeName;
   }

   public void setProfileTypeName(String profileTypeName) {
      this.profileTypeName = profileTypeName;
   }

   public String getProfileVersion() {
      return this.profileVersion;
   }

   public void setProfileVersion(String profileVersion) {
      this.profileVersion = profileVersion;
   }

   public com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] getProperty() {
      return this.property;
   }

   public void setProperty(com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property) {
      this.property = property;
   }

   /**
    * The arrays are appended as array objects, so policy and property print as their type and hash
    * code, not their elements. A null prints as "null".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl");
      objString.append(":\n");
      objString.append("enabled = ").append(enabled).append(",\n");
      objString.append("policy = ").append(policy).append(",\n");
      objString.append("profileTypeName = ").append(profileTypeName).append(",\n");
      objString.append("profileVersion = ").append(profileVersion).append(",\n");
      objString.append("property = ").append(property);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
