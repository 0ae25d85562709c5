/*
 * Serves as the common parent for failures to reach part of a virtual machine, adding nothing to
 * VmConfigFault beyond its own text form. CannotAccessVmConfig and CannotAccessVmDevice extend it.
 * Each of them overrides toString to print its own properties after the shared faultCause and
 * faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@link CannotAccessVmComponent} fault indicates that a component of the
 * virtual machine could not be accessed.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessVmComponent")
@fullyQualifiedEvdatixName("vim.fault.CannotAccessVmComponent")
public class CannotAccessVmComponent extends VmConfigFault
{
   /**
    * Fixed at 1 so Java serialization does not derive an identifier from the class shape; changing
    * it breaks reading older serialized instances.
    */
   private static final long serialVersionUID = 1L;

   public CannotAccessVmComponent()
   {
   }

   public String toString()
   {
      // 80 is the starting capacity for two properties; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotAccessVmComponent) {\n");
      objString.append("   ").append("faultCause = ");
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
      // CannotAccessVmConfig and CannotAccessVmDevice repeat this whole layout instead of calling
      // super.toString(), so a format change here must be copied into each of them.
      objString.append("\n}");
      return objString.toString();
   }
}
