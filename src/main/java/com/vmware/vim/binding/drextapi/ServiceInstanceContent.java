/*
 * Holds the set of references a client gets from the disaster-recovery service instance: an API
 * version string, an AboutInfo, and ten ManagedObjectReference fields that each point at one
 * managed object, such as protection, recovery, storage or the property collector. The type is a
 * plain data bean on DynamicDataImpl. Values go in through the all-arguments constructor, the
 * public fields or the setters, and come out through the getters, which toString also uses to
 * build its text. Annotations on each accessor record the version that introduced the property,
 * whether it is optional and which managed type a reference denotes. The class itself has no logic
 * beyond storing and printing.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Content of the ServiceInstance Managed Object.
 */
@versionClass(version0.class)
@wsdlName("SrmServiceInstanceContent")
@data
@propertyOrder({
   "apiVersion",
   "srmApi",
   "protection",
   "recovery",
   "inventoryMapping",
   "storage",
   "autoprotectManager",
   "ipSubnetMapper",
   "vvolReplication",
   "about",
   "propertyCollector",
   "placeholderDatastoreManager"
})
public class ServiceInstanceContent extends DynamicDataImpl {

   // Serialization version
   private static final long serialVersionUID = 1L;

   // Each property is reachable both as a public field and through accessors. The field order
   // here, the constructor parameters and the toString output all follow the @propertyOrder list,
   // so a new property must be placed the same way in all four.
   public String apiVersion;

   // Deprecated MOR
   public ManagedObjectReference srmApi;

   // A reference field holds only a reference. The kind of managed object it names is given by the
   // @managedObjectType on its getter and setter, not by the field type.
   public ManagedObjectReference protection;

   public ManagedObjectReference recovery;

   public ManagedObjectReference inventoryMapping;

   public ManagedObjectReference storage;

   public ManagedObjectReference autoprotectManager;

   public ManagedObjectReference ipSubnetMapper;

   public ManagedObjectReference vvolReplication;

   // This is the only nested data object among the properties, so toString prints it through its
   // own toString rather than as a reference.
   public AboutInfo about;

   public ManagedObjectReference propertyCollector;

   public ManagedObjectReference placeholderDatastoreManager;

   // Leaves every property null, to be filled later through the setters or the public fields.
   public ServiceInstanceContent() {
   }

   // Copies the twelve arguments into the fields in declared order with no checks. Null is
   // accepted for any of them, including srmApi, whose accessors are not marked @optional.
   public ServiceInstanceContent(
      String apiVersion,
      ManagedObjectReference srmApi,
      ManagedObjectReference protection,
      ManagedObjectReference recovery,
      ManagedObjectReference inventoryMapping,
      ManagedObjectReference storage,
      ManagedObjectReference autoprotectManager,
      ManagedObjectReference ipSubnetMapper,
      ManagedObjectReference vvolReplication,
      AboutInfo about,
      ManagedObjectReference propertyCollector,
      ManagedObjectReference placeholderDatastoreManager) {
      this.apiVersion = apiVersion;
      this.srmApi = srmApi;
      this.protection = protection;
      this.recovery = recovery;
      this.inventoryMapping = inventoryMapping;
      this.storage = storage;
      this.autoprotectManager = autoprotectManager;
      this.ipSubnetMapper = ipSubnetMapper;
      this.vvolReplication = vvolReplication;
      this.about = about;
      this.propertyCollector = propertyCollector;
      this.placeholderDatastoreManager = placeholderDatastoreManager;
   }

   // apiVersion is the only String property. Its accessors are tagged version2, while the class
   // itself is tagged version0.
   @optional
   @versionClass(version2.class)
   public String getApiVersion() {
      return this.apiVersion;
   }

