/*
 * Holds faultDomainId and faultDomainName strings as a serializable dynamic-data object with
 * getters and setters, and renders both in toString after the inherited dynamicType and
 * dynamicProperty values. Nothing is validated; fields hold whatever the constructor or setters
 * last received.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VSANCmmdsFaultDomainInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VSANCmmdsFaultDomainInfo
{

   /**
    * Fixed serialization identifier; changing it breaks deserializing earlier instances.
    */
   private static final long serialVersionUID = 1L;


   public VSANCmmdsFaultDomainInfoImpl() { }


   /**
    * Assigns both strings without checks; null is accepted and prints as null.
    */
   public VSANCmmdsFaultDomainInfoImpl(String faultDomainId, String faultDomainName)
   {
      this.faultDomainId = faultDomainId;
      this.faultDomainName = faultDomainName;
   }

   private String faultDomainId;

   public String getFaultDomainId()
   {
      return this.faultDomainId;
   }

   public void setFaultDomainId(String faultDomainId)
   {
      this.faultDomainId = faultDomainId;
   }

   private String faultDomainName;

   public String getFaultDomainName()
   {
      return this.faultDomainName;
   }

   public void setFaultDomainName(String faultDomainName)
   {
      this.faultDomainName = faultDomainName;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.VSANCmmdsFaultDomainInfo) {\n");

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

         // Loops over the inherited property array; for one element it prints that element's line
         // with no comma, then the closing bracket.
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
      objString.append("faultDomainId = ");
      objString.append(this.getFaultDomainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultDomainName = ");
      // faultDomainName is the final field, so a bare newline follows it instead of a comma.
      objString.append(this.getFaultDomainName());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
