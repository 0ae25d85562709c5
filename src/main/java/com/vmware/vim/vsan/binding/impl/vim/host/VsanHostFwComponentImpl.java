/*
 * Holds a component record made of five strings (name, url, sha1sum, current and suggested
 * version) and an array of component ID strings. It is filled either by the six-argument
 * constructor or by the no-argument constructor followed by setters. No setter checks or converts
 * its input, and the fields do not depend on one another. toString writes a brace-delimited dump:
 * the inherited dynamic type and dynamic properties first, then each field in declaration order,
 * with the componentID array printed one element per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanHostFwComponentImpl
   extends DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VsanHostFwComponent
{
   private static final long serialVersionUID = 1L;

   private String name;
   private String url;
   private String sha1sum;
   private String currentVersion;
   private String suggestedVersion;
   /**
    * Stored by reference: the constructor and setComponentID keep the caller's array, and
    * getComponentID returns that same array, so a change made through either side shows up in this
    * object.
    */
   private String[] componentID;


   public VsanHostFwComponentImpl()
   {
   }

   public VsanHostFwComponentImpl(
      String name,
      String url,
      String sha1sum,
      String currentVersion,
      String suggestedVersion,
      String[] componentID
   )
   {
      this.name = name;
      this.url = url;
      this.sha1sum = sha1sum;
      this.currentVersion = currentVersion;
      this.suggestedVersion = suggestedVersion;
      this.componentID = componentID;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getUrl()
   {
      return url;
   }

   public void setUrl(String url)
   {
      this.url = url;
   }

   public String getSha1sum()
   {
      return sha1sum;
   }

   public void setSha1sum(String sha1sum)
   {
      this.sha1sum = sha1sum;
   }

   public String getCurrentVersion()
   {
      return currentVersion;
   }

   public void setCurrentVersion(String currentVersion)
   {
      this.currentVersion = currentVersion;
   }

   public String getSuggestedVersion()
   {
      return suggestedVersion;
   }

   public void setSuggestedVersion(String suggestedVersion)
   {
      this.suggestedVersion = suggestedVersion;
   }

   public String[] getComponentID()
   {
      return componentID;
   }

   public void setComponentID(String[] componentID)
   {
      this.componentID = componentID;
   }

   @Override
   public String toString()
   {
      // 320 is a starting capacity only; longer dumps make the builder grow.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.host.VsanHostFwComponent) {\n");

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
         // Each property is stringified with "" + value, so a null element prints null instead of
         // throwing.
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
      objString.append("   ").append("name = ")
         .append(getName()).append(",\n");
      objString.append("   ").append("url = ")
         .append(getUrl()).append(",\n");
      // Appended verbatim; the checksum text is neither checked nor reformatted here.
      objString.append("   ").append("sha1sum = ")
         .append(getSha1sum()).append(",\n");
      objString.append("   ").append("currentVersion = ")
         .append(getCurrentVersion()).append(",\n");
      objString.append("   ").append("suggestedVersion = ")
         .append(getSuggestedVersion()).append(",\n");
      objString.append("   ").append("componentID = ");
      if (getComponentID() == null)
      {
         objString.append("null");
      }
      else
      {
         // Strings are appended directly, without StringUtil.indent, unlike the object arrays. For
         // {"a","b"} the block is "(STRING) [\n      a,\n      b\n   ]", and a null element prints
         // null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getComponentID().length; i++)
         {
            objString.append("      ")
               .append(getComponentID()[i]);
            if (i < getComponentID().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // componentID is the last field, so it gets a bare newline and no comma before the closing
      // brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
