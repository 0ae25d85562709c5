/*
 * Stores one host's health-system status as a hostname, a status string and an array of issue
 * strings. It is set by the three-argument constructor or by setters after the no-argument
 * constructor. Like the compatibility-info class, it extends VsanHostHealthSystemStatusResult
 * directly and takes getDynamicType and getDynamicProperty from there. toString lists the dynamic
 * data, then the three fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanHostHealthSystemStatusResultImpl extends com.vmware.vim.vsan.binding.vim.host.VsanHostHealthSystemStatusResult {
   private static final long serialVersionUID = 1L;

   private String hostname;
   /**
    * Free-form text; no set of allowed values is enforced here.
    */
   private String status;
   private String[] issues;


   public VsanHostHealthSystemStatusResultImpl()
   {
   }

   public VsanHostHealthSystemStatusResultImpl(
      String hostname,
      String status,
      String[] issues
   )
   {
      this.hostname = hostname;
      this.status = status;
      // The issues array is kept by reference, so later changes the caller makes to it are visible
      // here.
      this.issues = issues;
   }

   public String getHostname()
   {
      return hostname;
   }

   public void setHostname(String hostname)
   {
      this.hostname = hostname;
   }

   public String getStatus()
   {
      return status;
   }

   public void setStatus(String status)
   {
      this.status = status;
   }

   public String[] getIssues()
   {
      return issues;
   }

   public void setIssues(String[] issues)
   {
      this.issues = issues;
   }

   @Override
   public String toString()
   {
      // 200 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.VsanHostHealthSystemStatusResult) {\n");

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
      objString.append("   ").append("hostname = ")
         .append(getHostname()).append(",\n");
      objString.append("   ").append("status = ")
         .append(getStatus()).append(",\n");
      objString.append("   ").append("issues = ");
      if (getIssues() == null)
      {
         objString.append("null");
      }
      else
      {
         // Issues print one per line as raw strings with no indent call. For {"x"} the block is
         // "(STRING) [\n      x\n   ]", because the single element is also the last and gets no
         // comma.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getIssues().length; i++)
         {
            objString.append("      ")
               .append(getIssues()[i]);
            if (i < getIssues().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closing newline for the last field; no comma follows issues.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
