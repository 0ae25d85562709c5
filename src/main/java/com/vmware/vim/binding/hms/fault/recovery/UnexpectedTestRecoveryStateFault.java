/*
 * Reports a test recovery on a group that is in an unexpected state, as an InvalidGroupState
 * fault. It carries the group's name, its managed-object id and the
 * Group.TestRecovery.TestRecoveryState that was observed. It mirrors the plain recovery fault but
 * holds a test recovery state instead. Values come from the four-argument constructor or from
 * setters after the no-argument constructor, which leaves all three null. toString prints the
 * inherited fault fields and then groupName, groupMoId and testRecoveryState, matching the
 * declared property order.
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
 * The {@code UnexpectedTestRecoveryStateFault} is thrown when the test
 * recovery executed on group is in an unexpected state.
 *
 * @see com.vmware.vim.binding.hms.fault.InvalidGroupState
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryUnexpectedTestRecoveryStateFaultFault")
@propertyOrder({ "groupName", "groupMoId", "testRecoveryState" })
@fullyQualifiedEvdatixName("hms.fault.recovery.UnexpectedTestRecoveryStateFault")
public class UnexpectedTestRecoveryStateFault extends InvalidGroupState {

   //-------------------------------------------------------------------------
   // Data members
   //-------------------------------------------------------------------------

   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupName;

   @versionClass(version7.class)
   private String groupMoId;

   // Typed as a test recovery state, so it cannot hold a Group.Recovery.RecoveryState; it is
   // stored unchecked and may be null.
   @versionClass(version7.class)
   private Group.TestRecovery.TestRecoveryState testRecoveryState;

   //-------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------

   public UnexpectedTestRecoveryStateFault() {
   }

   // Only originalMessage is passed to the superclass; the other three arguments are assigned
   // directly without validation.
   public UnexpectedTestRecoveryStateFault(String originalMessage,
                                            String groupName,
                                            String groupMoId,
                                            Group.TestRecovery.TestRecoveryState testRecoveryState) {
      super(originalMessage);
      this.groupName = groupName;
      this.groupMoId = groupMoId;
      this.testRecoveryState = testRecoveryState;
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
   public Group.TestRecovery.TestRecoveryState getTestRecoveryState() {
      return testRecoveryState;
   }

   @versionClass(version7.class)
   public void setTestRecoveryState(Group.TestRecovery.TestRecoveryState testRecoveryState) {
      this.testRecoveryState = testRecoveryState;
   }

   @Override
   public String toString() {
      // The initial capacity of 240 is a starting size, not a limit; longer output simply makes
      // the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.recovery.UnexpectedTestRecoveryStateFault) {\n");
      // Guarding against a null cause avoids passing a null-derived string to indent and prints
      // the literal null instead.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is indented on its own line, and a comma follows all but the final one;
         // for one message there is no comma, and for an empty array only the bracket lines
         // appear.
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
      // The trailing comma here is needed because testRecoveryState is printed after it as the
      // closing property.
      objString.append("   ").append("groupMoId = ").append(getGroupMoId()).append(",\n");
      // String.valueOf turns a null state into null, and otherwise uses the state's own toString.
      objString.append("   ").append("testRecoveryState = ").append(getTestRecoveryState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
