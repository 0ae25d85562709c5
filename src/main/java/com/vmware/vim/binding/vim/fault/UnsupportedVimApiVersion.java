/*
 * Describes a fault carrying one optional version string and renders it as text. The two
 * constructors, the getter and the setter only store or return that string. toString prints the
 * inherited faultCause and faultMessage, then version, which is the single entry in the
 * propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("UnsupportedVimApiVersion")
@propertyOrder({ "version" })
@fullyQualifiedEvdatixName("vim.fault.UnsupportedVimApiVersion")
public class UnsupportedVimApiVersion extends VimFault
{
   private static final long serialVersionUID = 1L;

   // Marked optional, so it may stay null; the no-argument constructor leaves it null until
   // setVersion is called.
   @optional
   @versionClass(version5.class)
   private String version;

   public UnsupportedVimApiVersion()
   {
   }

   public UnsupportedVimApiVersion(String version)
   {
      this.version = version;
   }

   @optional
   @versionClass(version5.class)
   public String getVersion() {
      return this.version;
   }

   @optional
   @versionClass(version5.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.fault.UnsupportedVimApiVersion) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {

         objString.append("(evdatix.LocalizableMessage) [\n");
         // An empty message array still prints the opening bracket line and the closing "   ]",
         // with no entries between them.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("version = ");
      // StringBuilder.append writes a null version as the text null, so no separate null check is
      // needed here.
      objString.append(getVersion());
      objString.append("\n}");

      return objString.toString();
   }
}
