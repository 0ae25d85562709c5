package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operation on the protection group is incomplete.
 */
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.replication.fault.IncompleteOperation")
@propertyOrder({"protectionGroup", "protectionGroupName"})
@wsdlName("DrReplicationFaultIncompleteOperation")
public class IncompleteOperation extends DrFault {

   // Fixed at 1; changing it breaks deserializing instances written under the old value.
   private static final long serialVersionUID = 1L;

   /** The protection group pertaining to the operation. **/
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   private ManagedObjectReference protectionGroup;

   /** The name of the protection group. **/
   @versionClass(version0.class)
   private String protectionGroupName;

   // Leaves protectionGroup and protectionGroupName null.
   public IncompleteOperation() {}

   // The reference and the name are set independently, and nothing here checks that the name
   // belongs to that group.
   public IncompleteOperation(
      final ManagedObjectReference protectionGroup,
      final String protectionGroupName
      ) {
      this.protectionGroup = protectionGroup;
      this.protectionGroupName = protectionGroupName;
   }

   /**
    * Gets The protection group pertaining to the operation.
    *
    * @return The protection group pertaining to the operation
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   public ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   /**
    * Sets The protection group pertaining to the operation.
    *
    * @param protectionGroup
    *           The protection group pertaining to the operation
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   public void setProtectionGroup(final ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   /**
    * Gets The name of the protection group.
    *
    * @return The name of the protection group
    */
   @versionClass(version0.class)
   public String getProtectionGroupName() {
      return this.protectionGroupName;
   }

   /**
    * Sets The name of the protection group.
    *
    * @param protectionGroupName
    *           The name of the protection group
    */
   @versionClass(version0.class)
   public void setProtectionGroupName(final String protectionGroupName) {
      this.protectionGroupName = protectionGroupName;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.replication.fault.IncompleteOperation) {\n");

      // Inherited fault fields print first, then protectionGroup and protectionGroupName in
      // propertyOrder order.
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
            // A comma separates messages, with none after the last one.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("protectionGroup = ");
      // A null reference prints null; otherwise its text is indented under this field.
      if (this.getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProtectionGroup(), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("protectionGroupName = ");
      // A null name prints "null" through StringBuilder.append. As the last property it gets no
      // trailing comma.
      objString.append(this.getProtectionGroupName());

      objString.append("\n}");

      return objString.toString();
   }
} // IncompleteOperation class
