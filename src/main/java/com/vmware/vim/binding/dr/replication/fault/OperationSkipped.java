/*
 * Fault describing an operation that was skipped, carrying four optional strings: operation id,
 * entity id, description and reason. Values come from the four-argument constructor or from the
 * setters. Every field, getter and setter is marked optional, and the no-arg constructor leaves
 * all four null. toString prints the inherited faultCause and faultMessage, then the four strings
 * in propertyOrder order, showing null for any that is unset.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version16.class)
@wsdlName("DrReplicationFaultOperationSkipped")
@propertyOrder({"operationId","entityId","description","reason",})
@fullyQualifiedEvdatixName("dr.replication.fault.OperationSkipped")
public class OperationSkipped extends DrFault {
   // Like the other three fields, this is marked optional, so null is an expected value here
   // rather than an error.
   @optional @versionClass(version16.class) private String operationId ;
   @optional @versionClass(version16.class) private String entityId ;
   @optional @versionClass(version16.class) private String description ;
   @optional @versionClass(version16.class) private String reason ;

   // All four strings remain null until set.
   public OperationSkipped() {
   }

   // All four parameters are strings, so two arguments swapped at a call site still compile. The
   // order is operationId, entityId, description, reason, which matches propertyOrder.
   public OperationSkipped(
      String operationId,
      String entityId,
      String description,
      String reason) {
      this.operationId = operationId ;
      this.entityId = entityId ;
      this.description = description ;
      this.reason = reason ;
   }

   /**
    * @return Operation id
    */
   @optional
   @versionClass(version16.class)
   public String getOperationId() {
      return operationId ;
   }

   /**
    * @param operationId Operation id
    */
   @optional
   @versionClass(version16.class)
   public void setOperationId(String operationId) {
      this.operationId = operationId ;
   }

   /**
    * @return Entity id
    */
   @optional
   @versionClass(version16.class)
   public String getEntityId() {
      return entityId ;
   }

   /**
    * @param entityId Entity id
    */
   @optional
   @versionClass(version16.class)
   public void setEntityId(String entityId) {
      this.entityId = entityId ;
   }

   /**
    * @return Operation description
    */
   @optional
   @versionClass(version16.class)
   public String getDescription() {
      return description ;
   }

   /**
    * @param description Operation description
    */
   @optional
   @versionClass(version16.class)
   public void setDescription(String description) {
      this.description = description ;
   }

   /**
    * @return Reason for skipping operation
    */
   @optional
   @versionClass(version16.class)
   public String getReason() {
      return reason ;
   }

   /**
    * @param reason Reason for skipping operation
    */
   @optional
   @versionClass(version16.class)
   public void setReason(String reason) {
      // Accepts null, which clears a reason set earlier.
      this.reason = reason ;
   }

   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // The capacity of 240 is a starting guess; long descriptions or reasons make the builder
      // grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.replication.fault.OperationSkipped) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One message per line, with commas between entries and none after the last; an empty
         // array gives only the two bracket lines.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operationId = ");
      // Strings are appended without a check; StringBuilder writes null for an unset value, so a
      // missing id prints as operationId = null.
      objString.append(getOperationId());
      objString.append(",\n");
      objString.append("   ").append("entityId = ");
      objString.append(getEntityId());
      objString.append(",\n");
      objString.append("   ").append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      // reason is the last field, so its line ends with the closing brace instead of a comma.
      objString.append(getReason());
      objString.append("\n}");
      return objString.toString();
   }

   // Held at 1L; a different value stops Java serialization from reading instances written
   // earlier.
   private static final long serialVersionUID = 1L;
}
