/*
 * Serves as the parent of the migration faults in this package, such as MigrationDisabled,
 * MigrationNotReady and MigrationFeatureNotSupported, and adds no fields to VimFault. Its toString
 * prints the two inherited fields under its own type tag. The subclasses shown override toString
 * entirely rather than calling this one.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The MigrationFault type is the base type for faults thrown during a
 * migration.
 */
@versionClass(version1.class)
@wsdlName("MigrationFault")
@fullyQualifiedEvdatixName("vim.fault.MigrationFault")
public class MigrationFault extends VimFault
{
   private static final long serialVersionUID = 1L;

   public MigrationFault() {
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      // Each subclass repeats this body with its own tag in the header line, so a layout change
      // made here must be copied to them by hand.
      objString.append("(vim.fault.MigrationFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
