/*
 * Carries the host's explanation for refusing a migration as a single reason string, on top of the
 * fields from MigrationFault. The string is set by the one-argument constructor or by setReason.
 * toString prints faultCause, faultMessage and reason, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A MigrationNotReady fault is thrown if the hosts are not ready for migration.
 */
@versionClass(version5.class)
@wsdlName("MigrationNotReady")
@propertyOrder({"reason"})
@fullyQualifiedEvdatixName("vim.fault.MigrationNotReady")
public class MigrationNotReady extends MigrationFault
{
   private static final long serialVersionUID = 1L;

   /**
    * The reason that the host indicated that it was not ready for migration. 
    */
   @versionClass(version5.class)
   private String reason;

   // reason stays null here until setReason is called, and toString then shows it as null.
   public MigrationNotReady() {
   }

   public MigrationNotReady(final String reason)
   {
      // The string is stored as given; an empty or null reason is accepted.
      this.reason = reason;
   }

   @versionClass(version5.class)
   public String getReason()
   {
      return reason;
   }

   @versionClass(version5.class)
   public void setReason(final String reason)
   {
      this.reason = reason;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.MigrationNotReady) {\n");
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
      objString.append(",\n");
      // reason is appended without a null check because StringBuilder writes a null String as the
      // text null. As the final entry, it is followed directly by the closing brace rather than a
      // comma.
      objString.append("   ").append("reason = ");
      objString.append(this.getReason());
      objString.append("\n}");
      return objString.toString();
   }
}
