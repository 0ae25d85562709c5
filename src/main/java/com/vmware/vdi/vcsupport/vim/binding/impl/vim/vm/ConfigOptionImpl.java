/*
 * Holds one set of virtual machine configuration choices as a plain mutable bean on top of
 * ConfigOption: a version and description, guest OS descriptors with a default index, hardware,
 * capability and datastore options, default devices, and arrays of supported monitor and OVF
 * transport strings. Values come in through the full constructor or the setters and go out through
 * the getters. Nothing is validated or copied, so arrays and nested objects are shared with
 * whoever supplied them. toString renders every field as one multi-line text block for logging.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.Capability;
import com.vmware.vim.binding.vim.vm.ConfigOption;
import com.vmware.vim.binding.vim.vm.DatastoreOption;
import com.vmware.vim.binding.vim.vm.GuestOsDescriptor;
import com.vmware.vim.binding.vim.vm.VirtualHardwareOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;

/**
 * Suppresses every compiler warning for the class, so warnings from edits here will not be
 * reported.
 */
@SuppressWarnings("all")
public class ConfigOptionImpl extends ConfigOption {
   /**
    * Fixed serialization version; changing it makes earlier serialized forms of this class fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public ConfigOptionImpl() {
   }
   
   // Fully initializing constructor
   public ConfigOptionImpl(String myVersion,
                           String myDescription,
                           GuestOsDescriptor[] myGuestOSDescriptor,
                           int myGuestOSDefaultIndex,
                           VirtualHardwareOption myHardwareOptions,
                           Capability myCapabilities,
                           DatastoreOption myDatastore,
                           VirtualDevice[] myDefaultDevice,
                           String[] mySupportedMonitorType,
                           String[] mySupportedOvfEnvironmentTransport,
                           String[] mySupportedOvfInstallTransport) {
      // Each argument is assigned as given, with no null checks or defensive copies, so a caller
      // that later mutates a passed array changes this object too.
      this.version = myVersion;
      this.description = myDescription;
      this.guestOSDescriptor = myGuestOSDescriptor;
      this.guestOSDefaultIndex = myGuestOSDefaultIndex;
      this.hardwareOptions = myHardwareOptions;
      this.capabilities = myCapabilities;
      this.datastore = myDatastore;
      this.defaultDevice = myDefaultDevice;
      this.supportedMonitorType = mySupportedMonitorType;
      this.supportedOvfEnvironmentTransport = mySupportedOvfEnvironmentTransport;
      this.supportedOvfInstallTransport = mySupportedOvfInstallTransport;
   }

   private String version;

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String _value) {
      this.version = _value;
   }

   private String description;

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String _value) {
      this.description = _value;
   }

   /**
    * The array reference is kept as is; null and empty arrays are both accepted and are not told
    * apart anywhere in this class.
    */
   private GuestOsDescriptor[] guestOSDescriptor;

   /**
    * Returns the stored array itself, so writing into the result alters this object's state.
    */
   public GuestOsDescriptor[] getGuestOSDescriptor() {
      return this.guestOSDescriptor;
   }

   public void setGuestOSDescriptor(GuestOsDescriptor[] _value) {
      this.guestOSDescriptor = _value;
   }

   /**
    * A primitive, so the no-arg constructor leaves it 0 rather than null; nothing here checks it
    * against guestOSDescriptor's length or any other value.
    */
   private int guestOSDefaultIndex;

   public int getGuestOSDefaultIndex() {
      return this.guestOSDefaultIndex;
   }

   public void setGuestOSDefaultIndex(int _value) {
      this.guestOSDefaultIndex = _value;
   }

   private VirtualHardwareOption hardwareOptions;

   public VirtualHardwareOption getHardwareOptions() {
      return this.hardwareOptions;
   }

   public void setHardwareOptions(VirtualHardwareOption _value) {
      this.hardwareOptions = _value;
   }

   private Capability capabilities;

   public Capability getCapabilities() {
      return this.capabilities;
   }

   public void setCapabilities(Capability _value) {
      this.capabilities = _value;
   }

   private DatastoreOption datastore;

   public DatastoreOption getDatastore() {
      return this.datastore;
   }

   public void setDatastore(DatastoreOption _value) {
      this.datastore = _value;
   }

   private VirtualDevice[] defaultDevice;

   public VirtualDevice[] getDefaultDevice() {
      return this.defaultDevice;
   }

   public void setDefaultDevice(VirtualDevice[] _value) {
      this.defaultDevice = _value;
   }

   private String[] supportedMonitorType;

   public String[] getSupportedMonitorType() {
      return this.supportedMonitorType;
   }

   public void setSupportedMonitorType(String[] _value) {
      this.supportedMonitorType = _value;
   }

   private String[] supportedOvfEnvironmentTransport;

   public String[] getSupportedOvfEnvironmentTransport() {
      return this.supportedOvfEnvironmentTransport;
   }

   public void setSupportedOvfEnvironmentTransport(String[] _value) {
      this.supportedOvfEnvironmentTransport = _value;
   }

   private String[] supportedOvfInstallTransport;

   public String[] getSupportedOvfInstallTransport() {
      return this.supportedOvfInstallTransport;
   }

   public void setSupportedOvfInstallTransport(String[] _value) {
      this.supportedOvfInstallTransport = _value;
   }

   /**
    * The initial capacity of 440 only sizes the buffer up front, and StringBuilder grows past it
    * when the text is longer. Fields appear in declaration order, each line ending with ",\n"
    * except the last.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder(440);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ConfigOptionImpl");
      builder.append(":\n");
      builder.append("version = ");
      builder.append(this.version);
      builder.append(",\n");
      builder.append("description = ");
      builder.append(this.description);
      builder.append(",\n");
      builder.append("guestOSDescriptor = ");
      // Appending an array prints its default identity text (type code and hash), not its
      // elements; a null array prints "null".
      builder.append(this.guestOSDescriptor);
      builder.append(",\n");
      builder.append("guestOSDefaultIndex = ");
      builder.append(this.guestOSDefaultIndex);
      builder.append(",\n");
      builder.append("hardwareOptions = ");
      // Nested option objects print as class name, "@" and hexadecimal hashCode instead of their
      // own toString, which keeps the output short and avoids recursing into them. For example, a
      // hashCode of 255 is written as "ff".
      if (this.hardwareOptions == null) {
         builder.append("null");
      } else {
         builder.append(this.hardwareOptions.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.hardwareOptions.hashCode()));
      }
      builder.append(",\n");
      builder.append("capabilities = ");
      if (this.capabilities == null) {
         builder.append("null");
      } else {
         builder.append(this.capabilities.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.capabilities.hashCode()));
      }
      builder.append(",\n");
      builder.append("datastore = ");
      if (this.datastore == null) {
         builder.append("null");
      } else {
         builder.append(this.datastore.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.datastore.hashCode()));
      }
      builder.append(",\n");
      builder.append("defaultDevice = ");
      // Like guestOSDescriptor, the device array and the string arrays below print as identity
      // text, so individual devices or transport names never appear in the output.
      builder.append(this.defaultDevice);
      builder.append(",\n");
      builder.append("supportedMonitorType = ");
      builder.append(this.supportedMonitorType);
      builder.append(",\n");
      builder.append("supportedOvfEnvironmentTransport = ");
      builder.append(this.supportedOvfEnvironmentTransport);
      builder.append(",\n");
      builder.append("supportedOvfInstallTransport = ");
      builder.append(this.supportedOvfInstallTransport);
      // The superclass's own toString is appended last, after "inherited from", so fields kept in
      // ConfigOption show up in the same dump.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
