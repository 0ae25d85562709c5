/*
 * Defines a replication fault that carries the states the operation wanted and the state actually
 * found, besides the inherited cause and messages. Both values can be given through the
 * two-argument constructor or set later through the setters. toString prints them after the
 * inherited fields, in the same order as the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Replication fault signalling that the current replication state is not one of the desired states.
 */
@versionClass(version11.class)
@wsdlName("InvalidReplicationState")
@propertyOrder({"desiredState","currentState" })
public class InvalidReplicationState extends com.vmware.vim.binding.sms.fault.replication.ReplicationFault {
   private static final long serialVersionUID = 1L;

   public InvalidReplicationState() {
   }

   // Stores the caller's array reference as is, so later changes to that array show up in this
   // fault.
   public InvalidReplicationState(String[] desiredState, String currentState) {
      this.desiredState = desiredState;
      this.currentState = currentState;
   }

   // May be null; toString prints null for it instead of a list.
   @map
   @optional
   @versionClass(version11.class)
   private String[] desiredState ;

   @map
   @optional
   @versionClass(version11.class)
   public String[] getDesiredState() {
      return this.desiredState;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setDesiredState(String[] desiredState) {
      this.desiredState = desiredState;
   }

   @versionClass(version11.class)
   private String currentState ;

   @versionClass(version11.class)
   public String getCurrentState() {
      return this.currentState;
   }

   @versionClass(version11.class)
   public void setCurrentState(String currentState) {
      this.currentState = currentState;
   }

   // Builds the text in three blocks: the inherited cause and messages laid out as in the base
   // class, then desiredState, then currentState.
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(160);
      buffer.append("(sms.fault.replication.InvalidReplicationState) {\n");
      buffer.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
          buffer.append("null");
      } else {
          buffer.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      buffer.append(",\n");
      buffer.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
          buffer.append("null");
      } else {
          buffer.append("(evdatix.LocalizableMessage) [\n");
          for (int __idx=0; __idx<getFaultMessage().length; __idx++) {
              buffer.append(  "      ");
              buffer.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[__idx], true));
              if (__idx<getFaultMessage().length-1) {
                  buffer.append(",");
              }
              buffer.append("\n");
          }
          buffer.append("   ").append("]");
      }
      buffer.append(",\n");
      buffer.append("   ").append("desiredState = ");
      if (getDesiredState() == null) {
          buffer.append("null");
      } else {
          // Entries are appended raw, without the indent call used for messages. A two-entry array
          // {A, B} prints A with a trailing comma and B without one, and a null entry prints as
          // null.
          buffer.append("(STRING) [\n");
          for (int __idx=0; __idx<getDesiredState().length; __idx++) {
              buffer.append(  "      ");
              buffer.append("" + getDesiredState()[__idx]);
              if (__idx<getDesiredState().length-1) {
                  buffer.append(",");
              }
              buffer.append("\n");
          }
          buffer.append("   ").append("]");
      }
      buffer.append(",\n");
      buffer.append("   ").append("currentState = ");
      // No null check is needed here, because string concatenation turns a null currentState into
      // the text null.
      buffer.append("" + getCurrentState());
      buffer.append("\n}");
      return buffer.toString();
   }
}
