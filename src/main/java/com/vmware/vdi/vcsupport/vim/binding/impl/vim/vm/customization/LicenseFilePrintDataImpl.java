package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData;

/**
 * Holds licensing print data. Both fields may be null, because autoUsers is an Integer wrapper
 * rather than an int.
 */
public class LicenseFilePrintDataImpl extends LicenseFilePrintData {
   private static final long serialVersionUID = 1L;

   public LicenseFilePrintDataImpl() {
      super();
   }

   public LicenseFilePrintDataImpl(
      com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData.AutoMode autoMode,
      java.lang.Integer autoUsers) {
      this.autoMode = autoMode;
      this.autoUsers = autoUsers;
   }

   private LicenseFilePrintData.AutoMode autoMode;
   /**
    * Check for null before unboxing to an int. Unboxing a null value throws NullPointerException.
    */
   private java.lang.Integer autoUsers;

   public LicenseFilePrintData.AutoMode getAutoMode() {
      return autoMode;
   }

   public void setAutoMode(LicenseFilePrintData.AutoMode autoMode) {
      this.autoMode = autoMode;
   }

   public java.lang.Integer getAutoUsers() {
      return autoUsers;
   }

   public void setAutoUsers(java.lang.Integer autoUsers) {
      this.autoUsers = autoUsers;
   }

   @Override
   public java.lang.String toString() {
      // 40 * 2 gives an 80-char starting capacity. The class name alone exceeds it, so the builder
      // grows at once.
      StringBuilder sb = new StringBuilder(40 * 2); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.LicenseFilePrintDataImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("autoMode = "); //$NON-NLS-1$
      sb.append(autoMode);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("autoUsers = "); //$NON-NLS-1$
      sb.append(autoUsers);
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}
