package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.Password;

/**
 * Password information used by various customization settings.
 */
public class PasswordImpl
       extends Password {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * value holds the password text as given. plainText only records whether that text is in clear
    * form; nothing here converts between forms.
    */
   private String value;
   private boolean plainText;

   /**
    * Default constructor for PasswordImpl
    */
   public PasswordImpl() {
   }

   /**
    * Constructor for PasswordImpl
    *
    * @param _value Password.
    * @param _plainText specifies whether this password is in clear text form.
    */
   public PasswordImpl(
         final String _value,
         final boolean _plainText) {
      this.value = _value;
      this.plainText = _plainText;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public boolean isPlainText() {
      return this.plainText;
   }

   @Override
   public void setPlainText(boolean plainText) {
      this.plainText = plainText;
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.PasswordImpl");
      objString.append(":\n");
      objString.append("value").append(" = ");
      // The value itself is never printed. A null shows as "null" and anything else as "(not
      // shown)", so the output reveals only whether a value is set.
      if (this.value == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("plainText").append(" = ");
      objString.append(this.plainText);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
