/*
 * Holds a virtual machine's configuration choices as a plain data object. It keeps version and
 * description strings, guest OS descriptors with the index of the default one, and hardware,
 * capability and datastore options. It also keeps default devices and arrays of supported monitor
 * types, OVF transports and property relations. Every field is public and also has a getter/setter
 * pair that only reads or assigns it, so both paths see the same state. The propertyOrder
 * annotation lists the twelve properties in the same order as the fields, the full constructor's
 * parameters and the toString output.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @remarks
 * This data object class contains information about the configuration
 * options of a virtual machine, including supported devices, guest
 * operating systems and hardware options.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineConfigOption")
@data
@propertyOrder({"version",
     "description",
     "guestOSDescriptor",
     "guestOSDefaultIndex",
     "hardwareOptions",
     "capabilities",
     "datastore",
     "defaultDevice",
     "supportedMonitorType",
     "supportedOvfEnvironmentTransport",
     "supportedOvfInstallTransport",
     "propertyRelations",})
public class ConfigOption extends DynamicDataImpl {
   // Fixed serialization version: if it changes, instances serialized with the old value fail to
   // deserialize under standard Java serialization.
   private static final long serialVersionUID = 1L;

   /** @remarks Version of this configuration option. */
   public String version;
   /** @remarks Description of this configuration option. */
   public String description;
   /**
    * @remarks
    * Information about supported guest operating system.
    *
    * @see GuestOsDescriptor
    */
   public GuestOsDescriptor[] guestOSDescriptor;
   /** @remarks Default operating system for a virtual machine. */
   public int guestOSDefaultIndex;
   /**
    * @remarks
    * Valid hardware options for virtual machine configurations.
    *
    * @see VirtualHardwareOption
    */
   public VirtualHardwareOption hardwareOptions;
   /**
    * @remarks
    * Capabilities of the virtual machine.
    *
    * @see Capability
    */
   public Capability capabilities;
   /**
    * @remarks
    * Information about the datastore supported by a virtual machine.
    *
    * @see DatastoreOption
    */
   public DatastoreOption datastore;
   /**
    * @remarks
    * The default set of virtual devices.
    *
    * @see VirtualDevice
    */
   public VirtualDevice[] defaultDevice;
   /** @remarks The supported monitor types. */
   public String[] supportedMonitorType;
   /** @remarks The supported OVF environment transports. */
   public String[] supportedOvfEnvironmentTransport;
   /** @remarks The supported OVF install transports. */
   public String[] supportedOvfInstallTransport;
   /**
    * @remarks Property relation restrictions.
    * @see PropertyRelation
    */
   public PropertyRelation[] propertyRelations;

   // Leaves every reference field null and guestOSDefaultIndex at 0, so until setters run,
   // toString prints "null" for each object or array and 0 for the index.
   public ConfigOption() {
   }

   // Assigns each argument straight to its field in propertyOrder sequence, with no checks and no
   // copying. Arrays passed in are shared with the caller, so later changes to their elements show
   // up in this object. Null is accepted for any reference argument.
   public ConfigOption(
         String version,
         String description,
         GuestOsDescriptor[] guestOSDescriptor,
         int guestOSDefaultIndex,
         VirtualHardwareOption hardwareOptions,
         Capability capabilities,
         DatastoreOption datastore,
         VirtualDevice[] defaultDevice,
         String[] supportedMonitorType,
         String[] supportedOvfEnvironmentTransport,
         String[] supportedOvfInstallTransport,
         PropertyRelation[] propertyRelations) {
      this.version = version;
      this.description = description;
      this.guestOSDescriptor = guestOSDescriptor;
      // Stored as given and not compared with the length of guestOSDescriptor, here or in the
      // setter.
      this.guestOSDefaultIndex = guestOSDefaultIndex;
      this.hardwareOptions = hardwareOptions;
      this.capabilities = capabilities;
      this.datastore = datastore;
      this.defaultDevice = defaultDevice;
      this.supportedMonitorType = supportedMonitorType;
      this.supportedOvfEnvironmentTransport = supportedOvfEnvironmentTransport;
      this.supportedOvfInstallTransport = supportedOvfInstallTransport;
      this.propertyRelations = propertyRelations;
   }

   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   // Returns the stored array itself rather than a copy, so assigning into its elements changes
   // this object's state.
   @list
   @versionClass(version1.class)
   public GuestOsDescriptor[] getGuestOSDescriptor() {
      return this.guestOSDescriptor;
   }

   @list
   @versionClass(version1.class)
   public void setGuestOSDescriptor(
         GuestOsDescriptor[] guestOSDescriptor) {
      this.guestOSDescriptor = guestOSDescriptor;
   }

   // Returns a primitive, so an unset index reads as 0 rather than null.
   @versionClass(version1.class)
   public int getGuestOSDefaultIndex() {
      return this.guestOSDefaultIndex;
   }

   @versionClass(version1.class)
   public void setGuestOSDefaultIndex(int guestOSDefaultIndex) {
      this.guestOSDefaultIndex = guestOSDefaultIndex;
   }

   @versionClass(version1.class)
   public VirtualHardwareOption getHardwareOptions() {
      return this.hardwareOptions;
   }

   @versionClass(version1.class)
   public void setHardwareOptions(VirtualHardwareOption hardwareOptions) {
      this.hardwareOptions = hardwareOptions;
   }

   @versionClass(version1.class)
   public Capability getCapabilities() {
      return this.capabilities;
   }

   @versionClass(version1.class)
   public void setCapabilities(Capability capabilities) {
      this.capabilities = capabilities;
   }

   @versionClass(version1.class)
   public DatastoreOption getDatastore() {
      return this.datastore;
   }

   @versionClass(version1.class)
   public void setDatastore(DatastoreOption datastore) {
      this.datastore = datastore;
   }

   // Marked @optional, so null is an accepted value, and toString prints it as the literal "null".
   @map
   @optional
   @versionClass(version1.class)
   public VirtualDevice[] getDefaultDevice() {
      return this.defaultDevice;
   }

   @map
   @optional
   @versionClass(version1.class)
   public void setDefaultDevice(VirtualDevice[] defaultDevice) {
      this.defaultDevice = defaultDevice;
   }

   // Tagged version2 and, unlike the two transport arrays below, carries no @optional annotation.
   @map
   @versionClass(version2.class)
   public String[] getSupportedMonitorType() {
      return this.supportedMonitorType;
   }

   @map
   @versionClass(version2.class)
   public void setSupportedMonitorType(String[] supportedMonitorType) {
      this.supportedMonitorType = supportedMonitorType;
   }

   // Tagged version5 and @optional; a null array and an empty array print differently in toString:
   // "null" versus a header line followed by "   ]".
   @map
   @optional
   @versionClass(version5.class)
   public String[] getSupportedOvfEnvironmentTransport() {
      return this.supportedOvfEnvironmentTransport;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setSupportedOvfEnvironmentTransport(
         String[] supportedOvfEnvironmentTransport) {
      this.supportedOvfEnvironmentTransport = supportedOvfEnvironmentTransport;
   }

   @map
   @optional
   @versionClass(version5.class)
   public String[] getSupportedOvfInstallTransport() {
      return this.supportedOvfInstallTransport;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setSupportedOvfInstallTransport(
         String[] supportedOvfInstallTransport) {
      this.supportedOvfInstallTransport = supportedOvfInstallTransport;
   }

   // Tagged version12, the latest tag on any property in this class, and @optional like the
   // transport arrays.
   @list
   @optional
   @versionClass(version12.class)
   public PropertyRelation[] getPropertyRelations() {
      return this.propertyRelations;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setPropertyRelations(
         PropertyRelation[] propertyRelations) {
      this.propertyRelations = propertyRelations;
   }

   // Builds the text in one StringBuilder pre-sized to 560 characters. Each property appears as
   // "name = value" on its own line, and every line except the last ends with a comma. The
   // inherited dynamicType and dynamicProperty values come first, then the twelve properties in
   // propertyOrder sequence.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.ConfigOption) {\n");
      // Both values are read through getters inherited from DynamicDataImpl, not from fields
      // declared here.
      objString.append("   dynamicType = ").append(this.getDynamicType())
      .append(",\n");
      objString.append("   dynamicProperty = ");
      // Every array property follows this pattern: null prints "null"; otherwise a typed header
      // opens the list and each element goes on its own line, indented six spaces. Commas separate
      // elements, and "   ]" closes the list. With two elements a and b the output is the header,
      // "      a,", "      b", then "   ]".
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for ( int i = 0; i < this.getDynamicProperty().length; i++ ) {
          objString.append("      ");
          // Concatenating with "" turns a null element into the text "null" instead of throwing,
          // and the result is passed through StringUtil.indent with true before appending.
          objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if ( i < this.getDynamicProperty().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append writes a null String as "null", so unset version or description
      // values need no separate branch.
      objString.append("   version = ").append(this.getVersion()).append(",\n");
      objString.append("   description = ").append(this.getDescription()).append(",\n");
      objString.append("   guestOSDescriptor = ");
      if (this.getGuestOSDescriptor() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.vm.GuestOsDescriptor) [\n");
        for ( int i = 0; i < this.getGuestOSDescriptor().length; i++ ) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + this.getGuestOSDescriptor()[i], true));
          if ( i < this.getGuestOSDescriptor().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The int is appended in decimal, for example "guestOSDefaultIndex = 2,".
      objString.append("   guestOSDefaultIndex = ").append(this.getGuestOSDefaultIndex()).append(",\n");
      objString.append("   hardwareOptions = ");
      if (this.getHardwareOptions() == null) {
        objString.append("null");
      } else {
        // Single nested objects get no bracket header and go through StringUtil.indent with false,
        // unlike array elements, which use true.
        objString.append(StringUtil.indent("" + this.getHardwareOptions(), false));
      }
      objString.append(",\n");
      objString.append("   capabilities = ");
      if (this.getCapabilities() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getCapabilities(), false));
      }
      objString.append(",\n");
      objString.append("   datastore = ");
      if (this.getDatastore() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   defaultDevice = ");
      if (this.getDefaultDevice() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.vm.device.VirtualDevice) [\n");
        for ( int i = 0; i < this.getDefaultDevice().length; i++ ) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + this.getDefaultDevice()[i], true));
          if ( i < this.getDefaultDevice().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   supportedMonitorType = ");
      if (this.getSupportedMonitorType() == null) {
        objString.append("null");
      } else {
        // String arrays use the "(STRING)" header and append each element raw, without
        // StringUtil.indent; a null element is appended as "null".
        objString.append("(STRING) [\n");
        for ( int i = 0; i < this.getSupportedMonitorType().length; i++ ) {
          objString.append("      ");
          objString.append(this.getSupportedMonitorType()[i]);
          if ( i < this.getSupportedMonitorType().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   supportedOvfEnvironmentTransport = ");
      if (this.getSupportedOvfEnvironmentTransport() == null) {
        objString.append("null");
      } else {
        objString.append("(STRING) [\n");
        for ( int i = 0; i < this.getSupportedOvfEnvironmentTransport().length; i++ ) {
          objString.append("      ");
          objString.append(this.getSupportedOvfEnvironmentTransport()[i]);
          if ( i < this.getSupportedOvfEnvironmentTransport().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   supportedOvfInstallTransport = ");
      if (this.getSupportedOvfInstallTransport() == null) {
        objString.append("null");
      } else {
        objString.append("(STRING) [\n");
        for ( int i = 0; i < this.getSupportedOvfInstallTransport().length; i++ ) {
          objString.append("      ");
          objString.append(this.getSupportedOvfInstallTransport()[i]);
          if ( i < this.getSupportedOvfInstallTransport().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   propertyRelations = ");
      if (this.getPropertyRelations() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.vm.PropertyRelation) [\n");
        for ( int i = 0; i < this.getPropertyRelations().length; i++ ) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + this.getPropertyRelations()[i], true));
          if ( i < this.getPropertyRelations().length - 1 ) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // propertyRelations is the last property, so its value is followed by a bare newline and the
      // closing brace rather than ",\n".
      objString.append("\n}");
      return objString.toString();
   }
}
