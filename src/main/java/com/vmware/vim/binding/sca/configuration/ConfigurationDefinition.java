/*
 * Pairs a resource key with a single optional TypeDescriptor that describes that resource's
 * parameters. ServiceConfigurationManager sends arrays of these through setDefinitions and returns
 * them from getDefinition and getDefinitions. The class does not check the metadata against any
 * Configuration parameters. It keeps whatever references it is given and prints them in toString.
 */
package com.vmware.vim.binding.sca.configuration;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.configuration.metadata.TypeDescriptor;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The definition for a set of configurations
 *
 * A ConfigurationDefinition is the definition for a set
 * of parameters of a given resource.
 */
@versionClass(version1.class)
@wsdlName("ScaConfigurationConfigurationDefinition")
@data
@propertyOrder( { "resourceKey", "metadata" } )
public class ConfigurationDefinition extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /* Property */
   /**
    * Resource key for configuration
    */
   public String resourceKey;

   /* Property */
   /**
    * Configuration metadata
    */
   public TypeDescriptor metadata;

   /* no arg constructor */
   public ConfigurationDefinition() {
   }

   // Keeps the key and metadata references as passed. Both may be null, and the metadata object is
   // shared, not copied.
   public ConfigurationDefinition(String resourceKey,
                                  TypeDescriptor metadata) {
      this();
      this.resourceKey = resourceKey;
      this.metadata = metadata;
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
    * Getter for metadata
    */
   @optional
   @versionClass(version1.class)
   public TypeDescriptor getMetadata() {
      return this.metadata;
   }

   /**
    * Setter for metadata
    */
   @optional
   @versionClass(version1.class)
   public void setMetadata(TypeDescriptor metadata) {
      // The getter and setter for metadata are marked optional, so a null descriptor is allowed
      // and toString prints it as "null".
      this.metadata = metadata;
   }

   @Override
   public String toString() {
      // The builder starts at 160 characters and expands if a nested descriptor's text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sca.configuration.ConfigurationDefinition) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Dynamic properties are listed one per line, with a comma after each one except the last. A
      // null array prints just "null".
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
      objString.append("   ").append("metadata = ");
      // Metadata is a single nested object, not an array, so it is printed once through
      // StringUtil.indent. The flag passed here is false, where array elements pass true.
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getMetadata() + "", false));
      }
      objString.append("\n").append("}");
      return objString.toString();
   }

}
