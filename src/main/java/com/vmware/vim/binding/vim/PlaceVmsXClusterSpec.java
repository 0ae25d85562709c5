/*
 * Holds the inputs of a placement request as a plain data object: an array of resource pool
 * references, an array of VmPlacementSpec entries that each wrap one ConfigSpec, and two optional
 * Boolean flags. Every field is public and also has a getter and setter, so callers can use either
 * path, and nothing checks the values or copies arrays. An instance is built either empty and
 * filled through setters, or all at once through the four-argument constructor. The outer and
 * nested toString methods print the fields in the same order as their @propertyOrder lists, and
 * each nested object prints through its own toString.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(v8_0_0_1.class)
@wsdlName("PlaceVmsXClusterSpec")
@data
@propertyOrder({
    "resourcePools","vmPlacementSpecs","hostRecommRequired","datastoreRecommRequired",
})
public class PlaceVmsXClusterSpec extends DynamicDataImpl  {
  
   // Serialization version for this class; changing it makes instances serialized under the old
   // value fail to deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;


   // Leaves every field null; all four fields are optional and toString prints each of them as
   // "null".
   public PlaceVmsXClusterSpec() {
   }


   // Stores both arrays by reference, so later writes to the caller's arrays show through this
   // object.
   public PlaceVmsXClusterSpec(
      final ManagedObjectReference[] resourcePools,
      final VmPlacementSpec[] vmPlacementSpecs,
      final Boolean hostRecommRequired,
      final Boolean datastoreRecommRequired
   ) {
      super();
      this.resourcePools = resourcePools;
      this.vmPlacementSpecs = vmPlacementSpecs;
      this.hostRecommRequired = hostRecommRequired;
      this.datastoreRecommRequired = datastoreRecommRequired;
   }


   // One entry of vmPlacementSpecs, holding a single ConfigSpec; its toString output is nested
   // inside the outer object's output.
   @internal
   @versionClass(v8_0_0_1.class)
   @wsdlName("PlaceVmsXClusterSpecVmPlacementSpec")
   @data
   @propertyOrder({
   "configSpec",
   })
   public static class VmPlacementSpec extends DynamicDataImpl  {
   
      private static final long serialVersionUID = 1L;


      public VmPlacementSpec() {
      }


      public VmPlacementSpec(
         final ConfigSpec configSpec
      ) {
         super();
         this.configSpec = configSpec;
      }
      

      @versionClass(v8_0_0_1.class)
      public ConfigSpec getConfigSpec() { 
         return this.configSpec;
      }
      
      @versionClass(v8_0_0_1.class)
      public void setConfigSpec(final ConfigSpec   configSpec) {
         this.configSpec = configSpec;
      }
      
      // Public as well as behind accessors; null is accepted and prints as "null".
      public ConfigSpec configSpec;
         
      public String toString() {
         // 120 is only the starting capacity; the builder grows as needed.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.VmPlacementSpec) {\n");
         
         
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamic-property array prints as the word null rather than an empty bracket
         // pair.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
         
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Every element but the last gets a trailing comma: with three properties, indexes
               // 0 and 1 get one and index 2 does not.
               if (i < getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         
         objString.append("   ");
         objString.append("configSpec = ");
         if (getConfigSpec() == null) {
            objString.append("null");
         } else {
            // A single nested object passes false to StringUtil.indent, while array elements pass
            // true.
            objString.append(StringUtil.indent("" + getConfigSpec(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
         

   
   // The annotation declares that these references point to ResourcePool managed objects.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public ManagedObjectReference[] getResourcePools() { 
      return this.resourcePools;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public void setResourcePools(final ManagedObjectReference[]   resourcePools) {
      this.resourcePools = resourcePools;
   }
   
   // Null means no pools were given; the getter returns this same array instance, not a copy.
   public ManagedObjectReference[] resourcePools;
      
   
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public VmPlacementSpec[] getVmPlacementSpecs() { 
      return this.vmPlacementSpecs;
   }
   
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public void setVmPlacementSpecs(final VmPlacementSpec[]   vmPlacementSpecs) {
      this.vmPlacementSpecs = vmPlacementSpecs;
   }
   
   public VmPlacementSpec[] vmPlacementSpecs;
      
   
   // Deprecated twin of getHostRecommRequired that returns the same field; toString still calls
   // this one.
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated
   public Boolean isHostRecommRequired() { 
      return this.hostRecommRequired;
   }
   
   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getHostRecommRequired() { 
      return this.hostRecommRequired;
   }
   
   @optional
   @versionClass(v8_0_0_1.class)
   public void setHostRecommRequired(final Boolean   hostRecommRequired) {
      this.hostRecommRequired = hostRecommRequired;
   }
   
   // Boxed so that it can hold three states: true, false, or null for unset.
   public Boolean hostRecommRequired;
      
   
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated
   public Boolean isDatastoreRecommRequired() { 
      return this.datastoreRecommRequired;
   }
   
   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getDatastoreRecommRequired() { 
      return this.datastoreRecommRequired;
   }
   
   @optional
   @versionClass(v8_0_0_1.class)
   public void setDatastoreRecommRequired(final Boolean   datastoreRecommRequired) {
      this.datastoreRecommRequired = datastoreRecommRequired;
   }
   
   // Has the same three states as hostRecommRequired.
   public Boolean datastoreRecommRequired;
      
   public String toString() {
      // 240 is only the starting capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.PlaceVmsXClusterSpec) {\n");
      
      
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
      
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("resourcePools = ");
      if (getResourcePools() == null) {
         objString.append("null");
      } else {
         // Each reference's text is passed through StringUtil.indent with true, the same way
         // dynamic properties are.
         objString.append("(vim.ResourcePool) [\n");
      
         for (int i = 0; i < getResourcePools().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getResourcePools()[i], true));
            if (i < getResourcePools().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("vmPlacementSpecs = ");
      if (getVmPlacementSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VmPlacementSpec) [\n");
      
         for (int i = 0; i < getVmPlacementSpecs().length; i++) {
            objString.append("      ");
            // Calls each entry's own toString, so every VmPlacementSpec block appears nested
            // inside this one.
            objString.append(StringUtil.indent("" + getVmPlacementSpecs()[i], true));
            if (i < getVmPlacementSpecs().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("hostRecommRequired = ");
      // StringBuilder.append(Object) writes "null" for an unset Boolean, so no null check is
      // needed here, unlike for the array fields.
      objString.append(isHostRecommRequired());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("datastoreRecommRequired = ");
      objString.append(isDatastoreRecommRequired());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
