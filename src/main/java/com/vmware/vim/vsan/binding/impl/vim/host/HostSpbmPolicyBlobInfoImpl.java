/*
 * Pairs a policyBlob string with a namespace string as a serializable dynamic-data object, with
 * getters, setters and a toString. Instances can fill the HostSpbmPolicyBlobInfo array held by
 * HostSpbmPolicyInfoImpl; when they do, that class's toString prints each entry through this
 * toString, nested inside its own list.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostSpbmPolicyBlobInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyBlobInfo
{

   /**
    * Fixed serialization identifier; changing it stops older serialized instances from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;


   public HostSpbmPolicyBlobInfoImpl() { }


   /**
    * Stores both arguments as given; the no-argument constructor leaves both null.
    */
   public HostSpbmPolicyBlobInfoImpl(String policyBlob, String namespace)
   {
      this.policyBlob = policyBlob;
      this.namespace = namespace;
   }

   private String policyBlob;

   public String getPolicyBlob()
   {
      return this.policyBlob;
   }

   public void setPolicyBlob(String policyBlob)
   {
      this.policyBlob = policyBlob;
   }

   private String namespace;

   public String getNamespace()
   {
      return this.namespace;
   }

   public void setNamespace(String namespace)
   {
      this.namespace = namespace;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.HostSpbmPolicyBlobInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; an empty one prints just an opening and a closing bracket line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append("policyBlob = ");
      // The blob is appended as is, with no shortening, so a large blob makes the whole string
      // large.
      objString.append(this.getPolicyBlob());
      objString.append(",\n");

      objString.append("   ");
      objString.append("namespace = ");
      objString.append(this.getNamespace());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
