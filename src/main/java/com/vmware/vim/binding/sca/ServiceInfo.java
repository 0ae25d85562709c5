package com.vmware.vim.binding.sca;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * This data object represents
 * the characteristics of a service.
 */
@versionClass(version1.class)
@wsdlName("ScaServiceInfo")
@data
@propertyOrder({"serviceId","serviceNameResourceKey","serviceDescriptionResourceKey","rescBundleUrl","rescBundleBasename","permittedActions","serviceAttributes"})
public class ServiceInfo extends DynamicDataImpl {

   // Fixed at 1. Changing it makes Java deserialization reject ServiceInfo instances serialized
   // under the old value.
   private static final long serialVersionUID = 1L;
   /**
    * The unique service identifier.
    */
   public String serviceId;
   /**
    * The key for obtaining
    * the human-readable name from
    * the associated resource bundle.
    */
   public String serviceNameResourceKey;
   /**
    * The key for obtaining
    * the human-readable description from
    * the associated resource bundle.
    */
   public String serviceDescriptionResourceKey;
   /**
    * The URL of the resource bundle in a properties file.
    */
   public URI rescBundleUrl;
   /**
    * The basename of the resource bundle.
    */
   public String rescBundleBasename;
   /**
    * The actions permitted on the service.
    */
   public String[] permittedActions;
   /**
    * The map of service attributes, e.g. vsphere.server.guid=UUID
    */
   public Attribute[] serviceAttributes;

   // Leaves every field null. All fields except serviceId are marked @optional on their accessors.
   public ServiceInfo() {
   }

   // Parameters follow the @propertyOrder sequence. The arrays are stored as given, not copied, so
   // later changes to the caller's arrays show through this object.
   public ServiceInfo(String serviceId, String serviceNameResourceKey, String serviceDescriptionResourceKey, URI rescBundleUrl, String rescBundleBasename, String[] permittedActions, Attribute[] serviceAttributes) {
      this.serviceId = serviceId;
      this.serviceNameResourceKey = serviceNameResourceKey;
      this.serviceDescriptionResourceKey = serviceDescriptionResourceKey;
      this.rescBundleUrl = rescBundleUrl;
      this.rescBundleBasename = rescBundleBasename;
      this.permittedActions = permittedActions;
      this.serviceAttributes = serviceAttributes;
   }

   /**
    * This enum represents the actions that are permitted on a service.
    */
   @versionClass(version1.class)
   @wsdlName("ScaServiceInfoControlActions")
   @Deprecated
   public enum ControlActions {

      /**
       * Start this service.
       */
      START,

      /**
       * Stop this service.
       */
      STOP,

      /**
       * Stop then restart this service.
       */
      RESTART,

      /**
       * Set the startup type of this service to automatic.
       */
      SET_STARTUPTYPE_AUTOMATIC,

      /**
       * Set the startup type of this service to manual.
       */
      SET_STARTUPTYPE_MANUAL,

      /**
       * Disable this service.
       */
      SET_STARTUPTYPE_DISABLED,
   }

   /**
    * The <code>Attribute</code> class represents the map of service attributes.
    */
   @versionClass(version1.class)
   @wsdlName("ScaServiceInfoAttribute")
   @data
   @propertyOrder({"key","value"})
   public static class Attribute extends DynamicDataImpl {

      // Fixed at 1 for the same serialization compatibility as the enclosing class.
      private static final long serialVersionUID = 1L;
      /**
       * The key of a service attribute.
       * e.g.
       * vsphere.server.guid
       * vsphere.server.certificate
       */
      public String key;
      /**
       * The value of a service attribute.
       * e.g.
       * UUID
       * base64 encoded value
       */
      public String value;

      public Attribute() {
      }

      // Parameters follow @propertyOrder("key","value").
      public Attribute(String key, String value) {
         this.key = key;
         this.value = value;
      }

      @versionClass(version1.class)
      public String getKey() {
         return key;
      }

