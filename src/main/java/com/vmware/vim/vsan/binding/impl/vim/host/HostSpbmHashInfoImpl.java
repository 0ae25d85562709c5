/*
 * Holds two string hash values, policyInfoHash and datastoreInfoHash, as a serializable
 * dynamic-data object with a getter and setter for each, and renders them in toString as a block
 * of indented lines. Fields are set only by the two-argument constructor or the setters, and
 * neither is checked, so either may be null.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostSpbmHashInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.HostSpbmHashInfo
{

   /**
    * Fixed serialization identifier; altering it breaks reading back instances written before the
    * change.
    */
   private static final long serialVersionUID = 1L;


   public HostSpbmHashInfoImpl() { }


   public HostSpbmHashInfoImpl(String policyInfoHash, String datastoreInfoHash)
   {
      this.policyInfoHash = policyInfoHash;
      this.datastoreInfoHash = datastoreInfoHash;
   }

   private String policyInfoHash;

   public String getPolicyInfoHash()
   {
      return this.policyInfoHash;
   }

   public void setPolicyInfoHash(String policyInfoHash)
   {
      this.policyInfoHash = policyInfoHash;
   }

   private String datastoreInfoHash;

   public String getDatastoreInfoHash()
   {
      return this.datastoreInfoHash;
   }

   public void setDatastoreInfoHash(String datastoreInfoHash)
   {
      this.datastoreInfoHash = datastoreInfoHash;
   }

   public String toString()
   {
      // Capacity 160 is a starting size only; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.HostSpbmHashInfo) {\n");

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

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             // Each element becomes text through string concatenation, so a null element prints as
             // null; that text then passes through StringUtil.indent and gets a six-space prefix.
             objString.append("      " + StringUtil.indent("" + this.getDynamicProperty()[i], true));

             if (i < this.getDynamicProperty().length - 1)
                 objString.append(",");

             objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("policyInfoHash = ");
      objString.append(this.getPolicyInfoHash());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreInfoHash = ");
      objString.append(this.getDatastoreInfoHash());
      // datastoreInfoHash is the last entry, so it ends with a newline and no comma before the
      // closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
