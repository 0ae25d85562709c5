/*
 * Adds a group's name and managed-object id string to the message fields inherited from
 * InvalidGroupState. An instance is either built empty and filled through the setters, or built in
 * one step: the original message goes to the superclass constructor and the two identifiers are
 * stored here. Neither value is checked, so either may stay null. toString prints the inherited
 * fields first, then groupName and groupMoId, in the order the @propertyOrder list gives.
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
 * OngoingTestRecoveryFault is thrown when a test recovery is ongoing for this
 * group.
 */
@internal
@wsdlName("HmsFaultRecoveryOngoingTestRecoveryFault")
@versionClass(version7.class)
@propertyOrder({"groupName", "groupMoId"})
@fullyQualifiedEvdatixName("hms.fault.recovery.OngoingTestRecoveryFault")
public class OngoingTestRecoveryFault extends InvalidGroupState {

   // Fixed serialization version; if it changes, instances serialized under the old value no
   // longer deserialize.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupName;

   @versionClass(version7.class)
   private String groupMoId;

   // The two identifiers stay null until their setters are called.
   public OngoingTestRecoveryFault() {
   }

   public OngoingTestRecoveryFault(final String originalMessage, final String groupName,
         final String groupMoId) {
      // Java requires the superclass call to come first, so the message is handed up before the
      // identifiers are assigned.
      super(originalMessage);
      this.groupName = groupName;
      this.groupMoId = groupMoId;
   }

   @versionClass(version7.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version7.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @versionClass(version7.class)
   public String getGroupMoId() {
      return this.groupMoId;
   }

   @versionClass(version7.class)
   public void setGroupMoId(String groupMoId) {
      this.groupMoId = groupMoId;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows when the rendered text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.OngoingTestRecoveryFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints the literal text null and does not call StringUtil.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message entry goes on its own line, indented six spaces and passed to
         // StringUtil.indent with true, where the cause above uses false.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(getFaultMessage()[i]), true));
            // A comma follows every entry but the last; with two entries the output is entry one
            // plus a comma, then entry two, then the closing bracket indented three spaces.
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
      // StringBuilder.append writes null for a null String, so unset text fields need no separate
      // check.
      objString.append(getOriginalMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("groupMoId = ");
      objString.append(getGroupMoId());
      // The last property ends with a bare newline instead of a comma, so the list closes cleanly
      // before the brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
