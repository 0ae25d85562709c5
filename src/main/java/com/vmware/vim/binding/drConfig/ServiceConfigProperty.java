/*
 * Carries one service's name and version plus an optional array of ConfigProperty entries, as a
 * mutable data object. The properties getter/setter pair is annotated optional and map, while
 * service and version carry no such annotations. toString prints the inherited dynamic data, then
 * service and version, then each ConfigProperty through its own toString inside a bracketed list.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * List of property name and property value for a vCenter Server Appliance service.
 */
@versionClass(version6.class)
@wsdlName("DrConfigServiceConfigProperty")
@data
@propertyOrder( {
   "service",
   "version",
   "properties" }
)
public class ServiceConfigProperty extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   // Leaves service, version and properties null.
   public ServiceConfigProperty() {
   }

   // Stores the properties array reference as given, so the caller and this object share it.
   public ServiceConfigProperty(String service, String version, ConfigProperty[] properties) {
      this.service = service;
      this.version = version;
      this.properties = properties;
   }

   /**
    * Name of the service.
    */
   public String service;

   @versionClass(version6.class)
   public String getService() {
      return this.service;
   }

   @versionClass(version6.class)
   public void setService(String service) {
      this.service=service;
   }


   /**
    * Version of the service
    */
   public String version;

   // Returns the version as a free-form string; nothing here parses or compares it.
   @versionClass(version6.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(version6.class)
   public void setVersion(String version) {
      this.version=version;
   }


   /**
    * List of {@link com.vmware.vim.binding.drConfig.ConfigProperty ConfigProperty}.
    */
   public ConfigProperty[] properties;

   @optional
   @versionClass(version6.class)
   @map
   public ConfigProperty[] getProperties() {
      // Returns the shared array; null and an empty array stay distinct, and toString prints null
      // for the first and empty brackets for the second.
      return this.properties;
   }

   @optional
   @versionClass(version6.class)
   @map
   public void setProperties(ConfigProperty[] properties) {
      this.properties=properties;
   }


   @Override
   public String toString() {
      // 200 is only the starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drConfig.ServiceConfigProperty) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints null; otherwise each entry gets its own line and a
      // comma unless it is the last.
      if ( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("service = ");
      objString.append(getService());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("properties = ");
      if ( getProperties() == null ) {
         objString.append("null");
      } else {
         objString.append("(drConfig.ConfigProperty) [\n");
         for (int i=0; i<getProperties().length; i++) {
            objString.append("      ");
            // Each ConfigProperty is indented with the true flag, the same one used for
            // dynamicProperty entries, and a null element prints null.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProperties()[i], true));
            if (i < getProperties().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Changing this fixed id makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

}
