package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Holds user naming data. computerName is a NameGenerator object, not a plain string.
 */
public
class UserDataImpl extends com.vmware.vim.binding.vim.vm.customization.UserData {

   private static final long serialVersionUID = 1L;

   // Default constructor
   public UserDataImpl() {
      super();
   }

   // Non-default constructor
   public UserDataImpl(
            java.lang.String fullName,
            java.lang.String orgName,
            com.vmware.vim.binding.vim.vm.customization.NameGenerator computerName,
            java.lang.String productId) {
      // Stores all four values as passed; none is checked for null or empty.
      super();
      this.fullName = fullName;
      this.orgName = orgName;
      this.computerName = computerName;
      this.productId = productId;
   }

   // Property: fullName
   private java.lang.String fullName;

   @Override
   public
   java.lang.String getFullName() {
      return this.fullName;
   }

   @Override
   public
   void setFullName(java.lang.String fullName) {
      this.fullName = fullName;
   }

   // Property: orgName
   private java.lang.String orgName;

   @Override
   public
   java.lang.String getOrgName() {
      return this.orgName;
   }

   @Override
   public
   void setOrgName(java.lang.String orgName) {
      this.orgName = orgName;
   }

   // Property: computerName
   private com.vmware.vim.binding.vim.vm.customization.NameGenerator computerName;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.NameGenerator
         getComputerName() {
      return this.computerName;
   }

   @Override
   public
   void setComputerName(
            com.vmware.vim.binding.vim.vm.customization.NameGenerator computerName) {
      this.computerName = computerName;
   }

   // Property: productId
   private java.lang.String productId;

   @Override
   public
   java.lang.String getProductId() {
      return this.productId;
   }

   @Override
   public
   void setProductId(java.lang.String productId) {
      this.productId = productId;
   }

   @Override
   public String toString () {
      final StringBuilder result =
               new StringBuilder(
                        160);
      result
               .append(com.vmware.vim.binding.impl.vim.vm.customization.UserDataImpl.class.getName())
               .append(":\n");
      // String fields print verbatim, with null shown as "null". Only computerName is reduced to
      // class name and hex hash.
      result.append("fullName = ").append(this.fullName).append(",\n");
      result.append("orgName = ").append(this.orgName).append(",\n");
      result.append("computerName = ");
      if (this.computerName == null) {
         result.append("null");
      } else {
         result
                  .append(this.computerName.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.computerName.hashCode()));
      }
      result.append(",\n");
      // productId is printed as stored, in full.
      result.append("productId = ").append(this.productId).append("\n");
      result.append("inherited from ").append(super.toString());
      return result.toString();
   }

}
