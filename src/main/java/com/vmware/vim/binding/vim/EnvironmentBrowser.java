package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.ConfigOption;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.vim.vm.ConfigTarget;
import com.vmware.vim.binding.vim.vm.ProvisioningPolicy;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@versionClass(version1.class)
@wsdlName("EnvironmentBrowser")
@fullyQualifiedEvdatixName("vim.EnvironmentBrowser")
public interface EnvironmentBrowser extends ManagedObject {
   /**
    * Retrieve the datastore browser.
    * @param callback The callback for the vim.host.DatastoreBrowser reference
    */
   @readonly
   @name("datastoreBrowser")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser")
   void getDatastoreBrowser(@optional @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser") Future<ManagedObjectReference> callback);
   
   /**
    * Retrieve the datastore browser.
    * @return The vim.host.DatastoreBrowser reference
    */
   @name("datastoreBrowser")
   ManagedObjectReference getDatastoreBrowser();

   /**
    * Queries the configuration options of all possible config option keys.
    * @param callback The callback for the result
    */
   @wsdlName("QueryConfigOptionDescriptor")
   @versionClass(version1.class)
   @privilege("System.View")
   @map
   void queryConfigOptionDescriptor(@optional @map Future<ConfigOptionDescriptor[]> callback);
   
   /**
    * Queries the configuration options of all possible config option keys.
    * @return The result
    */
   @optional
   @wsdlName("QueryConfigOptionDescriptor")
   ConfigOptionDescriptor[] queryConfigOptionDescriptor();

   /**
    * Queries the configuration options available given a use context.
    * @param key The variation of VirtualMachineConfigOption.
    * @param host The context host.
    * @param callback The callback for the result
    */
   @wsdlName("QueryConfigOption")
   @versionClass(version1.class)
   @privilege("System.View")
   void queryConfigOption(@name("key") @versionClass(version1.class) @optional String key, @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @optional Future<ConfigOption> callback);
  
   /**
    * Queries the configuration options available given a use context.
    * @param key The variation of VirtualMachineConfigOption.
    * @param host The context host.
    */
   @optional
   @wsdlName("QueryConfigOption")
   ConfigOption queryConfigOption(String key, ManagedObjectReference host);

   /**
    * Queries the configuration options available given a use context,
    * with the parameters wrapped in a spec object.
    * @param spec Config option query spec.
    * @param callback The callback for the result
    */
   @wsdlName("QueryConfigOptionEx")
   @versionClass(version10.class)
   @privilege("System.View")
   void queryConfigOptionEx(@name("spec") @versionClass(version10.class) @optional ConfigOptionQuerySpec spec, @optional Future<ConfigOption> callback);
  
   /**
    * Queries the configuration options available given a use context,
    * with the parameters wrapped in a spec object.
    * @param spec Config option query spec.
    */
   @optional
   @wsdlName("QueryConfigOptionEx")
   ConfigOption queryConfigOptionEx(ConfigOptionQuerySpec spec);

   /**
    * Queries the configuration target available given a use context.
    * @param host The context host.
    * @param callback The callback for the result
    */
   @wsdlName("QueryConfigTarget")
   @versionClass(version1.class)
   @privilege("System.View")
   void queryConfigTarget(@name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @optional Future<ConfigTarget> callback);
  
   /**
    * Queries the configuration target available given a use context.
    * @param host The context host.
    */
   @optional
   @wsdlName("QueryConfigTarget")
   ConfigTarget queryConfigTarget(ManagedObjectReference host);
   
   /**
    * List the general capabilities of a host.
    * @param host The context host.
    * @param callback The callback for the result
    */
   @wsdlName("QueryTargetCapabilities")
   @versionClass(version5.class)
   @privilege("System.View")
   void queryTargetCapabilities(@name("host") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @optional Future<com.vmware.vim.binding.vim.host.Capability> callback);
  
   /**
    * List the general capabilities of a host.
    * @param host The context host.
    */
   @optional
   @wsdlName("QueryTargetCapabilities")
   com.vmware.vim.binding.vim.host.Capability queryTargetCapabilities(ManagedObjectReference host);

   /**
    * Internal API call to get the provisioning policy for a host.
    * @param host The context host.
    * @param callback The callback for the result
    */
   @wsdlName("QueryProvisioningPolicy")
   @versionClass(version7.class)
   @privilege("System.View")
   @internal
   void queryProvisioningPolicy(@name("host") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @optional Future<ProvisioningPolicy> callback);
  
   /**
    * Internal API call to get the provisioning policy for a host.
    * @param host The context host.
    */
   @optional
   @wsdlName("QueryProvisioningPolicy")
   ProvisioningPolicy queryProvisioningPolicy(ManagedObjectReference host);

   /**
    * Queries the configuration target of a host, qualified by a query spec.
    * @param host The context host.
    * @param spec Config target query spec.
    * @param callback The callback for the result
    */
   @wsdlName("QueryConfigTargetSpec")
   @versionClass(version11.class)
   @privilege("System.View")
   @internal
   void queryConfigTargetSpec(@name("host") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @name("spec") @versionClass(version11.class) @optional ConfigTargetQuerySpec spec, @optional Future<ConfigTarget> callback);
  
   /**
    * Queries the configuration target of a host, qualified by a query spec.
    * @param host The context host.
    * @param spec Config target query spec.
    */
   @optional
   @wsdlName("QueryConfigTargetSpec")
   ConfigTarget queryConfigTargetSpec(ManagedObjectReference host, ConfigTargetQuerySpec spec);

   /**
    * The vim.EnvironmentBrowser.ConfigOptionQuerySpec data object type
    * specifies the parameters of queryConfigOptionEx.
    */
   @versionClass(version10.class)
   @wsdlName("EnvironmentBrowserConfigOptionQuerySpec")
   @data
   @propertyOrder({
       "key",
       "host",
       "guestId",
   })
   public class ConfigOptionQuerySpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      // Every property is optional, and null means the value was not given. guestId is held by
      // reference, so later changes to the caller's array show through.
      public String key;
      public ManagedObjectReference host;
      public String[] guestId;

      public ConfigOptionQuerySpec() {
      }

      // All three values are stored as given, with no copying or null checks.
      public ConfigOptionQuerySpec(String key, ManagedObjectReference host, String[] guestId) {
         
         this.key = key;
         this.host = host;
         this.guestId = guestId;
      }

      /**
       * The variation of VirtualMachineConfigOption.
       * @return java.lang.String key
       */
      @optional
      @versionClass(version10.class)
      public String getKey() {
         return this.key;
      }
      
      /**
       * The variation of VirtualMachineConfigOption.
       * @param key java.lang.String
       */
      @optional
      @versionClass(version10.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * The context host.
       *
       * @see com.vmware.vim.binding.vim.HostSystem
       * @return com.vmware.vim.binding.evdatix.ManagedObjectReference host
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version10.class)
      public ManagedObjectReference getHost() {
         return this.host;
      }
      
      /**
       * The context host.
       *
       * @see com.vmware.vim.binding.vim.HostSystem
       * @param host com.vmware.vim.binding.evdatix.ManagedObjectReference
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version10.class)
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      /**
       * List of guest IDs.
       *
       * @return java.lang.String[] guestId
       */
      @map
      @optional
      @versionClass(version10.class)
      public String[] getGuestId() {
         return this.guestId;
      }
      
      /**
       * List of guest IDs.
       *
       * @param guestId java.lang.String[]
       */
      @map
      @optional
      @versionClass(version10.class)
      public void setGuestId(String[] guestId) {
         this.guestId = guestId;
      }

      /**
       * Returns a string representation of the object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         // The header uses the short name vim.ConfigOptionQuerySpec, not the wsdlName
         // EnvironmentBrowserConfigOptionQuerySpec.
         objString.append("(vim.ConfigOptionQuerySpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
         objString.append("   ").append("host = ");
         // host is a single reference, not a list, so it is printed inline without brackets. A
         // null host prints as "null".
         if (this.getHost() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("guestId = ");
         if (this.getGuestId() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
           for (int i = 0 ; i < this.getGuestId().length; i++) {
               // guestId entries are strings appended directly, without nested indentation. A null
               // entry prints as "null".
               objString.append("      ").append(this.getGuestId()[i]);
               if (i < this.getGuestId().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // guestId is the last field, so it ends with a newline and no comma. A field added after
         // it must move the comma.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * The vim.EnvironmentBrowser.ConfigTargetQuerySpec data object type
    * specifies the parameters of queryConfigTargetSpec.
    */
   @internal
   @versionClass(version11.class)
   @wsdlName("EnvironmentBrowserConfigTargetQuerySpec")
   @data
   @propertyOrder({
       "includeDatastores",
       "includeNetworks",
       "includeDevices",
       "includeDisks",
       "vmSpecific",
   })
   public class ConfigTargetQuerySpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      // These are boxed Booleans, so each flag has three states, and null (not set) is distinct
      // from false. Unboxing a null flag into a boolean throws NullPointerException, so check for
      // null before using a flag in a condition.
      public Boolean includeDatastores;
      public Boolean includeNetworks;
      public Boolean includeDevices;
      public Boolean includeDisks;
      public Boolean vmSpecific;

      public ConfigTargetQuerySpec() {
      }

      // All flags are stored as given, and null is accepted for each.
      public ConfigTargetQuerySpec(Boolean includeDatastores, Boolean includeNetworks, Boolean includeDevices, Boolean includeDisks, Boolean vmSpecific) {
         
         this.includeDatastores = includeDatastores;
         this.includeNetworks = includeNetworks;
         this.includeDevices = includeDevices;
         this.includeDisks = includeDisks;
         this.vmSpecific = vmSpecific;
      }

      /**
       * Flag to include datastores.
       *
       * @return java.lang.Boolean includeDatastores
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isIncludeDatastores() {
         // isIncludeDatastores and getIncludeDatastores read the same field. The is* form is
         // deprecated but kept, and both forms must keep returning the same value.
         return this.includeDatastores;
      }
      
      /**
       * Flag to include datastores.
       *
       * @return java.lang.Boolean includeDatastores
       */
      @optional
      @versionClass(version11.class)
      public Boolean getIncludeDatastores() {
         return this.includeDatastores;
      }
      
      /**
       * Flag to include datastores.
       *
       * @param includeDatastores java.lang.Boolean
       */
      @optional
      @versionClass(version11.class)
      public void setIncludeDatastores(Boolean includeDatastores) {
         this.includeDatastores = includeDatastores;
      }

      /**
       * Flag to include networks.
       *
       * @return java.lang.Boolean includeNetworks
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isIncludeNetworks() {
         return this.includeNetworks;
      }
      
      /**
       * Flag to include networks.
       *
       * @return java.lang.Boolean includeNetworks
       */
      @optional
      @versionClass(version11.class)
      public Boolean getIncludeNetworks() {
         return this.includeNetworks;
      }
      
      /**
       * Flag to include networks.
       *
       * @param includeNetworks java.lang.Boolean
       */
      @optional
      @versionClass(version11.class)
      public void setIncludeNetworks(Boolean includeNetworks) {
         this.includeNetworks = includeNetworks;
      }

      /**
       * Flag to include devices.
       * @return java.lang.Boolean includeDevices
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isIncludeDevices() {
         return this.includeDevices;
      }
      
      /**
       * Flag to include devices.
       * @return java.lang.Boolean includeDevices
       */
      @optional
      @versionClass(version11.class)
      public Boolean getIncludeDevices() {
         return this.includeDevices;
      }
      
      /**
       * Flag to include devices.
       * @param includeDevices java.lang.Boolean
       */
      @optional
      @versionClass(version11.class)
      public void setIncludeDevices(Boolean includeDevices) {
         this.includeDevices = includeDevices;
      }

      /**
       * Flag to include disks.
       *
       * @return java.lang.Boolean includeDisks
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isIncludeDisks() {
         return this.includeDisks;
      }
      
      /**
       * Flag to include disks.
       *
       * @return java.lang.Boolean includeDisks
       */
      @optional
      @versionClass(version11.class)
      public Boolean getIncludeDisks() {
         return this.includeDisks;
      }
      
      /**
       * Flag to include disks.
       *
       * @param includeDisks java.lang.Boolean
       */
      @optional
      @versionClass(version11.class)
      public void setIncludeDisks(Boolean includeDisks) {
         this.includeDisks = includeDisks;
      }

      /**
       * Flag to include vmSpecific.
       *
       * @return java.lang.Boolean vmSpecific
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isVmSpecific() {
         return this.vmSpecific;
      }
      
      /**
       * Flag to include vmSpecific.
       *
       * @return java.lang.Boolean vmSpecific
       */
      @optional
      @versionClass(version11.class)
      public Boolean getVmSpecific() {
         return this.vmSpecific;
      }
      
      /**
       * Flag to include vmSpecific.
       *
       * @param vmSpecific java.lang.Boolean
       */
      @optional
      @versionClass(version11.class)
      public void setVmSpecific(Boolean vmSpecific) {
         this.vmSpecific = vmSpecific;
      }

      /**
       * Returns a string representation of the object.
       */
      @Override
      public String toString() {
         // 280 is only the starting capacity, and the builder grows if the dynamic properties need
         // more.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.ConfigTargetQuerySpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The flags are printed through the deprecated is* accessors, so overriding only a get*
         // accessor does not change this output. A null flag prints as "null".
         objString.append("   ").append("includeDatastores = ").append(this.isIncludeDatastores()).append(",\n");
         objString.append("   ").append("includeNetworks = ").append(this.isIncludeNetworks()).append(",\n");
         objString.append("   ").append("includeDevices = ").append(this.isIncludeDevices()).append(",\n");
         objString.append("   ").append("includeDisks = ").append(this.isIncludeDisks()).append(",\n");
         // vmSpecific is the last field, so it ends with a newline and no comma.
         objString.append("   ").append("vmSpecific = ").append(this.isVmSpecific()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
}
