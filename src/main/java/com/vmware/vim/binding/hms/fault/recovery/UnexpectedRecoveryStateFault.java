/*
 * Reports a recovery on a group that is in an unexpected state, as an InvalidGroupState fault. It
 * carries the group's name, its managed-object id and the Group.Recovery.RecoveryState that was
 * found. Values arrive either all at once through the four-argument constructor or one by one
 * through setters after the empty constructor. The empty constructor leaves every field null.
 * toString lists the inherited cause, messages and original message, then the three properties in
 * the order the propertyOrder annotation declares.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.fault.InvalidGroupState;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code UnexpectedRecoveryStateFault} is thrown when the recovery
 * executed on group is in an unexpected state.
 *
 * @see com.vmware.vim.binding.hms.fault.InvalidGroupState
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryUnexpectedRecoveryStateFault")
@propertyOrder({ "groupName", "groupMoId", "recoveryState" })
@fullyQualifiedEvdatixName("hms.fault.recovery.UnexpectedRecoveryStateFault")
public class UnexpectedRecoveryStateFault extends InvalidGroupState {

   //-------------------------------------------------------------------------
   // Data members
   //-------------------------------------------------------------------------

   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupName;

   @versionClass(version7.class)
   private String groupMoId;

   // Holds the state value itself; because it is passed and returned by reference and never
   // validated, null is a legal value here.
   @versionClass(version7.class)
   private Group.Recovery.RecoveryState recoveryState;

   //-------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------

   public UnexpectedRecoveryStateFault() {
   }

   // The superclass receives only originalMessage; the three recovery details are stored without
   // checks and can be replaced later through the setters.
   public UnexpectedRecoveryStateFault(String originalMessage,
                                        String groupName,
                                        String groupMoId,
                                        Group.Recovery.RecoveryState recoveryState) {
      super(originalMessage);
      this.groupName = groupName;
      this.groupMoId = groupMoId;
      this.recoveryState = recoveryState;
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

   @versionClass(version7.class)
   public Group.Recovery.RecoveryState getRecoveryState() {
      return recoveryState;
   }

   @versionClass(version7.class)
   public void setRecoveryState(Group.Recovery.RecoveryState recoveryState) {
      this.recoveryState = recoveryState;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows on its own if the messages or values
      // make the text longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.recovery.UnexpectedRecoveryStateFault) {\n");
      // A null cause prints as the word null and skips indent; otherwise the cause is converted
      // through its toString and indented.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go between messages only: with three messages the first two lines end in a comma
         // and the third does not, and a zero-length array prints just the brackets.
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
      objString.append("   ").append("groupName = ").append(getGroupName()).append(",\n");
      // This line ends with a comma because recoveryState still follows; only the last property
      // line omits it.
      objString.append("   ").append("groupMoId = ").append(getGroupMoId()).append(",\n");
      // append(Object) goes through String.valueOf, so a null state prints null and a set one
      // prints its own toString.
      objString.append("   ").append("recoveryState = ").append(getRecoveryState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
