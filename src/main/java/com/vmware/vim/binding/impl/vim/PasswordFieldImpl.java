package com.vmware.vim.binding.impl.vim;

/**
 * Wraps one String value whose text is kept out of toString output.
 */
public class PasswordFieldImpl extends com.vmware.vim.binding.vim.PasswordField {

   private static final long serialVersionUID = 1L;

   private java.lang.String value;

   public PasswordFieldImpl() {
   }

   public PasswordFieldImpl(
         java.lang.String value) {
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.PasswordFieldImpl");
      objString.append(":\n");
      objString.append("value = ");
      // Any non-null value prints as "(not shown)", so the string only reveals whether a value is
      // set.
      if (this.value == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

} /* end public class PasswordFieldImpl */
