/*
 * Holds preferredFaultDomainId and preferredFaultDomainName strings as a serializable dynamic-data
 * object with a getter and setter for each. toString prints a header, the inherited dynamicType
 * and dynamicProperty values, then both strings, one per indented line. Nothing is checked, so
 * either string may be null and prints as null.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VSANCmmdsPreferredFaultDomainInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VSANCmmdsPreferredFaultDomainInfo
{

   /**
    * Fixed serialization identifier; altering it breaks reading back earlier instances.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves both strings null until set.
    */
   public VSANCmmdsPreferredFaultDomainInfoImpl() { }


   public VSANCmmdsPreferredFaultDomainInfoImpl(String preferredFaultDomainId, String preferredFaultDomainName)
   {
      this.preferredFaultDomainId = preferredFaultDomainId;
      this.preferredFaultDomainName = preferredFaultDomainName;
   }

   private String preferredFaultDomainId;

   public String getPreferredFaultDomainId()
   {
      return this.preferredFaultDomainId;
   }

   public void setPreferredFaultDomainId(String preferredFaultDomainId)
   {
      this.preferredFaultDomainId = preferredFaultDomainId;
   }

   private String preferredFaultDomainName;

   public String getPreferredFaultDomainName()
   {
      return this.preferredFaultDomainName;
   }

   public void setPreferredFaultDomainName(String preferredFaultDomainName)
   {
      this.preferredFaultDomainName = preferredFaultDomainName;
   }

   public String toString()
   {
      // Capacity 160 is just a starting size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.VSANCmmdsPreferredFaultDomainInfo) {\n");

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

         // Comma goes between elements only; an empty array gives just the two bracket lines, and
         // null gives the word null.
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
      objString.append("preferredFaultDomainId = ");
      objString.append(this.getPreferredFaultDomainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("preferredFaultDomainName = ");
      // The last field ends with a bare newline before the closing brace.
      objString.append(this.getPreferredFaultDomainName());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
