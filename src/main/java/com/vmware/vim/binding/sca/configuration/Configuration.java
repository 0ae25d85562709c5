/*
 * Holds one configuration instance: a resource key plus an array of name/value Parameter objects.
 * ServiceConfigurationManager returns it from getConfiguration and getConfigurations. The class
 * only stores and prints values. It never validates the key, checks for duplicate parameter names
 * or copies arrays. The public fields and the getter/setter pairs reach the same storage, so
 * writing through either is seen by the other. toString prints the inherited dynamic data first,
 * then the resource key, then each parameter.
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
 * Service configuration for a resource on a service
 */
@versionClass(version1.class)
@wsdlName("ScaConfigurationConfiguration")
@data
@propertyOrder( { "resourceKey", "parameters" } )
public class Configuration extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /* Property */
   /**
    * Resource key for configuration
    */
   public String resourceKey;

   /* Property */
   /**
    * Configuration parameters
    */
   public Parameter[] parameters;

   /* no arg constructor */
   public Configuration() {
   }

   // Stores both references exactly as given, with no null check. A caller who later edits the
   // passed array also changes this configuration's parameters.
   public Configuration(String resourceKey,
                        Parameter[] parameters) {
      this();
      this.resourceKey = resourceKey;
      this.parameters = parameters;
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
    * Getter for parameters
    */
   @list
   @optional
   @versionClass(version1.class)
   public Parameter[] getParameters() {
      return this.parameters;
   }

   /**
    * Setter for parameters
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setParameters(Parameter[] parameters) {
      // The caller's array is kept by reference, not copied, and null is accepted. The getter and
      // toString then report null.
      this.parameters = parameters;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity. The builder grows when the dynamic properties or
      // parameters need more room.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sca.configuration.Configuration) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty arrays print differently. Null gives "null", while an empty array gives the
      // header line followed directly by "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma goes after every element but the last. With three parameters, elements 0 and
            // 1 get commas and element 2 does not.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null resource key prints as the text "null" because StringBuilder.append accepts null
      // strings.
      objString.append("   ").append("resourceKey = ").append(getResourceKey()).append(",\n");
      objString.append("   ").append("parameters = ");
      if (getParameters() == null) {
         objString.append("null");
      } else {
         objString.append("(sca.configuration.Parameter) [\n");
         for (int i = 0; i < getParameters().length; i++) {
            objString.append("      ").append(StringUtil.indent(getParameters()[i] + "", true));
            if (i < getParameters().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }

}
