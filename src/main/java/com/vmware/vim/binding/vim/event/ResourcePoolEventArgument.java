/*
 * Carries a reference to a resource pool alongside the name held by EntityEventArgument. It is the
 * argument type the resource pool events use for their pool and parent fields. The single-name
 * constructor leaves resourcePool null, and the two-argument one sets both values. toString prints
 * dynamicType, dynamicProperty, name and resourcePool, in that order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/***************************************
 * The ResourcePoolEventArgument data object holds information
 * for entities related to a ResourcePool.  
 * 
 ***************************************/

@versionClass(
      version1.class)
@wsdlName(
      "ResourcePoolEventArgument")
@data
@propertyOrder(
      "resourcePool")
public class ResourcePoolEventArgument extends EntityEventArgument {
   /**
    * Java serialization's stream version id for this class when instances are serialized. Changing
    * it breaks reading of previously written streams.
    */
   private static final long         serialVersionUID = 1L;

   public ManagedObjectReference resourcePool;

   /**
    * No-arg Constructor
    */
   public ResourcePoolEventArgument() {
   }

   // Takes only the fields that EntityEventArgument holds: the form the Impl subclasses pass on.
   public ResourcePoolEventArgument(
         String name) {
      super(name);
   }

   /**
    * All-arg Constructor
    */
   public ResourcePoolEventArgument(
         String name,
         ManagedObjectReference resourcePool) {
      // name goes to EntityEventArgument first, and nothing here checks either argument.
      super(name);
      this.resourcePool = resourcePool;
   }

   /**
    * Get the reference to the resource pool entity.
    * 
    * @return The resource pool entity reference.
    */
   @managedObjectType(
         value = "com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(
         version1.class)
   public ManagedObjectReference getResourcePool() {
      return resourcePool;
   }

   /**
    * Set the reference to the resource pool entity.
    * 
    * @param resourcePool
    *           The resource pool entity reference.
    */
   @managedObjectType(
         value = "com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(
         version1.class)
   public void setResourcePool(
         ManagedObjectReference resourcePool) {
      // No validation is done. Null is stored and later printed as null.
      this.resourcePool = resourcePool;
   }

   /**
    * Convert an object to string.
    */
   @Override
   public String toString() {
      // 160 is a starting capacity only, smaller than the event classes' because only four fields
      // are printed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.ResourcePoolEventArgument) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Uses the same layout as the event classes: one element per line, with a comma after all
         // but the last. A null element prints as null.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // name is appended directly, so a null name prints as the text null.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePool = ");
      if (getResourcePool() == null) {
         objString.append("null");
      } else {
         // The reference text comes from its own toString, passed through StringUtil.indent with
         // false. The output then ends with "\n}" and no trailing comma.
         objString.append(StringUtil.indent("" + getResourcePool(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
