package com.vmware.vim.binding.sca;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Service Instance object. This object provides a discovery mechanism to
 * access the Service Manager, Control Manager, and Configuration Manager.
 */
@fullyQualifiedEvdatixName("sca.ServiceInstance")
@managed
@versionClass(version1.class)
@wsdlName("ScaServiceInstance")
public interface ServiceInstance extends ManagedObject {

   /**
    * Retrieves the Service Instance Content asynchronously.
    * @param resultFuture Receives the content of the service instance properties.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveServiceInstanceContent")
   @privilege("System.Anonymous")
   void retrieveServiceInstanceContent(Future<ServiceInstanceContent> resultFuture);

   /**
    * Retrieve the Service Instance Content.
    * @return The content of the service instance properties.
    */
   @wsdlName("RetrieveServiceInstanceContent")
   ServiceInstanceContent retrieveServiceInstanceContent();

   /**
    * Retrieves the properties of the service instance asynchronously.
    * @param resultFuture Receives the properties of the service instance.
    */
   @versionClass(version1.class)
   @wsdlName("GetServerProperties")
   @privilege("System.Read")
   @list
   void getServerProperties(@list Future<Property[]> resultFuture);

   /**
    * Retrieves the properties of the service instance.
    * @return The properties of the service instance.
    */
   @wsdlName("GetServerProperties")
   Property [] getServerProperties();

   /**
    * Represents the properties of the server instance.
    */
   @wsdlName("ScaServiceInstanceProperty")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name","value"})
   public static class Property extends DynamicDataImpl {

      // Fixed at 1 so Property instances serialized earlier still deserialize.
      private static final long serialVersionUID = 1L;
      /**
       * Human readable property name. e.g. Version
       */
      public String name;
      /**
       * The value of the property.  e.g. 3.0
       */
      public String value;

      // Both fields start null.
      public Property() {
      }

      // Parameters follow @propertyOrder("name","value"). Keep the two in step if a field is
      // added.
      public Property(String name, String value) {
         this.name = name;
         this.value = value;
      }

      /**
       * Gets the name of the service instance property
       * @return The name of the property
       */
      @versionClass(version1.class)
      public String getName() {
         return name;
      }

      /**
       * Set the name of the service instance property
       * @param name The name of the property
       */
      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Gets the value of the service instance property
       * @return The value of the property
       */
      @versionClass(version1.class)
      public String getValue() {
         return value;
      }

      /**
       * Set the value of the service property
       * @param value The value of the property
       */
      @versionClass(version1.class)
      public void setValue(String value) {
         this.value = value;
      }

      // Labels output "(sca.Property)", the EVDATIX short form, not the Java binary name
      // ServiceInstance$Property.
      @Override
      public String toString() {
         // 160 is an initial capacity only. Longer names or values grow the buffer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(sca.Property) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The ""+ concatenation prints a null dynamic property as "null" instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         // The last field ends with a plain newline, so no comma precedes the closing brace.
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
