/*
 * Models a rollback fault that names the entity which could not be restored and its type, both as
 * plain strings. The two values come in through the 2-arg constructor or the setters. toString
 * prints them after the inherited fault cause and messages, in the entityName-then-entityType
 * order that the propertyOrder annotation declares. Nothing checks either string, so either may be
 * null.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates what entity failed to roll back to the previous configuration.
 *
 */
@versionClass(version8.class)
@wsdlName("RollbackFailure")
@propertyOrder({"entityName","entityType",})
@fullyQualifiedEvdatixName("vim.fault.RollbackFailure")
public class RollbackFailure extends DvsFault {

   // The constant 1 keeps the serialized class identity stable across edits.
   private static final long serialVersionUID = 1L;

   @versionClass(version8.class)
   private String entityName;

   @versionClass(version8.class)
   private String entityType;

   /**
    * <code>RollbackFailure</code> default constructor.
    */
   public RollbackFailure() {
   }

   /**
    * <code>RollbackFailure</code> 2-arg constructor.
    */
   public RollbackFailure(String entityName, String entityType) {
      // Arguments are stored as given, with no null or empty check; the default constructor leaves
      // both null.
      this.entityName = entityName;
      this.entityType = entityType;
   }

   /**
    * Entity that failed rollback operation.
    *
    * @return entityName
    */
   @versionClass(version8.class)
   public String getEntityName() {
      return entityName;
   }

   /**
    * Entity that failed rollback operation.
    *
    * @param entityName
    */
   @versionClass(version8.class)
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   /**
    * Type of entity that failed rollback operation.
    *
    * @return entityType
    */
   @versionClass(version8.class)
   public String getEntityType() {
      return entityType;
   }

   /**
    * Type of entity that failed rollback operation.
    *
    * @param entityType
    */
   @versionClass(version8.class)
   public void setEntityType(String entityType) {
      this.entityType = entityType;
   }

   /**
    * Generate the String representation of this object.
    */
   @Override
   public String toString() {
      // 160 is an initial capacity for a block with two string properties; longer content only
      // makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.RollbackFailure) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A message array of length three prints three lines, the first two ending in commas; a
         // null array prints the text null instead of brackets.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma and newline close the faultMessage entry, so the entity fields follow as further
      // lines in the block.
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityName = ");
      // A null entity name or type appends the text null.
      objString.append(getEntityName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityType = ");
      objString.append(getEntityType());
      objString.append("\n}");
      return objString.toString();
   }
}
