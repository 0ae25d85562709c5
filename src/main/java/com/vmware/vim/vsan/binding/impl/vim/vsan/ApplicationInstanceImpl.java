/*
 * Carries one application instance record, made of an id, a token and an encryption public key, as
 * a mutable bean on top of DynamicDataImpl, which supplies the dynamic type and dynamic property
 * array. The two constructors and the setters store values unchecked, and the getters return them
 * as stored. toString renders every property as an indented, multi-line block in declaration
 * order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ApplicationInstance;

/**
 * VSAN application instance.
 */
public class ApplicationInstanceImpl extends DynamicDataImpl implements
      ApplicationInstance
{
   private static final long serialVersionUID = 1L;

   private String id;

   private String token;

   private String encryptionPublicKey;

   public ApplicationInstanceImpl()
   {
      // Default constructor
   }

   /**
    * Fills all three properties in one call; nothing is trimmed, validated or copied, and the
    * dynamic fields keep whatever the superclass constructor set.
    */
   public ApplicationInstanceImpl(
         String id,
         String token,
         String encryptionPublicKey)
   {
      this.id = id;
      this.token = token;
      this.encryptionPublicKey = encryptionPublicKey;
   }

   // Property accesors

   /**
    * unique identifier to indentify this application
    */
   @Override
   public String getId()
   {
      return this.id;
   }

   @Override
   public void setId(String id)
   {
      this.id = id;
   }

   /**
    * token of the instance
    */
   @Override
   public String getToken()
   {
      return this.token;
   }

   @Override
   public void setToken(String token)
   {
      this.token = token;
   }

   /**
    * Encryption public key of the instance
    */
   @Override
   public String getEncryptionPublicKey()
   {
      return this.encryptionPublicKey;
   }

   @Override
   public void setEncryptionPublicKey(String encryptionPublicKey)
   {
      this.encryptionPublicKey = encryptionPublicKey;
   }

   @Override
   public String toString()
   {
      // The 200 is only a sizing hint for the builder, not a limit on output length.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.ApplicationInstance) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is turned into a string, passed to StringUtil.indent with the flag true,
         // and placed on its own line. The check against length minus one leaves the last element
         // without a comma, so three entries give commas after the first two only.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // Each remaining property follows the same pattern: its name, its value, then a
      // comma-newline separator, except the last, which closes the brace instead.
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("token = ");
      objString.append(this.getToken());
      objString.append(",\n");
      objString.append("   ");
      objString.append("encryptionPublicKey = ");
      objString.append(this.getEncryptionPublicKey());
      objString.append("\n}");
      return objString.toString();
   }
}
