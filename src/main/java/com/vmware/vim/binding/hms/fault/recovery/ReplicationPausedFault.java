/*
 * Describes a group whose replication is paused, as an InvalidGroupState fault that carries the
 * group's name and managed-object id. The three-argument constructor passes the message to the
 * superclass and stores both values. The no-argument constructor leaves them null until the
 * setters fill them in. The annotations bind the class and both properties to version7 and fix the
 * wire name and property order. toString prints the inherited fault fields first, then these two
 * properties in that same order.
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
 * The {@code ReplicationPausedFault} is thrown when the replication of a
 * group is paused.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryReplicationPausedFault")
@propertyOrder({ "groupName", "groupMoId" })
@fullyQualifiedEvdatixName("hms.fault.recovery.ReplicationPausedFault")
public class ReplicationPausedFault extends InvalidGroupState {

   //-------------------------------------------------------------------------
   // Data members
   //-------------------------------------------------------------------------

   private static final long serialVersionUID = 1L;

   // Stored exactly as given with no check, so null or empty names are kept and later printed as
   // they are.
   @versionClass(version7.class)
   private String groupName;

   @versionClass(version7.class)
   private String groupMoId;

   //-------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------

   public ReplicationPausedFault() {
   }

   // Only originalMessage goes up to the superclass; the group values are assigned here directly,
   // so a caller passing null gets a fault whose getters return null.
   public ReplicationPausedFault(String originalMessage,
                                  String groupName,
                                  String groupMoId) {
      super(originalMessage);
      this.groupName = groupName;
      this.groupMoId = groupMoId;
   }

   //-------------------------------------------------------------------------
   // Methods
   //-------------------------------------------------------------------------

   @versionClass(version7.class)
   public String getGroupName() {
      return groupName;
   }

   @versionClass(version7.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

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
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.ReplicationPausedFault) {\n");
      // A null cause prints the literal null instead of reaching indent; a present cause is turned
      // into text by string concatenation, which calls its toString, before indentation.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line, with a comma after every one but the last; for two
         // messages only the first line ends in a comma, and an empty array yields the opening
         // bracket line followed directly by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ").append(getOriginalMessage()).append(",\n");
      // StringBuilder.append writes null for a null String, so unset group values show as null
      // rather than throwing.
      objString.append("   ").append("groupName = ").append(getGroupName()).append(",\n");
      objString.append("   ").append("groupMoId = ").append(getGroupMoId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
