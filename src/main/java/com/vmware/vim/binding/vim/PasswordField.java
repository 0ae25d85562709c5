package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>PasswordField</code> data object type contains a password string.
 * <p>
 * The value is marked secret and is not shown by {@link #toString()}.
 */
@versionClass(version5.class)
@wsdlName("PasswordField")
@data
@propertyOrder("value")
public class PasswordField extends DynamicDataImpl {

   /**
    * Serialization version.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The backing for the {@link value} property.
    */
   public String value;

   /**
    * Default constructor for PasswordField.
    */
   public PasswordField() {
   }

   /**
    * Initialization constructor for PasswordField.
    */
   public PasswordField(
      String value
   ) {
      this.value = value;
   }

   /**
    * The password value.
    */
   @secret
   @versionClass(version5.class)
   public String getValue() {
      // Returns the stored password as is. Only toString masks it, so a caller that prints this
      // getter's result sees the real value.
      return this.value;
   }

   /**
    * The password value.
    */
   @secret
   @versionClass(version5.class)
   public void setValue(
      String value
   ) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString =
         new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.PasswordField");
      objString.append(":");
      objString.append("\n");
      objString.append("value = ");
      // A null value still prints as "null", so the output tells an unset password from a set one
      // without revealing any characters. An empty string counts as set and prints "(not shown)".
      if (this.value == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
