package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.PasswordField;

/**  <p>A type that encapsulates a password. </p>
  * <p>The string representation never shows the password value.</p>
  */
public class PasswordFieldImpl extends PasswordField {
   private static final long serialVersionUID = 1L;
   private String value;

   public PasswordFieldImpl() {
   }

   public PasswordFieldImpl(String value) {
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   /** @see #getValue() */
   public void setValue(String value)  {
      this.value = value;
   }
 

   /** This method generates an English language representation of the data in
     * this object.
     */
   public String toString() {
      StringBuilder buf = new StringBuilder(40)
         .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PasswordFieldImpl")
         .append(":\n").append("value = ").append(this.value == null ? "null" : "(not shown)").append("\n")
         .append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
