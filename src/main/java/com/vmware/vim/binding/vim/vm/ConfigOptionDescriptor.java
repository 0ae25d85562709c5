/*
 * Describes one selectable virtual machine configuration option: a key, an optional localizable
 * description, references to hosts, and four nullable Boolean flags. The flags cover creation,
 * default choice, running and upgrading. Each flag has a deprecated isX getter and a getX getter
 * that return the same field, plus a setter. toString prints the inherited dynamic data and then
 * the seven properties in propertyOrder sequence, reading flags through the isX getters.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @remarks
 * A descriptor for a particular virtual machine configuration option.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineConfigOptionDescriptor")
@data
@propertyOrder({"key",
     "description",
     "host",
     "createSupported",
     "defaultConfigOption",
     "runSupported",
     "upgradeSupported",})
public class ConfigOptionDescriptor extends DynamicDataImpl {
   // Fixed serialization version; changing it breaks deserialization of instances written with the
   // old value.
   private static final long serialVersionUID = 1L;

   /** @remarks The config option key. */
   public String key;
   // Free text; its getter and setter are marked @optional and @localizable, so null is an
   // accepted value.
   public String description;
   /**
    * @remarks
    * References to the hosts that support this option.
    */
   public ManagedObjectReference[] host;
   /** @remarks Option is supported for creation. */
   public Boolean createSupported;
   /** @remarks Option is the default for creation. */
   public Boolean defaultConfigOption;
   /** @remarks Option is supported for running. */
   public Boolean runSupported;
   /** @remarks Option is supported for upgrades. */
   public Boolean upgradeSupported;

   // Leaves every field null, including the four Boolean flags, which toString then prints as
   // "null".
   public ConfigOptionDescriptor() {
   }

   // Copies each argument reference into its field without checks. The host array is shared with
   // the caller, and each Boolean may be null, which is distinct from false.
   public ConfigOptionDescriptor(
         String key,
         String description,
         ManagedObjectReference[] host,
         Boolean createSupported,
         Boolean defaultConfigOption,
         Boolean runSupported,
         Boolean upgradeSupported) {
      this.key = key;
      this.description = description;
      this.host = host;
      this.createSupported = createSupported;
      this.defaultConfigOption = defaultConfigOption;
      this.runSupported = runSupported;
      this.upgradeSupported = upgradeSupported;
   }

   @versionClass(version1.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version1.class)
   public void setKey(String key) {
      this.key = key;
   }

   @optional
   @versionClass(version1.class)
   @localizable
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version1.class)
   @localizable
   public void setDescription(String description) {
      this.description = description;
   }

   // The array holds ManagedObjectReference values, and @managedObjectType names HostSystem as
   // their target type. toString labels the list "(vim.HostSystem)".
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference[] getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version1.class)
   public void setHost(ManagedObjectReference[] host) {
      this.host = host;
   }

   // Deprecated twin of getCreateSupported that reads the same field. It returns a Boolean, so a
   // null result unboxed in a boolean context throws NullPointerException.
   @optional
   @versionClass(version4.class)
   @Deprecated
   public Boolean isCreateSupported() {
      return this.createSupported;
   }

   @optional
   @versionClass(version4.class)
   public Boolean getCreateSupported() {
      return this.createSupported;
   }

   @optional
   @versionClass(version4.class)
   public void setCreateSupported(Boolean createSupported) {
      this.createSupported = createSupported;
   }

   @optional
   @versionClass(version4.class)
   @Deprecated
   public Boolean isDefaultConfigOption() {
      return this.defaultConfigOption;
   }

   @optional
   @versionClass(version4.class)
   public Boolean getDefaultConfigOption() {
      return this.defaultConfigOption;
   }

   @optional
   @versionClass(version4.class)
   public void setDefaultConfigOption(Boolean defaultConfigOption) {
      this.defaultConfigOption = defaultConfigOption;
   }

   // The run and upgrade flags are tagged version8, while the create and default flags are tagged
   // version4.
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isRunSupported() {
      return this.runSupported;
   }

   @optional
   @versionClass(version8.class)
   public Boolean getRunSupported() {
      return this.runSupported;
   }

   @optional
   @versionClass(version8.class)
   public void setRunSupported(Boolean runSupported) {
      this.runSupported = runSupported;
   }

   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isUpgradeSupported() {
      return this.upgradeSupported;
   }

   @optional
   @versionClass(version8.class)
   public Boolean getUpgradeSupported() {
      return this.upgradeSupported;
   }

   @optional
   @versionClass(version8.class)
   public void setUpgradeSupported(Boolean upgradeSupported) {
      this.upgradeSupported = upgradeSupported;
   }

   @Override
   public String toString() {
      // Pre-sizes the builder to 360 characters. The host array uses the same
      // header-and-indented-element layout as other array properties, and a null array prints
      // "null".
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.ConfigOptionDescriptor) {\n");
      objString.append("   dynamicType = ").append(this.getDynamicType())
      .append(",\n");
      objString.append("   dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for ( int i = 0; i < this.getDynamicProperty().length; i++ ) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if ( i < this.getDynamicProperty().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   key = ").append(this.getKey()).append(",\n");
      objString.append("   description = ").append(this.getDescription()).append(",\n");
      objString.append("   host = ");
      if (this.getHost() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.HostSystem) [\n");
        for ( int i = 0; i < this.getHost().length; i++ ) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + this.getHost()[i], true));
          if ( i < this.getHost().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Flags are read through the deprecated isX getters, which return the same values as the
      // getX getters; a null flag prints as "null".
      objString.append("   createSupported = ").append(this.isCreateSupported()).append(",\n");
      objString.append("   defaultConfigOption = ").append(this.isDefaultConfigOption()).append(",\n");
      objString.append("   runSupported = ").append(this.isRunSupported()).append(",\n");
      // upgradeSupported is the last property, so its line ends with a bare newline and no comma
      // before "}".
      objString.append("   upgradeSupported = ").append(this.isUpgradeSupported()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
