/*
 * Pairs a reference to a ResourcePool managed object with a name string, as a data object whose
 * WSDL type name and property order come from the class annotations. Both fields are public and
 * are read and written through plain accessors or the two-argument constructor, none of which
 * check values. toString renders the inherited dynamic type and dynamic properties, then both
 * fields, as a multi-line block.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The resource pool info.
 */
@versionClass(version0.class)
@wsdlName("DrStorageResourcePoolInfo")
@data
@propertyOrder({
   "resourcePool",
   "name"
})
public class ResourcePoolInfo extends DynamicDataImpl {
   // Neither field is marked @optional, yet the no-argument constructor leaves both null until
   // they are set.
   public ManagedObjectReference resourcePool;
   public String name;

   public ResourcePoolInfo() {}

   // Stores both arguments as given, in @propertyOrder order.
   public ResourcePoolInfo(final ManagedObjectReference resourcePool, final String name) {
      this.resourcePool = resourcePool;
      this.name = name;
   }


   /**
    * The resource pool managed entity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public ManagedObjectReference getResourcePool() {
      return this.resourcePool;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public void setResourcePool(final ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }


   /**
    * The resource pool name.
    */
   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(final String name) {
      this.name = name;
   }


   @Override
   public String toString() {
      // 160 is only the starting capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.ResourcePoolInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // Separates elements with commas: with three properties, indexes 0 and 1 get a comma
            // and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resourcePool = ");
      // A null reference prints as null; otherwise its string form goes through StringUtil.indent
      // with false.
      if (getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getResourcePool(), false));
      }
      objString.append(",\n");
      // The last field ends with a bare newline, and the closing brace is appended on the next
      // line.
      objString.append("   ").append("name = ").append(getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }


   // Fixed serialization version identifier used by Java serialization.
   private static final long serialVersionUID = 1L;
}
