/*
 * Holds a fault that carries an entity name, an entity type and a nested cause on top of what
 * DvsFault provides, and renders all of them as indented text. Callers fill it through the
 * three-argument constructor, or through the no-argument constructor and then the setters. No
 * setter validates its value, so any of the three fields may be null. toString prints the
 * inherited faultCause and faultMessage first, then the three fields declared here in the order
 * given by propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists only the fields declared in this class, in the same order as the constructor
 * parameters and the toString output, so keep all three in step when adding a property.
 */
@versionClass(version8.class)
@wsdlName("BackupBlobWriteFailure")
@propertyOrder({ "entityName", "entityType", "fault" })
@fullyQualifiedEvdatixName("vim.fault.BackupBlobWriteFailure")
public class BackupBlobWriteFailure extends DvsFault
{
   // Fixed at 1 so Java serialization does not derive an identifier from the class shape; changing
   // it makes previously serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   @versionClass(version8.class)
   private String entityName;

   @versionClass(version8.class)
   private String entityType;

   @versionClass(version8.class)
   private Exception fault;

   public BackupBlobWriteFailure()
   {
   }

   // Nothing is passed to the superclass, so inherited properties get only what the no-argument
   // superclass constructor gives them.
   public BackupBlobWriteFailure(
      String entityName,
      String entityType,
      Exception fault)
   {
      this.entityName = entityName;
      this.entityType = entityType;
      this.fault = fault;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version8.class)
   public String getEntityName()
   {
      return this.entityName;
   }

   /**
    * Sets the value of the property
    *
    * @param entityName the new value of the property
    */
   @versionClass(version8.class)
   public void setEntityName(String entityName)
   {
      this.entityName = entityName;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version8.class)
   public String getEntityType()
   {
      return this.entityType;
   }

   /**
    * Sets the value of the property
    *
    * @param entityType the new value of the property
    */
   @versionClass(version8.class)
   public void setEntityType(String entityType)
   {
      this.entityType = entityType;
   }

   /**
    * @return the value of the property
    */
   @versionClass(version8.class)
   public Exception getFault()
   {
      return this.fault;
   }

   /**
    * Sets the value of the property
    *
    * @param fault the new value of the property
    */
   @versionClass(version8.class)
   public void setFault(Exception fault)
   {
      this.fault = fault;
   }

   public String toString()
   {
      // 200 is only the starting capacity; the builder grows past it, so long nested faults cost a
      // resize, not truncation.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.BackupBlobWriteFailure) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
      // Commas go between elements only: with three messages, commas follow indices 0 and 1 but
      // not 2, and an empty array leaves just the header line and the closing bracket.
      for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityName = ");
      // A null name appends the text null through StringBuilder, so unlike the object-valued fault
      // below it needs no explicit check.
      objString.append(this.getEntityName());
      objString.append(",\n");
      objString.append("   ").append("entityType = ");
      objString.append(this.getEntityType());
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         // The nested fault's toString text goes through StringUtil.indent before it is appended,
         // so its layout comes from that helper rather than being copied raw.
         objString.append(
            StringUtil.indent("" + this.getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
