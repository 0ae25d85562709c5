/*
 * Describes one service known to the API proxy: where it is located, its serviceKey, an optional
 * enabled flag and an optional description. It is serialized as a dynamic data object in the order
 * given by propertyOrder. Values can be supplied through the four-argument constructor, through
 * the setters, or directly on the public fields. The accessors only read and write those same
 * fields, so all three routes are equivalent. toString renders the dynamic type, any dynamic
 * properties and the four fields as an indented text block.
 */
package com.vmware.vim.binding.vim.apiproxy;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(dev.class)
@wsdlName("ServiceInfo")
@data
@propertyOrder({"location","serviceKey","enabled","description"})
public class ServiceInfo
   extends
      DynamicDataImpl    
 {

   private static final long serialVersionUID = 1L;

   // Leaves every field null. This matters most for enabled and description, which are marked
   // optional.
   public ServiceInfo() {
   }

   // Arguments map one-to-one onto the fields in propertyOrder order, and nulls are stored as
   // given.
   public ServiceInfo(final java.lang.String location, 
                      final java.lang.String serviceKey, 
                      final java.lang.Boolean enabled, 
                      final java.lang.String description) {
      this.location = location;
      this.serviceKey = serviceKey;
      this.enabled = enabled;
      this.description = description;
   }



   @versionClass(dev.class)
   public java.lang.String getLocation() {
      return this.location;
   }
   @versionClass(dev.class)
   public void setLocation(final java.lang.String location) {
      this.location = location;
   }
   //Service's URI
   public java.lang.String location;

   @versionClass(dev.class)
   public java.lang.String getServiceKey() {
      return this.serviceKey;
   }
   @versionClass(dev.class)
   public void setServiceKey(final java.lang.String serviceKey) {
      this.serviceKey = serviceKey;
   }
   //Unique service identifier
   public java.lang.String serviceKey;

   // Deprecated alias that returns the same field as getEnabled. Both return the Boolean wrapper,
   // so the value may be null, and unboxing it to boolean would throw NullPointerException.
   @optional
   @versionClass(dev.class)
   @Deprecated
   public java.lang.Boolean isEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(dev.class)
   public java.lang.Boolean getEnabled() {
      return this.enabled;
   }
   @optional
   @versionClass(dev.class)
   public void setEnabled(final java.lang.Boolean enabled) {
      this.enabled = enabled;
   }
   //Service's enabled status
   public java.lang.Boolean enabled;

   @optional
   @versionClass(dev.class)
   public java.lang.String getDescription() {
      return this.description;
   }
   @optional
   @versionClass(dev.class)
   public void setDescription(final java.lang.String description) {
      this.description = description;
   }
   //Service's Description
   public java.lang.String description;


   @Override
   public java.lang.String toString() {
      // 240 is only an initial capacity hint. The builder grows past it for long locations or many
      // dynamic properties.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.apiproxy.ServiceInfo) {\n");
      objString.append("   ").append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as the literal null rather than an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each property's own multi-line string is passed through StringUtil.indent so its
            // nested lines sit under the six-space prefix.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. With two properties, index 0 gets a
            // comma and index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null field prints as null, because StringBuilder.append(Object) writes "null" for a null
      // reference.
      objString.append("   ").append("location = "); objString.append(getLocation()); objString.append(",\n");
      objString.append("   ").append("serviceKey = "); objString.append(getServiceKey()); objString.append(",\n");
      // Calls the deprecated isEnabled, which yields the same value as getEnabled.
      objString.append("   ").append("enabled = "); objString.append(isEnabled()); objString.append(",\n");
      // The last field ends with a newline and no comma, right before the closing brace.
      objString.append("   ").append("description = "); objString.append(getDescription()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
