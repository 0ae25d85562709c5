package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData;

/**
 * PrintData settings.
 */
public class LicenseFilePrintDataImpl
       extends LicenseFilePrintData {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   private LicenseFilePrintData.AutoMode autoMode;
   /**
    * autoUsers is an Integer, so null means not set. Unboxing it to int without a check throws
    * NullPointerException.
    */
   private Integer autoUsers;

   /**
    * Default constructor for LicenseFilePrintDataImpl
    */
   public LicenseFilePrintDataImpl() {
   }

   /**
    * Constructor for LicenseFilePrintDataImpl
    *
    * @param _autoMode Licensing mode.
    * @param _autoUsers Number of clients allowed to connect concurrently.
    */
   public LicenseFilePrintDataImpl(
         final LicenseFilePrintData.AutoMode _autoMode,
         final Integer _autoUsers) {
      this.autoMode = _autoMode;
      this.autoUsers = _autoUsers;
   }

   @Override
   public LicenseFilePrintData.AutoMode getAutoMode() {
      return this.autoMode;
   }

   @Override
   public void setAutoMode(LicenseFilePrintData.AutoMode autoMode) {
      this.autoMode = autoMode;
   }

   @Override
   public Integer getAutoUsers() {
      return this.autoUsers;
   }

   @Override
   public void setAutoUsers(Integer autoUsers) {
      this.autoUsers = autoUsers;
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.LicenseFilePrintDataImpl");
      objString.append(":\n");
      objString.append("autoMode").append(" = ");
      // A null autoMode or autoUsers prints as "null". A set count prints as its number; for
      // example, 5 gives "autoUsers = 5".
      objString.append(this.autoMode);
      objString.append(",\n");
      objString.append("autoUsers").append(" = ");
      objString.append(this.autoUsers);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
