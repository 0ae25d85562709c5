/*
 * Wraps a single hostname string as dynamic data, either built empty and set later or built
 * directly with the name. toString prints the inherited dynamic type and properties, then the
 * hostname, inside braces.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanHostReferenceImpl
   extends DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VsanHostReference
{
   private static final long serialVersionUID = 1L;

   /**
    * The only field. It may be null, and toString then prints the word null.
    */
   private String hostname;


   public VsanHostReferenceImpl()
   {
   }

   public VsanHostReferenceImpl(
      String hostname
   )
   {
      this.hostname = hostname;
   }

   public String getHostname()
   {
      return hostname;
   }

   public void setHostname(String hostname)
   {
      this.hostname = hostname;
   }

   @Override
   public String toString()
   {
      // 120 is a starting capacity sized for this small dump; the builder grows if needed.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.host.VsanHostReference) {\n");

      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // As the only field, hostname ends with a bare newline rather than a comma before the
      // closing brace.
      objString.append("   ").append("hostname = ")
         .append(getHostname()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
