/*
 * Carries a provider's name, description and url through the superclass and keeps username and
 * password here, filled either by the five-argument constructor or by the setters. Its toString
 * prints every field, inherited dynamic data first, as one indented block in a fixed order, with
 * the password reduced to a marker.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderCredentialSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds username and password to EvdatixVasaProviderSpecImpl, which holds name, description and url.
 * These fields are separate from those of VasaProviderSpecImpl; the two classes share no
 * credential storage.
 */
public class EvdatixVasaProviderCredentialSpecImpl extends EvdatixVasaProviderSpecImpl
                                                 implements EvdatixVasaProviderCredentialSpec {

   private static final long serialVersionUID = 1L;

   private String username;
   private String password;

   /**
    * Leaves username and password null; nothing else is set here.
    */
   public EvdatixVasaProviderCredentialSpecImpl() { }

   /**
    * Arguments are positional: name, description and url go to the superclass constructor, then
    * username and password are stored as given, null included.
    */
   public EvdatixVasaProviderCredentialSpecImpl(final String name, final String description,
                                              final String url, final String username,
                                              final String password) {
      super(name, description, url);
      this.username = username;
      this.password = password;
   }

   @Override
   public String getUsername() {
      return this.username;
   }

   @Override
   public void setUsername(final String username) {
      this.username = username;
   }

   @Override
   public String getPassword() {
      return this.password;
   }

   @Override
   public void setPassword(final String password) {
      this.password = password;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; the builder grows when field text is longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(sms.provider.EvdatixVasaProviderCredentialSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null; otherwise each element sits on its
      // own line and a comma follows every element but the last, so two elements give a line
      // ending in a comma and then one without.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null before it
            // is indented.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("username = ");
      objString.append(this.getUsername());
      objString.append(",\n");
      objString.append("   ");
      objString.append("password = ");
      // The password text never reaches the output: only whether it is null shows, while username
      // prints exactly as stored.
      if (this.getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      // The last field ends with a newline and no comma, which closes the block.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
