/*
 * Keeps a provider's name and description through the superclass, and username, password, url and
 * certificate here. The six-argument constructor and the setters store these without checks, so
 * any of them may be null. toString lists them in declaration order under the inherited dynamic
 * data and shows only whether a password is present.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VasaProviderSpecImpl extends ProviderSpecImpl implements VasaProviderSpec {

   private static final long serialVersionUID = 1L;

   private String username;
   private String password;
   private String url;
   private String certificate;

   /**
    * Leaves all four local fields null.
    */
   public VasaProviderSpecImpl() { }

   /**
    * Order is name, description, username, password, url, certificate.
    * EvdatixVasaProviderCredentialSpecImpl takes url before username and password, so calls cannot
    * be moved between the two by position.
    */
   public VasaProviderSpecImpl(final String name, final String description, final String username,
                               final String password, final String url, final String certificate) {
      // super must run first; the four remaining arguments are then stored without copies or
      // checks.
      super(name, description);
      this.username = username;
      this.password = password;
      this.url = url;
      this.certificate = certificate;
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
   public String getUrl() {
      return this.url;
   }

   @Override
   public void setUrl(final String url) {
      this.url = url;
   }

   @Override
   public String getCertificate() {
      return this.certificate;
   }

   @Override
   public void setCertificate(final String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String toString() {
      // 320 is only a starting capacity; longer certificate text makes the builder grow.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(sms.provider.VasaProviderSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints as null; otherwise there is one element per line with commas between elements
      // only, so a single element gets no comma.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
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
      objString.append("username = ");
      objString.append(this.getUsername());
      objString.append(",\n");
      objString.append("   ");
      objString.append("password = ");
      // Unlike every other field, the password value is never appended: a non-null password of any
      // length, empty included, prints the same marker.
      if (this.getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("certificate = ");
      objString.append(this.getCertificate());
      // Certificate is last, so it gets a bare newline instead of a comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
