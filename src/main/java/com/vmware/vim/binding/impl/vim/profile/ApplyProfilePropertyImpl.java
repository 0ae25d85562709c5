package com.vmware.vim.binding.impl.vim.profile;

@SuppressWarnings("all")
public class ApplyProfilePropertyImpl extends com.vmware.vim.binding.vim.profile.ApplyProfileProperty {

   private static final long serialVersionUID = 1L;

   private String propertyName;

   /**
    * Stored independently of profile. Nothing here checks that it agrees with the length of the
    * profile array.
    */
   private boolean array;

   private com.vmware.vim.binding.vim.profile.ApplyProfile[] profile;

   public ApplyProfilePropertyImpl() {
   }

   /**
    * profile is kept by reference, so the caller's array is shared, not copied.
    */
   public ApplyProfilePropertyImpl(
      String propertyName,
      boolean array,
      com.vmware.vim.binding.vim.profile.ApplyProfile[] profile
   ) {
      super();
      this.propertyName = propertyName;
      this.array = array;
      this.profile = profile;
   }

   public String getPropertyName() {
      return this.propertyName;
   }

   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   public boolean isArray() {
      return this.array;
   }

   public void setArray(boolean array) {
      this.array = array;
   }

   public com.vmware.vim.binding.vim.profile.ApplyProfile[] getProfile() {
      return this.profile;
   }

   public void setProfile(com.vmware.vim.binding.vim.profile.ApplyProfile[] profile) {
      this.profile = profile;
   }

   /**
    * profile prints as its array type and hash code, not its entries, so nested ApplyProfile text
    * is never expanded here.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ApplyProfilePropertyImpl");
      objString.append(":\n");
      objString.append("propertyName = ").append(propertyName).append(",\n");
      objString.append("array = ").append(array).append(",\n");
      objString.append("profile = ").append(profile);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
