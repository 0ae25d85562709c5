/*
 * Describes a requested resource check as a data object: an operation string, an array of entity
 * strings, an optional maintenance spec and a parent managed-object reference. Each property is a
 * private field with a getter and setter and no validation or copying. toString prints the
 * inherited dynamic data and then the four properties in declaration order, rendering the string
 * array line by line and the two nested objects as indented blocks.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckSpec;

/**
* The {@code vim.vsan.ResourceCheckSpec} data class.
*/
public class ResourceCheckSpecImpl
   extends DynamicDataImpl
   implements ResourceCheckSpec
{
   /**
    * Fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   private String operation;
   
   /**
    * The entities array is held by reference, so whoever supplied it can still change what this
    * spec contains.
    */
   private String[] entities;
   
   private MaintenanceSpec maintenanceSpec;
   
   private ManagedObjectReference parent;
   
   /**
    * Default constructor for ResourceCheckSpecImpl.
    */
   public ResourceCheckSpecImpl() {
   }
   
   /**
    * Initialize all properties.
    */
   public ResourceCheckSpecImpl(
         String operation,
         String[] entities,
         MaintenanceSpec maintenanceSpec,
         ManagedObjectReference parent) {
      // No argument is checked; a null operation or entities array is stored and later printed as
      // null.
      this.operation = operation;
      this.entities = entities;
      this.maintenanceSpec = maintenanceSpec;
      this.parent = parent;
   }
   
   @Override
   public String getOperation() {
      return operation;
   }
   
   /**
    * Set the property value.
    * @see #getOperation
    */
   @Override
   public void setOperation(String operation) {
      this.operation = operation;
   }
   
   @Override
   public String[] getEntities() {
      // Returns the stored array itself rather than a copy, so edits to the result alter this
      // spec.
      return entities;
   }
   
   /**
    * Set the property value.
    * @see #getEntities
    */
   @Override
   public void setEntities(String[] entities) {
      this.entities = entities;
   }
   
   @Override
   public MaintenanceSpec getMaintenanceSpec() {
      return maintenanceSpec;
   }
   
   /**
    * Set the property value.
    * @see #getMaintenanceSpec
    */
   @Override
   public void setMaintenanceSpec(MaintenanceSpec maintenanceSpec) {
      this.maintenanceSpec = maintenanceSpec;
   }
   
   @Override
   public ManagedObjectReference getParent() {
      return parent;
   }
   
   /**
    * Set the property value.
    * @see #getParent
    */
   @Override
   public void setParent(ManagedObjectReference parent) {
      this.parent = parent;
   }
   
   @Override
   public String toString() {
      // 240 is the starting capacity only; the builder grows for long entity lists or nested
      // objects.
      StringBuilder objString = new StringBuilder(240);
   
      objString.append("(vim.vsan.ResourceCheckSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("operation = ");
      objString.append(this.getOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entities = ");
      // A null array prints null, and an empty array prints only the STRING header and the closing
      // bracket.
      if (this.getEntities() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getEntities().length; i++) {
            objString.append("      ");
            // Entity strings are appended raw with no indent; a null entry shows up as the text
            // null.
            objString.append(this.getEntities()[i]);
            if (i < this.getEntities().length - 1) {
               // The comma goes after every entity except the last, so three entities produce two
               // commas.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("maintenanceSpec = ");
      if (this.getMaintenanceSpec() == null) {
         objString.append("null");
      }
      else {
         // Both nested objects are indented with the false flag after a null check, so a missing
         // maintenance spec or parent prints as null.
         objString.append(StringUtil.indent("" + this.getMaintenanceSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parent = ");
      if (this.getParent() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getParent(), false));
      }
      // parent is the final field, so the block closes with a newline and brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
