/*
 * Defines a fault with no fields of its own beyond those inherited through MigrationFault. Its
 * toString prints only faultCause and faultMessage, in the layout the other faults in this package
 * use.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A MigrationDisabled fault is thrown when a migration is disabled.
 */
@versionClass(version5.class)
@wsdlName("MigrationDisabled")
@fullyQualifiedEvdatixName("vim.fault.MigrationDisabled")
public class MigrationDisabled extends MigrationFault
{
   /**
    * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public MigrationDisabled() {
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.MigrationDisabled) {\n");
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
      // faultMessage is the last entry here, so no comma separator is written before the closing
      // brace, unlike subclasses that add their own fields.
      objString.append("\n}");
      return objString.toString();
   }
}
