/*
 * Reports that a local source could not be accessed. It extends VimFault with no extra properties
 * and only overrides toString, which lists faultCause and faultMessage inside a block headed by
 * the vim type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@link CannotAccessLocalSource} fault indicates that a local source could
 * not be accessed.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessLocalSource")
@fullyQualifiedEvdatixName("vim.fault.CannotAccessLocalSource")
public class CannotAccessLocalSource extends VimFault
{
   /**
    * Fixed at 1 so Java serialization does not derive an identifier from the class shape; changing
    * it breaks reading older serialized instances.
    */
   private static final long serialVersionUID = 1L;

   public CannotAccessLocalSource()
   {
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotAccessLocalSource) {\n");
      objString.append("   ").append("faultCause = ");
      // The check keeps StringUtil.indent from being called for a missing cause; in that case the
      // line reads faultCause = null.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace goes on its own line after the last property, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
