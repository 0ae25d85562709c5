/*
 * Reports a virtual machine power-state mismatch as an InvalidState fault holding two
 * VirtualMachine.PowerState values: the requested state and the existing state. Only
 * requestedState carries @optional, but the constructor and setters accept null for either one
 * without any check. toString prints the inherited faultCause and faultMessage, then the two
 * states in the order @propertyOrder gives.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("InvalidPowerState")
@propertyOrder({"requestedState","existingState"})
@fullyQualifiedEvdatixName("vim.fault.InvalidPowerState")
public class InvalidPowerState extends InvalidState {

   // Serialization identifier. Changing it makes earlier serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   // Marked optional on the field, the getter and the setter alike, unlike existingState.
   @optional
   @versionClass(version1.class)
   private VirtualMachine.PowerState requestedState;

   @versionClass(version1.class)
   private VirtualMachine.PowerState existingState;

   /**
    * Default constructor.
    **/
   public InvalidPowerState() {
   }

   /**
    * Value args constructor.
    **/
   public InvalidPowerState(VirtualMachine.PowerState requestedState,
                            VirtualMachine.PowerState existingState) {
      // Both states are stored exactly as given. Nothing compares them with each other or rejects
      // null.
      this.requestedState = requestedState;
      this.existingState = existingState;
   }

   @optional
   @versionClass(version1.class)
   public VirtualMachine.PowerState getRequestedState() {
      return this.requestedState;
   }

   @optional
   @versionClass(version1.class)
   public void setRequestedState(VirtualMachine.PowerState requestedState) {
      this.requestedState = requestedState;
   }

   @versionClass(version1.class)
   public VirtualMachine.PowerState getExistingState() {
      return this.existingState;
   }

   @versionClass(version1.class)
   public void setExistingState(VirtualMachine.PowerState existingState) {
      this.existingState = existingState;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity of the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.InvalidPowerState) {\n");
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
         // A comma is added after each element except the last: with one message, no comma is
         // written at all.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("requestedState = ");
      // Enum values go through append(Object), which writes the constant's toString text, or null
      // when the state is unset.
      objString.append(getRequestedState());
      objString.append(",\n");
      objString.append("   ").append("existingState = ");
      objString.append(getExistingState());
      objString.append("\n}");
      return objString.toString();
   }

}
