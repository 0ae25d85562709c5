/*
 * Fault type under ConfigureReplicationFault with no fields of its own. Its two-argument
 * constructor passes both the original message and a group name to the superclass. toString prints
 * the inherited cause, message array, original message and group name, in that order, as an
 * indented, comma-separated block in braces.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault signifies that an HBR manager configuration operation has failed.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultHbrManagerConfigurationFailed")
@fullyQualifiedEvdatixName("hms.fault.HbrManagerConfigurationFailed")
public class HbrManagerConfigurationFailed extends ConfigureReplicationFault
{
   /**
    * Fixed serialization version; it must not change while stored instances need to be read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing; inherited values, the group name among them, stay as the superclass leaves
    * them.
    */
   public HbrManagerConfigurationFailed()
   {
   }

   public HbrManagerConfigurationFailed(String originalMessage,
         String groupName)
   {
      // Both arguments go to the superclass constructor; this class stores neither itself.
      super(originalMessage, groupName);
   }

   /**
    * Returns a string representation of HbrManagerConfigurationFailed.
    * 
    * @return HbrManagerConfigurationFailed
    */
   @Override
   public String toString()
   {
      // 160 gives more starting room than the field-less faults because of the group name line; it
      // is not a limit.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.HbrManagerConfigurationFailed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null rather than indented text.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go after all messages but the last: with length 2, only i=0 gets one.
         for (int i = 0; i < this.getFaultMessage().length; i++){
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      // A comma follows originalMessage here because the group name entry still comes after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // Read through the inherited getter; a null name prints as null.
      objString.append(this.getGroupName());
      objString.append("\n}");
      return objString.toString();
   }
}
