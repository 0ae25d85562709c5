package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.version.RbdSCADeprecation;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides access to RBD server configuration.
 **/
@fullyQualifiedEvdatixName("rbd.ConfigurationManager")
@managed
@versionClass(version2.class)
@wsdlName("RbdConfigurationManager")
public interface ConfigurationManager extends ManagedObject {
   /**
    * Sets a configuration option in order to adjust the rbd behavior.
    * 
    * @param key configuration property name
    * @param value configuration property value, optional
    **/
   @versionClass(version2.class)
   @wsdlName("SetRbdConfigurationOption")
   @privilege({ "Global.Settings" })
   void setOption(@name("key") @versionClass(version2.class) String key, @name("value") @versionClass(version2.class) @optional String value);

   /**
    * Returns a configuration option.
    * 
    * @param key configuration property name
    * 
    * @return configuration option, may be null
    **/
   @versionClass(version2.class)
   @wsdlName("GetRbdConfigurationOption")
   @privilege({ "Global.Settings" })
   @optional
   Option getOption(@name("key") @versionClass(version2.class) String key);

   /**
    * Lists all existing options
    * 
    * @return list of configuration properties
    **/
   @versionClass(version2.class)
   @wsdlName("GetRbdConfigurationOptionList")
   @privilege({ "Global.Settings" })
   @map
   @optional
   Option[] getOptionList();

   /**
    * Change rbd server configuration.
    * 
    * @param param configuration parameter name
    * @param value configuration parameter value
    * 
    * @throws InvalidArgument when param parameter is not provided or passed value is invalid
    **/
   @versionClass(RbdSCADeprecation.class)
   @wsdlName("SetRbdServerConfiguration")
   @privilege({ "Global.Settings" })
   @faults({"InvalidArgument"})
   void setServerConfiguration(@name("param") @versionClass(RbdSCADeprecation.class) String param, @name("value") @versionClass(RbdSCADeprecation.class) String value) throws InvalidArgument;

   /**
    * Get rbd server configuration.
    * 
    * @param param configuration parameter.
    * 
    * @throws InvalidArgument when param parameter is not provided or is invalid
    **/
   @versionClass(RbdSCADeprecation.class)
   @wsdlName("GetRbdServerConfiguration")
   @privilege({ "Global.Settings" })
   @faults({"InvalidArgument"})
   String getServerConfiguration(@name("param") @versionClass(RbdSCADeprecation.class) String param) throws InvalidArgument;

   /**
    * Get rbd server configuration values.
    **/
   @versionClass(RbdSCADeprecation.class)
   @wsdlName("GetRbdServerConfigurationList")
   @privilege({ "Global.Settings" })
   @map
   @optional
   Option[] getServerConfigurationList();


   @versionClass(version1.class)
   @wsdlName("RbdConfigOption")
   @data
   @propertyOrder({"key", "value"})
   public static class Option extends DynamicDataImpl {
      // Changing this value makes Java serialization reject Option objects serialized under the
      // old value.
      private static final long serialVersionUID = 1L;


      /**
       * Name of the property.
       **/
      public String key;
      // key carries no @optional, unlike value, so every Option is expected to name its property.
      @versionClass(version1.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version1.class)
      public void setKey(String key) {
         this.key = key;
      }
      /**
       * Value of the property.
       **/
      public String value;
      // value is @optional, and setOption also takes its value as optional. A null value is
      // therefore a valid state, and it prints as "null".
      @optional
      @versionClass(version1.class)
      public String getValue() {
         return this.value;
      }

      @optional
      @versionClass(version1.class)
      public void setValue(String value) {
         this.value = value;
      }


      // Leaves both key and value null.
      public Option() {
      }


      // Key comes first, then value, matching @propertyOrder. Both are Strings, so swapping them
      // still compiles.
      public Option(String key, String value) {
         this.key = key;
         this.value = value;
      }


      /*
       * (non-Javadoc)
       * 
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString() {
         // 160 is only an initial capacity; the builder grows as needed.
         StringBuilder objString = new StringBuilder(160);

         // The label reads "rbd.Option", not the wsdl name RbdConfigOption, so searches of printed
         // output need this form.
         objString.append("(rbd.Option) {\n");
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
            // A comma follows every property but the last. An empty array prints an empty bracket
            // pair.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // "" + element turns a null entry into "null" instead of failing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("value = ");
         // value is the last field, so the block closes here with no trailing comma.
         objString.append(getValue());
         objString.append("\n}");
         return objString.toString();
      }

   }
}
