package com.vmware.vim.binding.sca;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object returns the content of the properties of
 * a Service Instance (data type and attributes).
 */
@versionClass(version1.class)
@wsdlName("ScaServiceInstanceContent")
@data
@propertyOrder({"serviceManager","controlManager","configManager"})
public class ServiceInstanceContent extends DynamicDataImpl {

   // Fixed at 1. Changing it breaks deserialization of instances serialized before the change.
   private static final long serialVersionUID = 1L;
   /**
    * Reference to the Service Manager.
    */
   public ManagedObjectReference serviceManager;
   /**
    * Reference to the Control Manager
    */
   public ManagedObjectReference controlManager;
   /**
    * Reference to the Configuration Manager
    */
   public ManagedObjectReference configManager;

   // All three references start null, and toString prints each one as "null".
   public ServiceInstanceContent() {
   }

   // Parameters follow @propertyOrder: service manager, control manager, config manager. All three
   // share the type ManagedObjectReference, so swapped arguments still compile. Check the order at
   // every call.
   public ServiceInstanceContent(ManagedObjectReference serviceManager,
         ManagedObjectReference controlManager,
         ManagedObjectReference configManager) {
      this.serviceManager = serviceManager;
      this.controlManager = controlManager;
      this.configManager = configManager;
   }

   /**
    * Gets the Service Manager reference
    *
    * @return the Service Manager reference.
    */
   @managedObjectType("com.vmware.vim.binding.sca.ServiceManager")
   @versionClass(version1.class)
   public ManagedObjectReference getServiceManager() {
      // The @managedObjectType annotation names the managed type this untyped reference points to.
      // Keep it matching the reference actually stored.
      return serviceManager;
   }

   /**
    * Sets the Service Manager reference
    * @param serviceManager The Service Manager reference.
    */
   @managedObjectType("com.vmware.vim.binding.sca.ServiceManager")
   @versionClass(version1.class)
   public void setServiceManager(ManagedObjectReference serviceManager) {
      this.serviceManager = serviceManager;
   }

   /**
    * Gets the Control Manager reference
    *
    * @return the Control Manager reference.
    *
    * @deprecated The Control Manager is deprecated.
    */
   @managedObjectType("com.vmware.vim.binding.sca.control.ServiceControlManager")
   @versionClass(version1.class)
   @Deprecated
   public ManagedObjectReference getControlManager() {
      // Although deprecated, the control manager reference is still stored, constructed and
      // printed like the other two.
      return controlManager;
   }

   /**
    * Sets the Control Manager reference
    * @param controlManager The Control Manager reference.
    *
    * @deprecated The Control Manager is deprecated.
    */
   @managedObjectType("com.vmware.vim.binding.sca.control.ServiceControlManager")
   @versionClass(version1.class)
   @Deprecated
   public void setControlManager(ManagedObjectReference controlManager) {
      this.controlManager = controlManager;
   }

   /**
    * Gets the Configuration Manager reference
    *
    * @return the Configuration Manager reference.
    */
   @managedObjectType("com.vmware.vim.binding.sca.configuration.ServiceConfigurationManager")
   @versionClass(version1.class)
   public ManagedObjectReference getConfigManager() {
      return configManager;
   }

   /**
    * Sets the Configuration Manager reference
    * @param configManager The Configuration Manager reference.
    */
   @managedObjectType("com.vmware.vim.binding.sca.configuration.ServiceConfigurationManager")
   @versionClass(version1.class)
   public void setConfigManager(ManagedObjectReference configManager) {
      this.configManager = configManager;
   }

   // Prints the three references in @propertyOrder order after the dynamic type and properties.
   // Each null reference prints as "null".
   @Override
   public String toString() {
      // 200 is an initial capacity only.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sca.ServiceInstanceContent) {\n");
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
      objString.append("   ").append("serviceManager = ");
      if (getServiceManager() == null) {
         objString.append("null");
      } else {
         // A reference prints after its label on the same line. The null check above sends null
         // down the "null" branch instead of into StringUtil.indent.
         objString.append(StringUtil.indent(""+ getServiceManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controlManager = ");
      if (getControlManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getControlManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configManager = ");
      if (getConfigManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getConfigManager(), false));
      }
      // The last field ends without a comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
