package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Options subtype with two boolean flags and a reboot choice.
 */
public
class WinOptionsImpl
    extends com.vmware.vim.binding.vim.vm.customization.WinOptions {

   private static final long serialVersionUID = 1L;

   // Default constructor
   public WinOptionsImpl() {
      // Leaves changeSID and deleteAccounts false and reboot null until they are set.
      super();
   }

   // Non-default constructor
   public WinOptionsImpl(
            boolean changeSID,
            boolean deleteAccounts,
            com.vmware.vim.binding.vim.vm.customization.WinOptions.SysprepRebootOption reboot) {
      super();
      this.changeSID = changeSID;
      this.deleteAccounts = deleteAccounts;
      this.reboot = reboot;
   }

   // Property: changeSID
   private boolean changeSID;

   @Override
   public
   boolean isChangeSID() {
      return this.changeSID;
   }

   @Override
   public
   void setChangeSID(boolean changeSID) {
      this.changeSID = changeSID;
   }

   // Property: deleteAccounts
   private boolean deleteAccounts;

   @Override
   public
   boolean isDeleteAccounts() {
      return this.deleteAccounts;
   }

   @Override
   public
   void setDeleteAccounts(boolean deleteAccounts) {
      this.deleteAccounts = deleteAccounts;
   }

   // Property: reboot
   private com.vmware.vim.binding.vim.vm.customization.WinOptions.SysprepRebootOption reboot;

   @Override
   public
   com.vmware.vim.binding.vim.vm.customization.WinOptions.SysprepRebootOption
         getReboot() {
      return this.reboot;
   }

   @Override
   public
   void setReboot(
            com.vmware.vim.binding.vim.vm.customization.WinOptions.SysprepRebootOption reboot) {
      this.reboot = reboot;
   }

   @Override
   public String toString () {
      final StringBuilder result =
               new StringBuilder(
                        120);
      result
               .append(com.vmware.vim.binding.impl.vim.vm.customization.WinOptionsImpl.class.getName())
               .append(":\n");
      // The flags print as "true" or "false". reboot prints through its own toString, or as "null"
      // when unset.
      result.append("changeSID = ").append(this.changeSID).append(",\n");
      result.append("deleteAccounts = ").append(this.deleteAccounts).append(",\n");
      result.append("reboot = ").append(this.reboot).append("\n");
      result.append("inherited from ").append(super.toString());
      return result.toString();
   }

}
