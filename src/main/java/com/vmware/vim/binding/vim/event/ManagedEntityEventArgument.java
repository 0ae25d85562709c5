/*
 * Holds an event argument that names a managed entity: a name from EntityEventArgument plus a
 * ManagedObjectReference to the entity. It can be built empty, with the name only, or with both
 * values, and the public field and its accessor pair share one slot. toString dumps the dynamic
 * data, the name and the entity as bracketed text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Arguments for ManagedEntity event.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("ManagedEntityEventArgument")
@data
@propertyOrder("entity")
public class ManagedEntityEventArgument
   extends EntityEventArgument
{
   private static final long serialVersionUID = 1L;

   /**
    * The subject entity of the event.
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference entity;

   public ManagedEntityEventArgument()
   {
      super();
   }

   // Takes only the fields that EntityEventArgument holds: the form the Impl subclasses pass on.
   public ManagedEntityEventArgument(
         String name) {
      super(name);
   }

   /**
    * The name goes up to EntityEventArgument before entity is stored, because Java requires the
    * superclass call first; the reference is kept as given.
    */
   public ManagedEntityEventArgument(
      String name,
      com.vmware.vim.binding.evdatix.ManagedObjectReference entity
   ) {
      super(
         name
      );
      this.entity = entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getEntity() {
      return this.entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setEntity(com.vmware.vim.binding.evdatix.ManagedObjectReference entity) {
      this.entity = entity;
   }

   @Override
   public String toString() {
      // 160 is the starting capacity, and the builder grows as needed; the output lists
      // dynamicType, dynamicProperty, name and entity, and ends with a newline and a closing brace
      // instead of a comma.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.ManagedEntityEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEntity(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
