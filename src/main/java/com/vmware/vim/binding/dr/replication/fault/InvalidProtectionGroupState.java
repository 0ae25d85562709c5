/*
 * Holds, as a fault, a protection group reference together with the state that group was in, on
 * top of DrFault, so every instance also carries the inherited fault cause and fault messages. An
 * instance is built either empty and filled through the setters, or in one step through the
 * two-argument constructor; no member checks or copies the values it is given. toString reads the
 * two inherited fields through their getters first, then group and badState in the same order as
 * the propertyOrder list.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault class for InvalidProtectionGroupState.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrReplicationFaultInvalidProtectionGroupState")
@propertyOrder({
   "group",
   "badState"
})
@fullyQualifiedEvdatixName("dr.replication.fault.InvalidProtectionGroupState")
public class InvalidProtectionGroupState
   extends com.vmware.vim.binding.dr.fault.DrFault {
   // Serialization version id; Java serialization rejects a stream whose stored id differs, so
   // change it only when the field layout changes incompatibly.
   private static final long serialVersionUID = 1L;

   // Reference tagged through managedObjectType with the ProtectionGroup type it is meant to point
   // to; it stays null until set.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference group;

   @versionClass(version0.class)
   private com.vmware.vim.binding.dr.replication.ProtectionGroup.State badState;

   public InvalidProtectionGroupState() {
   }

   // Stores both arguments as given, nulls included; the inherited fault cause and messages keep
   // whatever the implicit DrFault no-argument constructor leaves in them.
   public InvalidProtectionGroupState(final com.vmware.vim.binding.evdatix.ManagedObjectReference group,
         final com.vmware.vim.binding.dr.replication.ProtectionGroup.State badState) {
      this.group = group;
      this.badState = badState;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() { return this.group; }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference group) { this.group = group; }

   @versionClass(version0.class)
   public com.vmware.vim.binding.dr.replication.ProtectionGroup.State getBadState() { return this.badState; }

   @versionClass(version0.class)
   public void setBadState(com.vmware.vim.binding.dr.replication.ProtectionGroup.State badState) { this.badState = badState; }

   @Override
   public String toString() {
      // 160 only sets the builder's starting capacity; longer output makes it grow, so nothing is
      // ever cut off.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(dr.replication.fault.InvalidProtectionGroupState) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message except the last: with two messages, the first line ends
         // in a comma and the second does not, and an empty array prints only the opening line and
         // the closing bracket.
         for (int idx = 0; idx < getFaultMessage().length; ++idx) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[idx], true));
            if (idx < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("badState = ");
      // append(Object) writes the state's string form, or the text null when no state was set.
      objString.append(getBadState());
      objString.append("\n}");
      return objString.toString();
   }

}
