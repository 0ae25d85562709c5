/*
 * Describes a requested change to one resource's configuration. The resource key selects the
 * target, one Parameter array holds entries to add and a second holds entries to update.
 * ServiceConfigurationManager takes it as the config argument of validate, update and forceUpdate.
 * Both arrays are marked optional and may be null independently. The class does not reject a
 * parameter name that appears in both arrays, or repeats within one array. Arrays are stored by
 * reference through the constructor, the setters and the public fields. toString prints dynamic
 * data, the key, then add and update, in the order given by propertyOrder.
 */
package com.vmware.vim.binding.sca.configuration;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration update for a service resource
 *
 * This struct is used to add or update configuration parameters
 */
@versionClass(version1.class)
@wsdlName("ScaConfigurationConfigurationUpdate")
@data
@propertyOrder( { "resourceKey", "add", "update" } )
public class ConfigurationUpdate extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /* Property */
   /**
    * ResourceKey showing the target for the configuration change
    */
   public String resourceKey;

   /* Property */
   /**
    * Parameters to be added
    */
   public Parameter [] add;

   /* Property */
   /**
    * Parameters to be updated
    */
   public Parameter [] update;

   /* no arg constructor */
   public ConfigurationUpdate() {
   }

   // Takes the key and both arrays as-is. Passing null for add or update leaves that list unset,
   // which toString reports as "null".
   public ConfigurationUpdate(String resourceKey,
                              Parameter [] add,
                              Parameter [] update) {
      this();
      this.resourceKey = resourceKey;
      this.add = add;
      this.update = update;
   }

   /**
    * Getter for resourceKey
    */
   @versionClass(version1.class)
   public String getResourceKey() {
      return this.resourceKey;
   }

   /**
    * Setter for resourceKey
    */
   @versionClass(version1.class)
   public void setResourceKey(String resourceKey) {
      this.resourceKey = resourceKey;
   }

   /**
    * Getter for add
    */
   @list
   @optional
   @versionClass(version1.class)
   public Parameter [] getAdd() {
      return this.add;
   }

   /**
    * Setter for add
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setAdd(Parameter [] add) {
      // The caller's array becomes the add list itself, so later edits to it change this update.
      this.add = add;
   }

   /**
    * Getter for update
    */
   @list
   @optional
   @versionClass(version1.class)
   public Parameter [] getUpdate() {
      return this.update;
   }

   /**
    * Setter for update
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setUpdate(Parameter [] update) {
      // As with add, the array is shared rather than copied, and null is accepted.
      this.update = update;
   }

   @Override
   public String toString() {
      // The starting capacity is 200, larger than the two-field classes use, because this object
      // prints two parameter lists. The builder still grows past that if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sca.configuration.ConfigurationUpdate) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resourceKey = ").append(getResourceKey()).append(",\n");
      objString.append("   ").append("add = ");
      // A null add list prints "null". An empty one prints "(sca.configuration.Parameter) [" on
      // one line and "   ]" on the next.
      if (getAdd() == null) {
         objString.append("null");
      } else {
         objString.append("(sca.configuration.Parameter) [\n");
         // Each element is stringified with + "", so a null entry prints "null". With two add
         // entries, only the first is followed by a comma.
         for (int i = 0; i < getAdd().length; i++) {
            objString.append("      ").append(StringUtil.indent(getAdd()[i] + "", true));
            if (i < getAdd().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This separator puts the update list on its own line after add, whether add printed as null
      // or as a list.
      objString.append(",\n");
      objString.append("   ").append("update = ");
      if (getUpdate() == null) {
         objString.append("null");
      } else {
         objString.append("(sca.configuration.Parameter) [\n");
         // Uses the same comma rule as add. With one update entry, the single element gets no
         // comma.
         for (int i = 0; i < getUpdate().length; i++) {
            objString.append("      ").append(StringUtil.indent(getUpdate()[i] + "", true));
            if (i < getUpdate().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace goes on its own line after the last field, with no trailing comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
