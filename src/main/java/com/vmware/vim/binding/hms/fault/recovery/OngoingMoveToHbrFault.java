/*
 * Group-state fault, a subtype of InvalidGroupState, that records the affected group by name and
 * by groupMoId alongside the inherited message. The three-argument constructor fills everything at
 * once, and the empty constructor leaves both strings null for the setters to fill. toString
 * gathers the inherited faultCause, faultMessage and originalMessage and then the two group
 * strings into an indented multi-line block.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.InvalidGroupState;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * groupName is listed before groupMoId, as in the constructor and toString, which is the reverse
 * of OfflineSyncFault's order.
 */
@propertyOrder( { "groupName", "groupMoId" })
@fullyQualifiedEvdatixName("hms.fault.recovery.OngoingMoveToHbrFault")
@wsdlName("HmsFaultRecoveryOngoingMoveToHbrFault")
@versionClass(version7.class)
@internal
public class OngoingMoveToHbrFault
      extends InvalidGroupState
{
   private static final long serialVersionUID = 1L;

   public OngoingMoveToHbrFault() {
   }

   // Takes groupName before groupMoId, so callers moving between this class and OfflineSyncFault
   // must swap the two String arguments, since the compiler cannot tell them apart.
   public OngoingMoveToHbrFault(String originalMessage, String groupName, String groupMoId) {
      super(originalMessage);

      this.groupName = groupName;
      this.groupMoId = groupMoId;
   }

   @versionClass(version7.class)
   private String groupName;

   @versionClass(version7.class)
   public String getGroupName() {
      return groupName;
   }

   @versionClass(version7.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @versionClass(version7.class)
   private String groupMoId;

   @versionClass(version7.class)
   public String getGroupMoId() {
      return groupMoId;
   }

   @versionClass(version7.class)
   public void setGroupMoId(String groupMoId) {
      this.groupMoId = groupMoId;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.OngoingMoveToHbrFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null; otherwise its text is indented to nest under this block.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         String causeString = StringUtil.indent("" + String.valueOf(getFaultCause()), false);
         objString.append(causeString);
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Messages are printed one per line with six leading spaces and a comma between elements;
         // for three elements only the first two get commas.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            final String faultMessageString =
               StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true);
            objString.append(faultMessageString);
            if (i < getFaultMessage().length - 1) {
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
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // The group strings are appended without a null check, and StringBuilder writes "null" for a
      // null value.
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupMoId = ");
      objString.append(getGroupMoId());
      // No comma after the last field, so the block closes with a newline and a brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