   @optional
   @versionClass(version2.class)
   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   // srmApi is the one property whose accessors carry neither @optional nor a version later than
   // the class's version0, and both of its accessors are marked @Deprecated.
   @managedObjectType("com.vmware.vim.binding.drextapi.DisasterRecoveryApi")
   @versionClass(version0.class)
   @Deprecated
   public ManagedObjectReference getSrmApi() {
      return this.srmApi;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.DisasterRecoveryApi")
   @versionClass(version0.class)
   @Deprecated
   public void setSrmApi(ManagedObjectReference srmApi) {
      this.srmApi = srmApi;
   }

   // The getter and setter of each property repeat the same @managedObjectType, @optional and
   // @versionClass values; when changing one, change its pair too.
   @managedObjectType("com.vmware.vim.binding.drextapi.Protection")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getProtection() {
      return this.protection;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.Protection")
   @optional
   @versionClass(version2.class)
   public void setProtection(ManagedObjectReference protection) {
      this.protection = protection;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.Recovery")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getRecovery() {
      return this.recovery;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.Recovery")
   @optional
   @versionClass(version2.class)
   public void setRecovery(ManagedObjectReference recovery) {
      this.recovery = recovery;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.InventoryMapping")
   @optional
   @versionClass(version3.class)
   public ManagedObjectReference getInventoryMapping() {
      return this.inventoryMapping;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.InventoryMapping")
   @optional
   @versionClass(version3.class)
   public void setInventoryMapping(ManagedObjectReference inventoryMapping) {
      this.inventoryMapping = inventoryMapping;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.Storage")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getStorage() {
      return this.storage;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.Storage")
   @optional
   @versionClass(version5.class)
   public void setStorage(ManagedObjectReference storage) {
      this.storage = storage;
   }

   // autoprotectManager and ipSubnetMapper share version9. Across the class, properties are tagged
   // version0, 2, 3, 5, 9, 10 and 11, matching the imported version classes.
   @managedObjectType("com.vmware.vim.binding.drextapi.AutoprotectManager")
   @optional
   @versionClass(version9.class)
   public ManagedObjectReference getAutoprotectManager() {
      return this.autoprotectManager;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.AutoprotectManager")
   @optional
   @versionClass(version9.class)
   public void setAutoprotectManager(ManagedObjectReference autoprotectManager) {
      this.autoprotectManager = autoprotectManager;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.IpSubnetMapper")
   @optional
   @versionClass(version9.class)
   public ManagedObjectReference getIpSubnetMapper() {
      return this.ipSubnetMapper;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.IpSubnetMapper")
   @optional
   @versionClass(version9.class)
   public void setIpSubnetMapper(ManagedObjectReference ipSubnetMapper) {
      this.ipSubnetMapper = ipSubnetMapper;
   }

   // The managed type named here sits in a vvol subpackage, unlike the other drextapi references.
   @managedObjectType("com.vmware.vim.binding.drextapi.vvol.VvolReplication")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getVvolReplication() {
      return this.vvolReplication;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.vvol.VvolReplication")
   @optional
   @versionClass(version10.class)
   public void setVvolReplication(ManagedObjectReference vvolReplication) {
      this.vvolReplication = vvolReplication;
   }

   // about is typed as AboutInfo rather than a reference, so its accessors carry no
   // @managedObjectType annotation.
   @optional
   @versionClass(version2.class)
   public AboutInfo getAbout() {
      return this.about;
   }

   @optional
   @versionClass(version2.class)
   public void setAbout(AboutInfo about) {
      this.about = about;
   }

   // propertyCollector is a evdatix.query reference, not a drextapi one. It and
   // placeholderDatastoreManager are the newest properties, added at version11.
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getPropertyCollector() {
      return this.propertyCollector;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @optional
   @versionClass(version11.class)
   public void setPropertyCollector(ManagedObjectReference propertyCollector) {
      this.propertyCollector = propertyCollector;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.PlaceholderDatastoreManager")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getPlaceholderDatastoreManager() {
      return this.placeholderDatastoreManager;
   }

   @managedObjectType("com.vmware.vim.binding.drextapi.PlaceholderDatastoreManager")
   @optional
   @versionClass(version11.class)
   public void setPlaceholderDatastoreManager(
         ManagedObjectReference placeholderDatastoreManager) {
      this.placeholderDatastoreManager = placeholderDatastoreManager;
   }

   // Builds a multi-line listing. It starts with a header naming the type, then gives one "name =
   // value" line per property, indented three spaces, in @propertyOrder order, with dynamicType
   // and dynamicProperty from DynamicDataImpl first. Values are read through the getters, so a
   // subclass overriding a getter changes what is printed.
   @Override
   public String toString() {
      // 560 is only the starting capacity of the builder. Longer output makes it grow, so the
      // number does not limit the text.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(drextapi.ServiceInstanceContent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the opening line and the
      // closing bracket with no elements between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last: with three elements, commas follow indexes
         // 0 and 1 but not 2. Each element goes through StringUtil.indent with true, unlike the
         // single-value properties below, which pass false.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("apiVersion = ");
      // A null apiVersion appends the text null, since StringBuilder.append writes null references
      // that way.
      objString.append(this.getApiVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("srmApi = ");
      // A null reference is written as null directly, without StringUtil.indent. A non-null one is
      // turned into text by string concatenation, which calls its toString.
      if (this.getSrmApi() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSrmApi(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("protection = ");
      if (this.getProtection() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProtection(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("recovery = ");
      if (this.getRecovery() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRecovery(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("inventoryMapping = ");
      if (this.getInventoryMapping() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getInventoryMapping(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("storage = ");
      if (this.getStorage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStorage(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("autoprotectManager = ");
      if (this.getAutoprotectManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAutoprotectManager(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ipSubnetMapper = ");
      if (this.getIpSubnetMapper() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getIpSubnetMapper(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vvolReplication = ");
      if (this.getVvolReplication() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVvolReplication(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("about = ");
      if (this.getAbout() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAbout(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("propertyCollector = ");
      if (this.getPropertyCollector() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPropertyCollector(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("placeholderDatastoreManager = ");
      if (this.getPlaceholderDatastoreManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPlaceholderDatastoreManager(), false));
      }
      // The last property ends with a newline and the closing brace instead of ",\n". Adding a
      // property after this one means switching this line to the comma form and moving the brace
      // after the new entry.
      objString.append("\n}");

      return objString.toString();
   }
}
