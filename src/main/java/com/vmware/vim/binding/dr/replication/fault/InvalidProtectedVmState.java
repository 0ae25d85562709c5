package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.replication.ProtectedVm;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The protection state of a protected VM was invalid.
 */
@versionClass(version0.class)
@internal
@fullyQualifiedEvdatixName("dr.replication.fault.InvalidProtectedVmState")
@propertyOrder({"protectedVm", "badState"})
@wsdlName("DrReplicationFaultInvalidProtectedVmState")
public class InvalidProtectedVmState extends DrFault {

   // Fixed at 1; changing it breaks reading instances serialized under the old value.
   private static final long serialVersionUID = 1L;

   /** The protected VM whose state was invalid for the operation. */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   private ManagedObjectReference protectedVm;

   /** The invalid state. */
   @versionClass(version0.class)
   private ProtectedVm.State badState;

   // Leaves protectedVm and badState null.
   public InvalidProtectedVmState() {}

   // Either argument may be null, since nothing here checks them.
   public InvalidProtectedVmState(
      final ManagedObjectReference protectedVm,
      final ProtectedVm.State badState
      ) {
      this.protectedVm = protectedVm;
      this.badState = badState;
   }

   /**
    * Gets The protected VM whose state was invalid for the operation.
    *
    * @return The protected VM whose state was invalid for the operation
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   public ManagedObjectReference getProtectedVm() {
      return this.protectedVm;
   }

   /**
    * Sets The protected VM whose state was invalid for the operation.
    *
    * @param protectedVm
    *           The protected VM whose state was invalid for the operation
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   public void setProtectedVm(final ManagedObjectReference protectedVm) {
      this.protectedVm = protectedVm;
   }

   /**
    * Gets The invalid state.
    *
    * @return The invalid state
    */
   @versionClass(version0.class)
   public ProtectedVm.State getBadState() {
      return this.badState;
   }

   /**
    * Sets The invalid state.
    *
    * @param badState
    *           The invalid state
    */
   @versionClass(version0.class)
   public void setBadState(final ProtectedVm.State badState) {
      this.badState = badState;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.replication.fault.InvalidProtectedVmState) {\n");

      // Inherited fault fields print first, then protectedVm and badState in propertyOrder order.
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            // A comma separates messages, so two messages print one comma.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("protectedVm = ");
      if (this.getProtectedVm() == null) {
         objString.append("null");
      } else {
         // A null reference prints null; otherwise its text is indented under this field.
         objString.append(StringUtil.indent("" + this.getProtectedVm(), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("badState = ");
      // badState goes through StringBuilder.append(Object), so null prints "null" and any other
      // value prints its own toString. As the last property it gets no trailing comma.
      objString.append(this.getBadState());

      objString.append("\n}");

      return objString.toString();
   }
} // InvalidProtectedVmState class
