/*
 * Pairs a service name with an optional array of strings in property, as a mutable data object
 * with public fields and getter/setter pairs. Where ServiceConfigProperty holds ConfigProperty
 * objects, this holds plain strings. toString prints the inherited dynamic data, the service, then
 * each string on its own line.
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
 * The property getter/setter pair is annotated optional and map, like properties in
 * ServiceConfigProperty.
 */
@versionClass(version6.class)
@wsdlName("DrConfigServiceConfigPropertyId")
@data
@propertyOrder( {
   "service",
   "property" }
)
public class ServiceConfigPropertyId extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   public ServiceConfigPropertyId() {
   }

   // Stores the array reference as given; later writes into the caller's array show through this
   // object.
   public ServiceConfigPropertyId(String service, String[] property) {
      this.service = service;
      this.property = property;
   }

   /**
    * Name of the vCenter Server Appliance service.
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


   // Can be null, which toString prints as null, or empty, which prints as empty brackets.
   public String[] property;

   @optional
   @versionClass(version6.class)
   @map
   public String[] getProperty() {
      return this.property;
   }

   @optional
   @versionClass(version6.class)
   @map
   public void setProperty(String[] property) {
      this.property=property;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drConfig.ServiceConfigPropertyId) {\n");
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
      objString.append("property = ");
      if ( getProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getProperty().length; i++) {
            objString.append("      ");
            // Strings are appended directly rather than through StringUtil.indent, so {"a","b"}
            // prints the lines a, and b, with a null element printing null.
            objString.append(getProperty()[i]);
            if (i < getProperty().length-1) {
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
