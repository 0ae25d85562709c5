package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.WinOptions;

/**
 * This class represents the Windows-specific customization options.
 */
public
class WinOptionsImpl extends WinOptions {
   private static final long    serialVersionUID = 1L;

   /**
    * Both flags are false when the no-arg constructor is used.
    */
   private boolean              changeSID;

   private boolean              deleteAccounts;

   /**
    * Null until set. No default reboot option is applied here.
    */
   private WinOptions.SysprepRebootOption reboot;

   public  WinOptionsImpl() {
   }

   /**
    * Stores the values as given. A null reboot is accepted and only shows up later, as "null", in
    * toString.
    */
   public  WinOptionsImpl(boolean             changeSID,
                          boolean             deleteAccounts,
                          WinOptions.SysprepRebootOption reboot) {
      this.changeSID = changeSID;
      this.deleteAccounts = deleteAccounts;
      this.reboot = reboot;
   }

   /**
    * Determines whether the Guest SID will be changed.
    */
   @Override
   public boolean
   isChangeSID() {
      return changeSID;
   }

   @Override
   public void
   setChangeSID(boolean changeSID) {
      this.changeSID = changeSID;
   }

   /**
    * Determines whether user accounts are deleted after sysprep finishes.
    */
   @Override
   public boolean
   isDeleteAccounts() {
      return deleteAccounts;
   }

   @Override
   public void
   setDeleteAccounts(boolean deleteAccounts) {
      this.deleteAccounts = deleteAccounts;
   }

   /**
    * Determines whether the virtual machine will be rebooted after sysprep
    * runs.
    */
   @Override
   public WinOptions.SysprepRebootOption
   getReboot() {
      return reboot;
   }

   @Override
   public void
   setReboot(WinOptions.SysprepRebootOption reboot) {
      this.reboot = reboot;
   }

   @Override
   public String
   toString() {
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.WinOptionsImpl");
      buf.append(":\n");

      buf.append("changeSID = ");
      // Booleans print as "true" or "false".
      buf.append(changeSID);
      buf.append(",\n");

      buf.append("deleteAccounts = ");
      buf.append(deleteAccounts);
      buf.append(",\n");

      buf.append("reboot = ");
      // The enum is printed through String.valueOf, so an unset option prints "null".
      buf.append(reboot);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
