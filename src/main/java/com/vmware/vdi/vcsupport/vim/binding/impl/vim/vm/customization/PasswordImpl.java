package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.Password;

/**
 * Holds a password value and a plainText flag. plainText is a primitive boolean, so it is false
 * unless set.
 */
public class PasswordImpl extends Password {
   private static final long serialVersionUID = 1L;

   public PasswordImpl() {
      super();
   }

   public PasswordImpl(
      java.lang.String value,
      boolean plainText) {
      this.value = value;
      this.plainText = plainText;
   }

   private java.lang.String value;
   private boolean plainText;

   public java.lang.String getValue() {
      return value;
   }

   public void setValue(java.lang.String value) {
      this.value = value;
   }

   public boolean isPlainText() {
      return plainText;
   }

   public void setPlainText(boolean plainText) {
      this.plainText = plainText;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder sb = new StringBuilder(40 * 2); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.PasswordImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("value = "); //$NON-NLS-1$
      // The output shows only whether a value is present. A set value prints as "(not shown)" and
      // never as its text.
      if(value == null) {
         sb.append("null"); //$NON-NLS-1$
      }
      else {
         sb.append("(not shown)"); //$NON-NLS-1$
      }
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("plainText = "); //$NON-NLS-1$
      sb.append(plainText);
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}
