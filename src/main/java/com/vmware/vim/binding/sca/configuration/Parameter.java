/*
 * Represents one configuration setting as a name string and a value string. Arrays of these make
 * up Configuration.parameters and ConfigurationUpdate's add and update lists. Neither field is
 * validated, so either can be null or empty. toString prints both values unquoted after the
 * inherited dynamic data.
 */
package com.vmware.vim.binding.sca.configuration;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A single configuration parameter
 *
 * This struct is used to represent a single parameter
 */
@versionClass(version1.class)
@wsdlName("ScaConfigurationParameter")
@data
@propertyOrder( { "name", "value" } )
public class Parameter extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /* Property */
   /**
    * The name of the parameter
    */
   public String name;

   /* Property */
   /**
    * The value of the parameter
    */
   public String value;

   /* no arg constructor */
   public Parameter() {
   }

   // Assigns name and value directly. The no-arg constructor it calls first sets nothing.
   public Parameter(String name,
                    String value) {
      this();
      this.name = name;
      this.value = value;
   }

   /**
    * Getter for name
    */
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   /**
    * Setter for name
    */
   @versionClass(version1.class)
   public void setName(String name) {
      // Any string, including null, replaces the name. Nothing here checks uniqueness among
      // sibling parameters.
      this.name = name;
   }

   /**
    * Getter for value
    */
   @versionClass(version1.class)
   public String getValue() {
      return this.value;
   }

   /**
    * Setter for value
    */
   @versionClass(version1.class)
   public void setValue(String value) {
      // The value is plain text. This class does not parse or type-check it against any
      // definition's metadata.
      this.value = value;
   }

   @Override
   public String toString() {
      // 160 characters is a starting size. A long name or value makes the builder expand.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sca.configuration.Parameter) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Prints the inherited dynamic properties first, one per line with commas between them, or
      // "null" when there are none.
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
      // Name and value are appended unquoted. A null field and the literal text "null" therefore
      // print the same.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("value = ").append(getValue());
      objString.append("\n").append("}");
      return objString.toString();
   }

}