      @versionClass(version1.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(version1.class)
      public String getValue() {
         return value;
      }

      @versionClass(version1.class)
      public void setValue(String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         // 160 is only an initial capacity. Longer output grows the buffer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(sca.Attribute) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The ""+ concatenation turns a null element into the text "null" instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               // A comma follows every element except the last, so one element prints without a
               // trailing comma.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This separator is appended in both branches, so the null and list forms are both
         // followed by the key line.
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         // The last field ends with a bare newline and no comma, before the closing brace.
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Gets the service identifier
    * @return The service identifier.
    */
   @versionClass(version1.class)
   public String getServiceId() {
      return serviceId;
   }

   /**
    * Sets the service identifier
    * @param serviceId The service identifier
    */
   @versionClass(version1.class)
   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   /**
    * Gets the key for obtaining the human-readable service name from the associated resource
    * bundle.
    * @return The key for obtaining the service name from the associated resource bundle.
    */
   @optional
   @versionClass(version1.class)
   public String getServiceNameResourceKey() {
      return serviceNameResourceKey;
   }

   /**
    * Sets the key for obtaining the human-readable service name from the associated resource
    * bundle.
    * @param serviceNameResourceKey The key for obtaining the service name from the
    *           associated resource bundle.
    */
   @optional
   @versionClass(version1.class)
   public void setServiceNameResourceKey(String serviceNameResourceKey) {
      this.serviceNameResourceKey = serviceNameResourceKey;
   }

   /**
    * Gets the key for obtaining the human-readable service description from the associated
    * resource bundle.
    * @return The key for obtaining the service description from the associated resource
    *         bundle.
    */
   @optional
   @versionClass(version1.class)
   public String getServiceDescriptionResourceKey() {
      return serviceDescriptionResourceKey;
   }

   /**
    * Sets the key for obtaining the human-readable service description from the
    * associated resource bundle.
    * @param serviceDescriptionResourceKey The key for obtaining the service description
    *           from the associated resource bundle.
    */
   @optional
   @versionClass(version1.class)
   public void setServiceDescriptionResourceKey(String serviceDescriptionResourceKey) {
      this.serviceDescriptionResourceKey = serviceDescriptionResourceKey;
   }

   /**
    * Gets the URL of the resource bundle.
    * @return The URL of the resource bundle.
    */
   @optional
   @versionClass(version1.class)
   public URI getRescBundleUrl() {
      return rescBundleUrl;
   }

   /**
    * Sets the URL of the resource bundle.
    * @param rescBundleUrl The URL of the resource bundle
    */
   @optional
   @versionClass(version1.class)
   public void setRescBundleUrl(URI rescBundleUrl) {
      this.rescBundleUrl = rescBundleUrl;
   }

   /**
    * Gets the basename of the resource bundle.
    * @return The basename of the resource bundle.
    */
   @optional
   @versionClass(version1.class)
   public String getRescBundleBasename() {
      return rescBundleBasename;
   }

   /**
    * Sets the basename of the resource bundle.
    * @param rescBundleBasename The basename of the resource bundle.
    */
   @optional
   @versionClass(version1.class)
   public void setRescBundleBasename(String rescBundleBasename) {
      this.rescBundleBasename = rescBundleBasename;
   }

   /**
    * Gets the actions allowed on the service.
    * @return The actions permitted on the service.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public String[] getPermittedActions() {
      // Returns the stored array itself, so changes a caller makes to its elements alter this
      // object.
      return permittedActions;
   }

   /**
    * Sets the actions allowed on the service.
    * @param permittedActions The actions permitted on the service.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setPermittedActions(String[] permittedActions) {
      this.permittedActions = permittedActions;
   }

   /**
    * Get the service attributes defined for the service.
    * @return The service attributes defined for the service.
    */
   @map
   @optional
   @versionClass(version1.class)
   public Attribute[] getServiceAttributes() {
      // Returns the stored array itself, not a copy.
      return serviceAttributes;
   }

   /**
    * Set the service attributes defined for the service.
    * @param serviceAttributes The service attributes defined for the service.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setServiceAttributes(Attribute[] serviceAttributes) {
      this.serviceAttributes = serviceAttributes;
   }

   // Output starts with "(sca.ServiceInfo) {", has one "   name = value" line per field in
   // @propertyOrder order, and ends with "}". Null arrays print as "null" rather than "[]".
   @Override
   public String toString() {
      // 360 is a capacity hint sized for seven fields plus the dynamic properties. Larger content
      // still fits because the buffer grows.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(sca.ServiceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceId = ").append(getServiceId()).append(",\n");
      objString.append("   ").append("serviceNameResourceKey = ").append(getServiceNameResourceKey()).append(",\n");
      objString.append("   ").append("serviceDescriptionResourceKey = ").append(getServiceDescriptionResourceKey()).append(",\n");
      objString.append("   ").append("rescBundleUrl = ").append(getRescBundleUrl()).append(",\n");
      objString.append("   ").append("rescBundleBasename = ").append(getRescBundleBasename()).append(",\n");
      objString.append("   ").append("permittedActions = ");
      if (getPermittedActions() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPermittedActions().length; i++) {
            // Strings are appended without indentation. A null element prints as "null".
            objString.append("      ").append(getPermittedActions()[i]);
            if (i < getPermittedActions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceAttributes = ");
      if (getServiceAttributes() == null) {
         objString.append("null");
      } else {
         objString.append("(sca.Attribute) [\n");
         for (int i = 0; i < getServiceAttributes().length; i++) {
            // Each Attribute prints through its own multi-line toString, indented by
            // StringUtil.indent so it nests under this list.
            objString.append("      ").append(StringUtil.indent(""+ getServiceAttributes()[i], true));
            if (i < getServiceAttributes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma after the last field. A separator here would put a dangling comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
