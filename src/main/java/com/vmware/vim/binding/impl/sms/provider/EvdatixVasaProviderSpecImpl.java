/*
 * Holds a provider specification that adds a url string to the name and description kept by
 * ProviderSpecImpl. It renders all of them, plus the inherited dynamic type and properties, as an
 * indented multi-line text block. The constructors and setter store values as given, with no
 * validation.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EvdatixVasaProviderSpecImpl extends ProviderSpecImpl implements EvdatixVasaProviderSpec
{
   private static final long serialVersionUID = 1L;

   private String            url;

   public EvdatixVasaProviderSpecImpl()
   {
   }

   /**
    * Name and description go to the superclass constructor, so toString reads them back through
    * the inherited getters.
    */
   public EvdatixVasaProviderSpecImpl(String name, String description, String url)
   {
      super(name, description);
      this.url = url;
   }

   public String getUrl()
   {
      return this.url;
   }

   public void setUrl(String url)
   {
      this.url = url;
   }

   public String toString()
   {
      // Capacity 200 is only an initial size hint; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.provider.EvdatixVasaProviderSpec) {\n");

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
         // A comma follows every element but the last, so properties p0 and p1 print as p0 with a
         // comma, then p1, on separate lines. An empty array prints the opening bracket line
         // followed directly by the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
