package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version13;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.dr.version.version18;
import com.vmware.vim.binding.dr.vimext.DeviceInfo;
import com.vmware.vim.binding.dr.vimext.DirectoryLocation;
import com.vmware.vim.binding.dr.vimext.FileInfo;
import com.vmware.vim.binding.dr.vimext.FileLocation;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed object representing a protected VM.
 */
@fullyQualifiedEvdatixName("dr.replication.ProtectedVm")
@wsdlName("DrReplicationProtectedVm")
@versionClass(version0.class)
@managed
public interface ProtectedVm extends ManagedObject {

   /**
    * Protected VM state.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationProtectedVmState")
   public enum State {
      /**
       * Protection activated
       */
      active,
      /**
       * Protection deactivation in progress
       */
      deactivating,
      /**
       * After protection deactivation started, but before completion
       */
      partiallyDeactivated,
      /**
       * Protection deactivated
       */
      deactivated,
      restoring,
      partiallyRestored,
      shadowing,
      /**
       * Recovery in progress
       */
      recovering,
      /**
       * After recovery started, but before recovery complete
       */
      partiallyRecovered,
      recovered,
      demoting,
      /**
       * After demotion started, but not yet complete
       */
      partiallyDemoted,
      /**
       * Replication is being reversed
       */
      reversingReplication,
      /**
       * After replication reversal started, but not yet complete
       */
      partiallyReversedReplication,
      /**
       * Replication has been reversed
       */
      reversedReplication,
      reprotectBegun,
      terminalRecovering,
      /**
       * After terminalRecovery started, but before completion
       */
      partiallyTerminalRecovered,
      terminalRecovered,
      startingTest,
      /**
       * Test in progress
       */
      testing,
      /**
       * Peer.toString prints a State by its constant name, so renaming a constant changes that
       * text.
       */
      finishingTest
   }
 
   /**
    * Data object representing the values of replication provider VM settings.
    */
   @wsdlName("DrReplicationProtectedVmReplicationProviderVmSettings")
   @versionClass(version0.class)
   @data
   public static class ReplicationProviderVmSettings extends DynamicDataImpl {
      /**
       * Fixed serialization version. If instances are written with Java serialization, changing
       * this number makes data written before the change fail to read back with
       * InvalidClassException.
       */
      private static final long serialVersionUID = 1L;
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // The capacity is only a starting size. The builder grows as needed, so this number
         // affects allocation but never the printed text.
         StringBuilder objString = new StringBuilder(80);
         // The header uses the dr.replication prefix with the short class name, the same pattern
         // as every toString in this file.
         objString.append("(dr.replication.ReplicationProviderVmSettings) {\n");
         // getDynamicType() may return null, which StringBuilder.append prints as "null".
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         // The property name is written before the null check, so both branches only append the
         // value part.
         objString.append("   ").append("dynamicProperty");
         // A null array and an empty array print differently. Null gives "= null", while empty
         // gives the type label followed by a lone closing bracket.
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing. Array elements go through StringUtil.indent with true, while single
               // nested values elsewhere in this file use false.
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // A comma goes only between elements, never after the last one. With three entries,
               // commas follow elements 0 and 1, and element 2 ends with just a newline. An empty
               // array prints the opening line and the closing bracket with nothing between them.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            // The closing bracket is indented three spaces to line up with the property name.
            // dynamicProperty is the only property of this class, so nothing follows it but the
            // closing brace.
            objString.append("   ").append("]");
         }
         // With no declared properties after dynamicProperty, the brace is written straight after
         // it, on its own line.
         objString.append("\n}");
         return objString.toString();
      }
   }
 
   /**
    * Data object representing the details of a replication provider VM.
    */
   @wsdlName("DrReplicationProtectedVmReplicationProviderVmDetails")
   @propertyOrder({ "migrationSupported" })
   @versionClass(version0.class)
   @data
   public static class ReplicationProviderVmDetails extends DynamicDataImpl {
      // Fixed serialization version. Changing it stops previously serialized instances from being
      // read back.
      private static final long serialVersionUID = 1L;
      /**
       * Is migration supported for the protected VM
       *
       * @since version16
       */
      public Boolean migrationSupported;

      /**
       * Constructor for "ReplicationProviderVmDetails".
       */
      public ReplicationProviderVmDetails() { }

      /**
       * Constructor for "ReplicationProviderVmDetails".
       *
       * @param migrationSupported
       *            Value for the property migrationSupported
       */
      public ReplicationProviderVmDetails(final Boolean migrationSupported) {
         // A null argument leaves migrationSupported unset, which is distinct from false.
         this.migrationSupported = migrationSupported;
      }
      
      /**
       * Is migration supported for the protected VM
       *
       * @since version16
       * @return Value for the property migrationSupported
       */
      @optional
      @versionClass(version16.class)
      @Deprecated
      public Boolean isMigrationSupported() {
         // Deprecated twin of getMigrationSupported, returning the same field. The result is a
         // boxed Boolean that is null when the value was never set; unboxing that null into a
         // boolean throws NullPointerException.
         return this.migrationSupported;
      }

      /**
       * Is migration supported for the protected VM
       *
       * @since version16
       * @return Value for the property migrationSupported
       */
      @optional
      @versionClass(version16.class)
      public Boolean getMigrationSupported() {
         // Preferred accessor for migrationSupported. It may return null, because the property is
         // @optional and only defined from version16.
         return this.migrationSupported;
      }

      /**
       * Sets the migrationSupported property.
       *
       * @param migrationSupported Value to set.
       * @since version16
       */
      @optional
      @versionClass(version16.class)
      public void setMigrationSupported(final Boolean migrationSupported) {
         // Passing null clears the value back to unset.
         this.migrationSupported = migrationSupported;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // Initial capacity only; a different value changes no output.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(dr.replication.ReplicationProviderVmDetails) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The dynamicProperty branches end without a separator, so the comma and newline leading
         // into the next property are added once here, for both the null case and the array case.
         objString.append(",\n");
         // Calls the deprecated isMigrationSupported, which reads the same field as
         // getMigrationSupported, so the output is identical either way. A null Boolean prints as
         // "null". This is the last property, so the line ends with "\n" and no comma.
         objString.append("   ").append("migrationSupported").append(" = ").append(isMigrationSupported()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * Data object representing the protection configuration of the protected VM.
    */
   @wsdlName("DrReplicationProtectedVmProtectionSettings")
   @propertyOrder({ "logsMirrored", "ftMirrored", "providerSettings", "changeVersion"  })
   @versionClass(version0.class)
   @data
   public static class ProtectionSettings extends DynamicDataImpl {
      // Fixed serialization version, kept at 1L like the other data classes here.
      private static final long serialVersionUID = 1L;
      /**
       * Enable or disable logs mirroring for the protected VM
       */
      public boolean logsMirrored;
      /**
       * Enable or disable FT mirroring for the protected VM
       */
      public boolean ftMirrored;
      /**
       * Provider specific protection settings
       */
      public ReplicationProviderVmSettings providerSettings;
      /**
       * Version of the protection settings
       */
      public String changeVersion;

      /**
       * Constructor for "ProtectionSettings".
       */
      public ProtectionSettings() { }

      /**
       * Constructor for "ProtectionSettings".
       *
       * @param logsMirrored
       *            Value for the property logsMirrored
       * @param ftMirrored
       *            Value for the property ftMirrored
       * @param providerSettings
       *            Value for the property providerSettings
       * @param changeVersion
       *            Value for the property changeVersion
       */
      public ProtectionSettings(final boolean logsMirrored,
                                final boolean ftMirrored,
                                final ReplicationProviderVmSettings providerSettings,
                                final String changeVersion) {
         // logsMirrored and ftMirrored are primitives and always hold a value. The no-arg
         // constructor leaves both false and leaves providerSettings and changeVersion null.
         this.logsMirrored = logsMirrored;
         this.ftMirrored = ftMirrored;
         this.providerSettings = providerSettings;
         this.changeVersion = changeVersion;
      }
      
      /**
       * Enable or disable logs mirroring for the protected VM
       *
       * @return Value for the property logsMirrored
       */
      @versionClass(version0.class)
      public boolean isLogsMirrored() {
         return this.logsMirrored;
      }

      /**
       * Sets the logsMirrored property.
       *
       * @param logsMirrored Value to set.
       */
      @versionClass(version0.class)
      public void setLogsMirrored(final boolean logsMirrored) {
         this.logsMirrored = logsMirrored;
      }
      
      /**
       * Enable or disable FT mirroring for the protected VM
       *
       * @return Value for the property ftMirrored
       */
      @versionClass(version0.class)
      public boolean isFtMirrored() {
         return this.ftMirrored;
      }

      /**
       * Sets the ftMirrored property.
       *
       * @param ftMirrored Value to set.
       */
      @versionClass(version0.class)
      public void setFtMirrored(final boolean ftMirrored) {
         this.ftMirrored = ftMirrored;
      }
      
      /**
       * Provider specific protection settings
       *
       * @return Value for the property providerSettings
       */
      @optional
      @versionClass(version0.class)
      public ReplicationProviderVmSettings getProviderSettings() {
         // @optional, so null means no provider specific settings are attached.
         return this.providerSettings;
      }

      /**
       * Sets the providerSettings property.
       *
       * @param providerSettings Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setProviderSettings(final ReplicationProviderVmSettings providerSettings) {
         this.providerSettings = providerSettings;
      }
      
      /**
       * Version of the protection settings
       *
       * @return Value for the property changeVersion
       */
      @versionClass(version0.class)
      public String getChangeVersion() {
         // changeVersion carries no @optional mark, unlike providerSettings, but nothing in this
         // class rejects null.
         return this.changeVersion;
      }

      /**
       * Sets the changeVersion property.
       *
       * @param changeVersion Value to set.
       */
      @versionClass(version0.class)
      public void setChangeVersion(final String changeVersion) {
         // Stored as given; the version string is not checked for any format.
         this.changeVersion = changeVersion;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // Starting capacity only; it does not limit or change the output.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.replication.ProtectionSettings) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Separator after dynamicProperty, shared by both of its branches.
         objString.append(",\n");
         // Primitive booleans print as "true" or "false", never "null".
         objString.append("   ").append("logsMirrored").append(" = ").append(isLogsMirrored()).append(",\n");
         objString.append("   ").append("ftMirrored").append(" = ").append(isFtMirrored()).append(",\n");
         // The null case writes the literal "null" directly rather than passing it through
         // StringUtil.indent.
         if (getProviderSettings() == null) {
            objString.append("   ").append("providerSettings").append(" = ").append("null").append(",\n");
         } else {
            // The nested settings object supplies its own multi-line text, which passes through
            // StringUtil.indent with false before being placed after the equals sign.
            objString.append("   ").append("providerSettings").append(" = ").append(StringUtil.indent(getProviderSettings() + "", false)).append(",\n");
         }
         // Last property, so it ends with "\n" rather than ",\n". A null version prints as "null".
         objString.append("   ").append("changeVersion").append(" = ").append(getChangeVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * Data object representing the settings corresponding to the recovery location.
    */
   @wsdlName("DrReplicationProtectedVmRecoveryLocationSettings")
   @propertyOrder({ "excludedDeviceKey", "protectedDevice", "changeVersion"  })
   @versionClass(version0.class)
   @data
   public static class RecoveryLocationSettings extends DynamicDataImpl {
      // Fixed serialization version; keep it unchanged so earlier serialized forms still read
      // back.
      private static final long serialVersionUID = 1L;
      /**
       * Excluded virtual disk device keys on the protected VM
       */
      public int[] excludedDeviceKey;
      /**
       * Resolved virtual disk properties on the protected side
       */
      public DeviceInfo[] protectedDevice;
      /**
       * Version of the protection settings
       */
      public String changeVersion;

      /**
       * Constructor for "RecoveryLocationSettings".
       */
      public RecoveryLocationSettings() { }

      /**
       * Constructor for "RecoveryLocationSettings".
       *
       * @param excludedDeviceKey
       *            Value for the property excludedDeviceKey
       * @param protectedDevice
       *            Value for the property protectedDevice
       * @param changeVersion
       *            Value for the property changeVersion
       */
      public RecoveryLocationSettings(final int[] excludedDeviceKey,
                                      final DeviceInfo[] protectedDevice,
                                      final String changeVersion) {
         // Arrays are stored by reference, not copied. Later changes the caller makes to
         // excludedDeviceKey or protectedDevice show up in this object, and the getters hand back
         // the same arrays.
         this.excludedDeviceKey = excludedDeviceKey;
         this.protectedDevice = protectedDevice;
         this.changeVersion = changeVersion;
      }
      
      /**
       * Excluded virtual disk device keys on the protected VM
       *
       * @return Value for the property excludedDeviceKey
       */
      @map
      @optional
      @versionClass(version0.class)
      public int[] getExcludedDeviceKey() {
         // Returns the stored array itself, so writing to its elements changes this object. It may
         // be null, and toString prints null and a zero-length array differently.
         return this.excludedDeviceKey;
      }

      /**
       * Sets the excludedDeviceKey property.
       *
       * @param excludedDeviceKey Value to set.
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setExcludedDeviceKey(final int[] excludedDeviceKey) {
         // Replaces the reference only; the previous array is left untouched.
         this.excludedDeviceKey = excludedDeviceKey;
      }
      
      /**
       * Resolved virtual disk properties on the protected side
       *
       * @return Value for the property protectedDevice
       */
      @map
      @optional
      @versionClass(version0.class)
      public DeviceInfo[] getProtectedDevice() {
         // Same array instance as the field; callers that change its elements change this object.
         return this.protectedDevice;
      }

      /**
       * Sets the protectedDevice property.
       *
       * @param protectedDevice Value to set.
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setProtectedDevice(final DeviceInfo[] protectedDevice) {
         this.protectedDevice = protectedDevice;
      }
      
      /**
       * Version of the protection settings
       *
       * @return Value for the property changeVersion
       */
      @versionClass(version0.class)
      public String getChangeVersion() {
         return this.changeVersion;
      }

      /**
       * Sets the changeVersion property.
       *
       * @param changeVersion Value to set.
       */
      @versionClass(version0.class)
      public void setChangeVersion(final String changeVersion) {
         this.changeVersion = changeVersion;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // Starting capacity only; longer output simply grows the builder.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.RecoveryLocationSettings) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // excludedDeviceKey prints "null" when absent. An empty array prints "(INT) [" followed
         // by a closing "   ],".
         if (getExcludedDeviceKey() == null) {
            objString.append("   ").append("excludedDeviceKey").append(" = ").append("null").append(",\n");
         } else {
            // The "(INT)" label marks a primitive int array. Its values are appended directly,
            // without StringUtil.indent, since each is a single number.
            objString.append("   ").append("excludedDeviceKey").append(" = ").append("(INT) [\n");
            for (int i = 0; i < getExcludedDeviceKey().length; i++ ) {
               // append(int) writes the decimal form; a key of 2000 prints as "2000".
               objString.append("      ").append(getExcludedDeviceKey()[i]);
               if (i < getExcludedDeviceKey().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            // Array properties that are not last close with "]," and a newline inside their own
            // branch, because more properties follow. The dynamicProperty block instead leaves
            // that separator to the line after it.
            objString.append("   ").append("]").append(",\n");
         }
         if (getProtectedDevice() == null) {
            objString.append("   ").append("protectedDevice").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("protectedDevice").append(" = ").append("(dr.vimext.DeviceInfo) [\n");
            for (int i = 0; i < getProtectedDevice().length; i++ ) {
               // Each DeviceInfo prints through its own toString, indented as an array element. A
               // null element prints "null".
               objString.append("      ").append(StringUtil.indent(getProtectedDevice()[i] + "", true));
               if (i < getProtectedDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]").append(",\n");
         }
         // changeVersion is the last property, so its line ends with "\n" and no comma.
         objString.append("   ").append("changeVersion").append(" = ").append(getChangeVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * Data object carrying the recovery location details of the protected VM.
    */
   @wsdlName("DrReplicationProtectedVmRecoveryLocationDetails")
   @propertyOrder({ "unresolvedDeviceKey", "protectedDevice", "autoConfiguredDevices", "protectedSiteResolvedDeviceInfo", "fileInfo"  })
   @versionClass(version0.class)
   @data
   public static class RecoveryLocationDetails extends DynamicDataImpl {
      // Fixed serialization version, as in the other data classes.
      private static final long serialVersionUID = 1L;
      /**
       * Disks that can not be resolved
       */
      public int[] unresolvedDeviceKey;
      /**
       * Resolved virtual disk properties on the protected side
       */
      public DeviceInfo[] protectedDevice;
      /**
       * Devices that have been auto configured
       *
       * @since version18
       */
      public DeviceInfo[] autoConfiguredDevices;
      /**
       * Device information resolved on the protected site
       *
       * @since version13
       */
      public DeviceInfo[] protectedSiteResolvedDeviceInfo;
      /**
       * Information about configuration file location
       */
      public FileInfo fileInfo;

      /**
       * Constructor for "RecoveryLocationDetails".
       */
      public RecoveryLocationDetails() { }

      /**
       * Constructor for "RecoveryLocationDetails".
       *
       * @param unresolvedDeviceKey
       *            Value for the property unresolvedDeviceKey
       * @param protectedDevice
       *            Value for the property protectedDevice
       * @param autoConfiguredDevices
       *            Value for the property autoConfiguredDevices
       * @param protectedSiteResolvedDeviceInfo
       *            Value for the property protectedSiteResolvedDeviceInfo
       * @param fileInfo
       *            Value for the property fileInfo
       */
      public RecoveryLocationDetails(final int[] unresolvedDeviceKey,
                                     final DeviceInfo[] protectedDevice,
                                     final DeviceInfo[] autoConfiguredDevices,
                                     final DeviceInfo[] protectedSiteResolvedDeviceInfo,
                                     final FileInfo fileInfo) {
         // As in the other data objects, the key array and all three DeviceInfo arrays are kept by
         // reference. No copy and no null check is made.
         this.unresolvedDeviceKey = unresolvedDeviceKey;
         this.protectedDevice = protectedDevice;
         this.autoConfiguredDevices = autoConfiguredDevices;
         this.protectedSiteResolvedDeviceInfo = protectedSiteResolvedDeviceInfo;
         this.fileInfo = fileInfo;
      }
      
      /**
       * Disks that can not be resolved
       *
       * @return Value for the property unresolvedDeviceKey
       */
      @map
      @optional
      @versionClass(version0.class)
      public int[] getUnresolvedDeviceKey() {
         // May be null. Only toString tells an absent list apart from an empty one; the getter
         // returns whichever was stored.
         return this.unresolvedDeviceKey;
      }

      /**
       * Sets the unresolvedDeviceKey property.
       *
       * @param unresolvedDeviceKey Value to set.
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setUnresolvedDeviceKey(final int[] unresolvedDeviceKey) {
         this.unresolvedDeviceKey = unresolvedDeviceKey;
      }
      
      /**
       * Resolved virtual disk properties on the protected side
       *
       * @return Value for the property protectedDevice
       */
      @map
      @optional
      @versionClass(version0.class)
      public DeviceInfo[] getProtectedDevice() {
         return this.protectedDevice;
      }

      /**
       * Sets the protectedDevice property.
       *
       * @param protectedDevice Value to set.
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setProtectedDevice(final DeviceInfo[] protectedDevice) {
         this.protectedDevice = protectedDevice;
      }
      
      /**
       * Devices that have been auto configured
       *
       * @since version18
       * @return Value for the property autoConfiguredDevices
       */
      @map
      @optional
      @versionClass(version18.class)
      public DeviceInfo[] getAutoConfiguredDevices() {
         // Marked @since version18 and @optional; treat null as "not supplied".
         return this.autoConfiguredDevices;
      }

      /**
       * Sets the autoConfiguredDevices property.
       *
       * @since version18
       * @param autoConfiguredDevices Value to set.
       */
      @map
      @optional
      @versionClass(version18.class)
      public void setAutoConfiguredDevices(final DeviceInfo[] autoConfiguredDevices) {
         this.autoConfiguredDevices = autoConfiguredDevices;
      }
      
      /**
       * Device information resolved on the protected site
       *
       * @since version13
       * @return Value for the property protectedSiteResolvedDeviceInfo
       */
      @map
      @optional
      @versionClass(version13.class)
      public DeviceInfo[] getProtectedSiteResolvedDeviceInfo() {
         // Marked @since version13 and @optional; treat null as "not supplied".
         return this.protectedSiteResolvedDeviceInfo;
      }

      /**
       * Sets the protectedSiteResolvedDeviceInfo property.
       *
       * @since version13
       * @param protectedSiteResolvedDeviceInfo Value to set.
       */
      @map
      @optional
      @versionClass(version13.class)
      public void setProtectedSiteResolvedDeviceInfo(final DeviceInfo[] protectedSiteResolvedDeviceInfo) {
         this.protectedSiteResolvedDeviceInfo = protectedSiteResolvedDeviceInfo;
      }
      
      /**
       * Information about configuration file location
       *
       * @return Value for the property fileInfo
       */
      @versionClass(version0.class)
      public FileInfo getFileInfo() {
         // fileInfo has no @optional mark, but the getter returns null if it was never set, and
         // toString handles that case.
         return this.fileInfo;
      }

      /**
       * Sets the fileInfo property.
       *
       * @param fileInfo Value to set.
       */
      @versionClass(version0.class)
      public void setFileInfo(final FileInfo fileInfo) {
         this.fileInfo = fileInfo;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // Starting capacity only, sized for five properties; it never truncates output.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(dr.replication.RecoveryLocationDetails) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Properties print in the same order as the @propertyOrder list, with unresolvedDeviceKey
         // first.
         if (getUnresolvedDeviceKey() == null) {
            objString.append("   ").append("unresolvedDeviceKey").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("unresolvedDeviceKey").append(" = ").append("(INT) [\n");
            for (int i = 0; i < getUnresolvedDeviceKey().length; i++ ) {
               objString.append("      ").append(getUnresolvedDeviceKey()[i]);
               if (i < getUnresolvedDeviceKey().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]").append(",\n");
         }
         if (getProtectedDevice() == null) {
            objString.append("   ").append("protectedDevice").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("protectedDevice").append(" = ").append("(dr.vimext.DeviceInfo) [\n");
            for (int i = 0; i < getProtectedDevice().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getProtectedDevice()[i] + "", true));
               if (i < getProtectedDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]").append(",\n");
         }
         // autoConfiguredDevices keeps its @propertyOrder slot even though it was added later than
         // the properties around it.
         if (getAutoConfiguredDevices() == null) {
            objString.append("   ").append("autoConfiguredDevices").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("autoConfiguredDevices").append(" = ").append("(dr.vimext.DeviceInfo) [\n");
            for (int i = 0; i < getAutoConfiguredDevices().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getAutoConfiguredDevices()[i] + "", true));
               if (i < getAutoConfiguredDevices().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]").append(",\n");
         }
         if (getProtectedSiteResolvedDeviceInfo() == null) {
            objString.append("   ").append("protectedSiteResolvedDeviceInfo").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("protectedSiteResolvedDeviceInfo").append(" = ").append("(dr.vimext.DeviceInfo) [\n");
            for (int i = 0; i < getProtectedSiteResolvedDeviceInfo().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getProtectedSiteResolvedDeviceInfo()[i] + "", true));
               if (i < getProtectedSiteResolvedDeviceInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]").append(",\n");
         }
         // fileInfo is the last property, so both branches end with "\n" and no comma.
         if (getFileInfo() == null) {
            objString.append("   ").append("fileInfo").append(" = ").append("null").append("\n");
         } else {
            objString.append("   ").append("fileInfo").append(" = ").append(StringUtil.indent(getFileInfo() + "", false)).append("\n");
         }
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * A data object representing the peer of the protected VM.
    *
    * Pairs the site reference with the ProtectedVm reference, together with
    * the state and provider specific VM details.
    */
   @wsdlName("DrReplicationProtectedVmPeer")
   @propertyOrder({ "site", "protectedVm", "state", "providerDetails"  })
   @versionClass(version0.class)
   @data
   public static class Peer extends DynamicDataImpl {
      // Fixed serialization version, as in the other data classes.
      private static final long serialVersionUID = 1L;
      /**
       * The peer protected VM's remote site
       */
      public ManagedObjectReference site;
      /**
       * The peer of the protected VM
       */
      public ManagedObjectReference protectedVm;
      /**
       * The peer protected VM's state
       */
      public State state;
      /**
       * Provider specific VM details
       */
      public ReplicationProviderVmDetails providerDetails;

      /**
       * Constructor for "Peer".
       */
      public Peer() { }

      /**
       * Constructor for "Peer".
       *
       * @param site
       *            Value for the property site
       * @param protectedVm
       *            Value for the property protectedVm
       * @param state
       *            Value for the property state
       * @param providerDetails
       *            Value for the property providerDetails
       */
      public Peer(final ManagedObjectReference site,
                  final ManagedObjectReference protectedVm,
                  final State state,
                  final ReplicationProviderVmDetails providerDetails) {
         // site and protectedVm are plain ManagedObjectReference values. The @managedObjectType
         // marks on their accessors name the expected types, but nothing here checks them.
         this.site = site;
         this.protectedVm = protectedVm;
         this.state = state;
         this.providerDetails = providerDetails;
      }
      
      /**
       * The peer protected VM's remote site
       *
       * @return Value for the property site
       */
      @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
      @versionClass(version0.class)
      public ManagedObjectReference getSite() {
         return this.site;
      }

      /**
       * Sets the site property.
       *
       * @param site Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
      @versionClass(version0.class)
      public void setSite(final ManagedObjectReference site) {
         this.site = site;
      }
      
      /**
       * The peer of the protected VM
       *
       * @return Value for the property protectedVm
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public ManagedObjectReference getProtectedVm() {
         return this.protectedVm;
      }

      /**
       * Sets the protectedVm property.
       *
       * @param protectedVm Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public void setProtectedVm(final ManagedObjectReference protectedVm) {
         this.protectedVm = protectedVm;
      }
      
      /**
       * The peer protected VM's state
       *
       * @return Value for the property state
       */
      @versionClass(version0.class)
      public State getState() {
         // May be null when never set. Compare it with == against State constants.
         return this.state;
      }

      /**
       * Sets the state property.
       *
       * @param state Value to set.
       */
      @versionClass(version0.class)
      public void setState(final State state) {
         this.state = state;
      }
      
      /**
       * Provider specific VM details
       *
       * @return Value for the property providerDetails
       */
      @optional
      @versionClass(version0.class)
      public ReplicationProviderVmDetails getProviderDetails() {
         // @optional, so null means no provider specific details.
         return this.providerDetails;
      }

      /**
       * Sets the providerDetails property.
       *
       * @param providerDetails Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setProviderDetails(final ReplicationProviderVmDetails providerDetails) {
         this.providerDetails = providerDetails;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.replication.Peer) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // References go through StringUtil.indent with false, like the other single nested
         // values.
         if (getSite() == null) {
            objString.append("   ").append("site").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("site").append(" = ").append(StringUtil.indent(getSite() + "", false)).append(",\n");
         }
         if (getProtectedVm() == null) {
            objString.append("   ").append("protectedVm").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("protectedVm").append(" = ").append(StringUtil.indent(getProtectedVm() + "", false)).append(",\n");
         }
         // An enum prints as its constant name, so "testing" appears for State.testing, and a null
         // state prints "null". No indent call is needed for a single line.
         objString.append("   ").append("state").append(" = ").append(getState()).append(",\n");
         if (getProviderDetails() == null) {
            objString.append("   ").append("providerDetails").append(" = ").append("null").append("\n");
         } else {
            // Last property, so the line ends with "\n" and no comma.
            objString.append("   ").append("providerDetails").append(" = ").append(StringUtil.indent(getProviderDetails() + "", false)).append("\n");
         }
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * Data object contains the description of the VM.
    */
   @wsdlName("DrReplicationProtectedVmVmInfo")
   @propertyOrder({ "vm", "biosUUID", "instanceUUID", "productionVmInvalid", "productionVmFault", "name", "configFileLocation", "snapshotDirectory", "suspendDirectory", "logDirectory", "replicableDevice"  })
   @versionClass(version0.class)
   @data
   public static class VmInfo extends DynamicDataImpl {
      // Fixed serialization version, as in the other data classes.
      private static final long serialVersionUID = 1L;
      /**
       * Moref of VM.
       */
      public ManagedObjectReference vm;
      /**
       * Bios UUID
       */
      public String biosUUID;
      /**
       * Instance UUID
       */
      public String instanceUUID;
      /**
       * Production VM is invalid
       */
      public boolean productionVmInvalid;
      /**
       * Production VM fault
       */
      public Exception productionVmFault;
      /**
       * VM name
       */
      public String name;
      /**
       * VM config file location
       */
      public FileLocation configFileLocation;
      /**
       * Snapshot directory
       */
      public DirectoryLocation snapshotDirectory;
      /**
       * Suspend directory
       */
      public DirectoryLocation suspendDirectory;
      /**
       * Log directory
       */
      public DirectoryLocation logDirectory;
      /**
       * Replicable device list.
       */
      public VirtualDevice[] replicableDevice;

      /**
       * Constructor for "VmInfo".
       */
      public VmInfo() { }

      /**
       * Constructor for "VmInfo".
       *
       * @param vm
       *            Value for the property vm
       * @param biosUUID
       *            Value for the property biosUUID
       * @param instanceUUID
       *            Value for the property instanceUUID
       * @param productionVmInvalid
       *            Value for the property productionVmInvalid
       * @param productionVmFault
       *            Value for the property productionVmFault
       * @param name
       *            Value for the property name
       * @param configFileLocation
       *            Value for the property configFileLocation
       * @param snapshotDirectory
       *            Value for the property snapshotDirectory
       * @param suspendDirectory
       *            Value for the property suspendDirectory
       * @param logDirectory
       *            Value for the property logDirectory
       * @param replicableDevice
       *            Value for the property replicableDevice
       */
      public VmInfo(final ManagedObjectReference vm,
                    final String biosUUID,
                    final String instanceUUID,
                    final boolean productionVmInvalid,
                    final Exception productionVmFault,
                    final String name,
                    final FileLocation configFileLocation,
                    final DirectoryLocation snapshotDirectory,
                    final DirectoryLocation suspendDirectory,
                    final DirectoryLocation logDirectory,
                    final VirtualDevice[] replicableDevice) {
         // The replicableDevice array is kept by reference. Every argument is stored as given,
         // including null for properties that carry no @optional mark.
         this.vm = vm;
         this.biosUUID = biosUUID;
         this.instanceUUID = instanceUUID;
         this.productionVmInvalid = productionVmInvalid;
         this.productionVmFault = productionVmFault;
         this.name = name;
         this.configFileLocation = configFileLocation;
         this.snapshotDirectory = snapshotDirectory;
         this.suspendDirectory = suspendDirectory;
         this.logDirectory = logDirectory;
         this.replicableDevice = replicableDevice;
      }
      
      /**
       * Moref of VM.
       *
       * @return Value for the property vm
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getVm() {
         // vm has no @optional mark, unlike the UUIDs and directories, but the field is not
         // checked for null.
         return this.vm;
      }

      /**
       * Sets the vm property.
       *
       * @param vm Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setVm(final ManagedObjectReference vm) {
         this.vm = vm;
      }
      
      /**
       * Bios UUID
       *
       * @return Value for the property biosUUID
       */
      @optional
      @versionClass(version0.class)
      public String getBiosUUID() {
         return this.biosUUID;
      }

      /**
       * Sets the biosUUID property.
       *
       * @param biosUUID Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setBiosUUID(final String biosUUID) {
         this.biosUUID = biosUUID;
      }
      
      /**
       * Instance UUID
       *
       * @return Value for the property instanceUUID
       */
      @optional
      @versionClass(version0.class)
      public String getInstanceUUID() {
         return this.instanceUUID;
      }

      /**
       * Sets the instanceUUID property.
       *
       * @param instanceUUID Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setInstanceUUID(final String instanceUUID) {
         this.instanceUUID = instanceUUID;
      }
      
      /**
       * Production VM is invalid
       *
       * @return Value for the property productionVmInvalid
       */
      @versionClass(version0.class)
      public boolean isProductionVmInvalid() {
         // Primitive, so it is false when never set; an unset flag and an explicit false look the
         // same.
         return this.productionVmInvalid;
      }

      /**
       * Sets the productionVmInvalid property.
       *
       * @param productionVmInvalid Value to set.
       */
      @versionClass(version0.class)
      public void setProductionVmInvalid(final boolean productionVmInvalid) {
         this.productionVmInvalid = productionVmInvalid;
      }
      
      /**
       * Production VM fault
       *
       * @return Value for the property productionVmFault
       */
      @optional
      @versionClass(version0.class)
      public Exception getProductionVmFault() {
         // The fault is held as a value and only printed by toString. Nothing in this class throws
         // it.
         return this.productionVmFault;
      }

      /**
       * Sets the productionVmFault property.
       *
       * @param productionVmFault Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setProductionVmFault(final Exception productionVmFault) {
         this.productionVmFault = productionVmFault;
      }
      
      /**
       * VM name
       *
       * @return Value for the property name
       */
      @versionClass(version0.class)
      public String getName() {
         return this.name;
      }

      /**
       * Sets the name property.
       *
       * @param name Value to set.
       */
      @versionClass(version0.class)
      public void setName(final String name) {
         this.name = name;
      }
      
      /**
       * VM config file location
       *
       * @return Value for the property configFileLocation
       */
      @versionClass(version0.class)
      public FileLocation getConfigFileLocation() {
         return this.configFileLocation;
      }

      /**
       * Sets the configFileLocation property.
       *
       * @param configFileLocation Value to set.
       */
      @versionClass(version0.class)
      public void setConfigFileLocation(final FileLocation configFileLocation) {
         this.configFileLocation = configFileLocation;
      }
      
      /**
       * Snapshot directory
       *
       * @return Value for the property snapshotDirectory
       */
      @optional
      @versionClass(version0.class)
      public DirectoryLocation getSnapshotDirectory() {
         return this.snapshotDirectory;
      }

      /**
       * Sets the snapshotDirectory property.
       *
       * @param snapshotDirectory Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setSnapshotDirectory(final DirectoryLocation snapshotDirectory) {
         this.snapshotDirectory = snapshotDirectory;
      }
      
      /**
       * Suspend directory
       *
       * @return Value for the property suspendDirectory
       */
      @optional
      @versionClass(version0.class)
      public DirectoryLocation getSuspendDirectory() {
         return this.suspendDirectory;
      }

      /**
       * Sets the suspendDirectory property.
       *
       * @param suspendDirectory Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setSuspendDirectory(final DirectoryLocation suspendDirectory) {
         this.suspendDirectory = suspendDirectory;
      }
      
      /**
       * Log directory
       *
       * @return Value for the property logDirectory
       */
      @optional
      @versionClass(version0.class)
      public DirectoryLocation getLogDirectory() {
         return this.logDirectory;
      }

      /**
       * Sets the logDirectory property.
       *
       * @param logDirectory Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setLogDirectory(final DirectoryLocation logDirectory) {
         this.logDirectory = logDirectory;
      }
      
      /**
       * Replicable device list.
       *
       * @return Value for the property replicableDevice
       */
      @map
      @optional
      @versionClass(version0.class)
      public VirtualDevice[] getReplicableDevice() {
         return this.replicableDevice;
      }

      /**
       * Sets the replicableDevice property.
       *
       * @param replicableDevice Value to set.
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setReplicableDevice(final VirtualDevice[] replicableDevice) {
         this.replicableDevice = replicableDevice;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // 520 is the largest starting capacity in the file, since this class prints eleven
         // properties. It is still only a hint.
         StringBuilder objString = new StringBuilder(520);
         objString.append("(dr.replication.VmInfo) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         if (getVm() == null) {
            objString.append("   ").append("vm").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("vm").append(" = ").append(StringUtil.indent(getVm() + "", false)).append(",\n");
         }
         // Optional strings are appended without a null check, so an unset UUID prints "null"
         // rather than being left out.
         objString.append("   ").append("biosUUID").append(" = ").append(getBiosUUID()).append(",\n");
         objString.append("   ").append("instanceUUID").append(" = ").append(getInstanceUUID()).append(",\n");
         objString.append("   ").append("productionVmInvalid").append(" = ").append(isProductionVmInvalid()).append(",\n");
         if (getProductionVmFault() == null) {
            objString.append("   ").append("productionVmFault").append(" = ").append("null").append(",\n");
         } else {
            // Concatenation uses the exception's toString: its class name, followed by ": " and
            // the message when the message is non-null.
            objString.append("   ").append("productionVmFault").append(" = ").append(StringUtil.indent(getProductionVmFault() + "", false)).append(",\n");
         }
         objString.append("   ").append("name").append(" = ").append(getName()).append(",\n");
         if (getConfigFileLocation() == null) {
            objString.append("   ").append("configFileLocation").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("configFileLocation").append(" = ").append(StringUtil.indent(getConfigFileLocation() + "", false)).append(",\n");
         }
         if (getSnapshotDirectory() == null) {
            objString.append("   ").append("snapshotDirectory").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("snapshotDirectory").append(" = ").append(StringUtil.indent(getSnapshotDirectory() + "", false)).append(",\n");
         }
         if (getSuspendDirectory() == null) {
            objString.append("   ").append("suspendDirectory").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("suspendDirectory").append(" = ").append(StringUtil.indent(getSuspendDirectory() + "", false)).append(",\n");
         }
         if (getLogDirectory() == null) {
            objString.append("   ").append("logDirectory").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("logDirectory").append(" = ").append(StringUtil.indent(getLogDirectory() + "", false)).append(",\n");
         }
         // replicableDevice is the last property, so unlike the other arrays in this file its
         // branches append no ",\n". The newline is added once, after the if/else.
         if (getReplicableDevice() == null) {
            objString.append("   ").append("replicableDevice").append(" = ").append("null");
         } else {
            objString.append("   ").append("replicableDevice").append(" = ").append("(vim.vm.device.VirtualDevice) [\n");
            for (int i = 0; i < getReplicableDevice().length; i++ ) {
               // Each VirtualDevice prints through its own toString, indented as an array element.
               objString.append("      ").append(StringUtil.indent(getReplicableDevice()[i] + "", true));
               if (i < getReplicableDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Shared line end for the replicableDevice entry. Neither branch above ends with a
         // newline, so this one append closes both the "null" form and the "]" form before the
         // closing brace. Dropping it would put "}" on the same line as the last value.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * Data object representing the details of a placeholder VM
    */
   @wsdlName("DrReplicationProtectedVmPlaceholderVmInfo")
   @propertyOrder({ "vm", "folder", "folderAutoConfigured", "computeResource", "resourcePool", "rpAutoConfigured", "host", "datacenter", "placeholderCreationFault", "repairNeeded"  })
   @versionClass(version0.class)
   @data
   public static class PlaceholderVmInfo extends DynamicDataImpl {
      // Fixed serialization version, as in the other data classes.
      private static final long serialVersionUID = 1L;
      /**
       * Moref of VM.
       */
      public ManagedObjectReference vm;
      /**
       * Moref of VM folder.
       */
      public ManagedObjectReference folder;
      /**
       * Was VM folder auto configured
       *
       * @since version18
       */
      public Boolean folderAutoConfigured;
      /**
       * Moref of the compute resource.
       */
      public ManagedObjectReference computeResource;
      /**
       * Moref of resource pool.
       */
      public ManagedObjectReference resourcePool;
      /**
       * Was the resource pool auto configured
       *
       * @since version18
       */
      public Boolean rpAutoConfigured;
      /**
       * Moref of host.
       */
      public ManagedObjectReference host;
      /**
       * Moref of datacenter.
       */
      public ManagedObjectReference datacenter;
      /**
       * The fault, if any, encountered during creation of the placeholder VM
       */
      public Exception placeholderCreationFault;
      /**
       * Does this placeholder VM need to be repaired
       */
      public boolean repairNeeded;

      /**
       * Constructor for "PlaceholderVmInfo".
       */
      public PlaceholderVmInfo() { }

      /**
       * Constructor for "PlaceholderVmInfo".
       *
       * @param vm
       *            Value for the property vm
       * @param folder
       *            Value for the property folder
       * @param folderAutoConfigured
       *            Value for the property folderAutoConfigured
       * @param computeResource
       *            Value for the property computeResource
       * @param resourcePool
       *            Value for the property resourcePool
       * @param rpAutoConfigured
       *            Value for the property rpAutoConfigured
       * @param host
       *            Value for the property host
       * @param datacenter
       *            Value for the property datacenter
       * @param placeholderCreationFault
       *            Value for the property placeholderCreationFault
       * @param repairNeeded
       *            Value for the property repairNeeded
       */
      public PlaceholderVmInfo(final ManagedObjectReference vm,
                               final ManagedObjectReference folder,
                               final Boolean folderAutoConfigured,
                               final ManagedObjectReference computeResource,
                               final ManagedObjectReference resourcePool,
                               final Boolean rpAutoConfigured,
                               final ManagedObjectReference host,
                               final ManagedObjectReference datacenter,
                               final Exception placeholderCreationFault,
                               final boolean repairNeeded) {
         // All references here are @optional. folderAutoConfigured and rpAutoConfigured are boxed,
         // so null means not set, which is distinct from false. repairNeeded is primitive and
         // defaults to false.
         this.vm = vm;
         this.folder = folder;
         this.folderAutoConfigured = folderAutoConfigured;
         this.computeResource = computeResource;
         this.resourcePool = resourcePool;
         this.rpAutoConfigured = rpAutoConfigured;
         this.host = host;
         this.datacenter = datacenter;
         this.placeholderCreationFault = placeholderCreationFault;
         this.repairNeeded = repairNeeded;
      }
      
      /**
       * Moref of VM.
       *
       * @return Value for the property vm
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getVm() {
         return this.vm;
      }

      /**
       * Sets the vm property.
       *
       * @param vm Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(version0.class)
      public void setVm(final ManagedObjectReference vm) {
         this.vm = vm;
      }
      
      /**
       * Moref of VM folder.
       *
       * @return Value for the property folder
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getFolder() {
         return this.folder;
      }

      /**
       * Sets the folder property.
       *
       * @param folder Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version0.class)
      public void setFolder(final ManagedObjectReference folder) {
         this.folder = folder;
      }
      
      /**
       * Was VM folder auto configured
       *
       * @since version18
       * @return Value for the property folderAutoConfigured
       */
      @optional
      @versionClass(version18.class)
      @Deprecated
      public Boolean isFolderAutoConfigured() {
         // Deprecated twin of getFolderAutoConfigured, reading the same field. It may be null, and
         // unboxing null throws NullPointerException.
         return this.folderAutoConfigured;
      }

      /**
       * Was VM folder auto configured
       *
       * @since version18
       * @return Value for the property folderAutoConfigured
       */
      @optional
      @versionClass(version18.class)
      public Boolean getFolderAutoConfigured() {
         return this.folderAutoConfigured;
      }

      /**
       * Sets the folderAutoConfigured property.
       *
       * @since version18
       * @param folderAutoConfigured Value to set.
       */
      @optional
      @versionClass(version18.class)
      public void setFolderAutoConfigured(final Boolean folderAutoConfigured) {
         this.folderAutoConfigured = folderAutoConfigured;
      }
      
      /**
       * Moref of the compute resource.
       *
       * @return Value for the property computeResource
       */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getComputeResource() {
         return this.computeResource;
      }

      /**
       * Sets the computeResource property.
       *
       * @param computeResource Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @optional
      @versionClass(version0.class)
      public void setComputeResource(final ManagedObjectReference computeResource) {
         this.computeResource = computeResource;
      }
      
      /**
       * Moref of resource pool.
       *
       * @return Value for the property resourcePool
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getResourcePool() {
         return this.resourcePool;
      }

      /**
       * Sets the resourcePool property.
       *
       * @param resourcePool Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version0.class)
      public void setResourcePool(final ManagedObjectReference resourcePool) {
         this.resourcePool = resourcePool;
      }
      
      /**
       * Was the resource pool auto configured
       *
       * @since version18
       * @return Value for the property rpAutoConfigured
       */
      @optional
      @versionClass(version18.class)
      @Deprecated
      public Boolean isRpAutoConfigured() {
         // Deprecated twin of getRpAutoConfigured, reading the same field. It may be null, and
         // unboxing null throws NullPointerException.
         return this.rpAutoConfigured;
      }

      /**
       * Was the resource pool auto configured
       *
       * @since version18
       * @return Value for the property rpAutoConfigured
       */
      @optional
      @versionClass(version18.class)
      public Boolean getRpAutoConfigured() {
         return this.rpAutoConfigured;
      }

      /**
       * Sets the rpAutoConfigured property.
       *
       * @since version18
       * @param rpAutoConfigured Value to set.
       */
      @optional
      @versionClass(version18.class)
      public void setRpAutoConfigured(final Boolean rpAutoConfigured) {
         this.rpAutoConfigured = rpAutoConfigured;
      }
      
      /**
       * Moref of host.
       *
       * @return Value for the property host
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getHost() {
         return this.host;
      }

      /**
       * Sets the host property.
       *
       * @param host Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version0.class)
      public void setHost(final ManagedObjectReference host) {
         this.host = host;
      }
      
      /**
       * Moref of datacenter.
       *
       * @return Value for the property datacenter
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getDatacenter() {
         return this.datacenter;
      }

      /**
       * Sets the datacenter property.
       *
       * @param datacenter Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version0.class)
      public void setDatacenter(final ManagedObjectReference datacenter) {
         this.datacenter = datacenter;
      }
      
      /**
       * The fault, if any, encountered during creation of the placeholder VM
       *
       * @return Value for the property placeholderCreationFault
       */
      @optional
      @versionClass(version0.class)
      public Exception getPlaceholderCreationFault() {
         return this.placeholderCreationFault;
      }

      /**
       * Sets the placeholderCreationFault property.
       *
       * @param placeholderCreationFault Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setPlaceholderCreationFault(final Exception placeholderCreationFault) {
         this.placeholderCreationFault = placeholderCreationFault;
      }
      
      /**
       * Does this placeholder VM need to be repaired
       *
       * @return Value for the property repairNeeded
       */
      @versionClass(version0.class)
      public boolean isRepairNeeded() {
         return this.repairNeeded;
      }

      /**
       * Sets the repairNeeded property.
       *
       * @param repairNeeded Value to set.
       */
      @versionClass(version0.class)
      public void setRepairNeeded(final boolean repairNeeded) {
         this.repairNeeded = repairNeeded;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // Starting capacity only, sized for ten properties.
         StringBuilder objString = new StringBuilder(480);
         objString.append("(dr.replication.PlaceholderVmInfo) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         if (getVm() == null) {
            objString.append("   ").append("vm").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("vm").append(" = ").append(StringUtil.indent(getVm() + "", false)).append(",\n");
         }
         if (getFolder() == null) {
            objString.append("   ").append("folder").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("folder").append(" = ").append(StringUtil.indent(getFolder() + "", false)).append(",\n");
         }
         // Uses the deprecated getter, which gives the same value as getFolderAutoConfigured. A
         // null value prints as "null".
         objString.append("   ").append("folderAutoConfigured").append(" = ").append(isFolderAutoConfigured()).append(",\n");
         if (getComputeResource() == null) {
            objString.append("   ").append("computeResource").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("computeResource").append(" = ").append(StringUtil.indent(getComputeResource() + "", false)).append(",\n");
         }
         if (getResourcePool() == null) {
            objString.append("   ").append("resourcePool").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("resourcePool").append(" = ").append(StringUtil.indent(getResourcePool() + "", false)).append(",\n");
         }
         // Same pattern as folderAutoConfigured: deprecated getter, same field, and null prints
         // "null".
         objString.append("   ").append("rpAutoConfigured").append(" = ").append(isRpAutoConfigured()).append(",\n");
         if (getHost() == null) {
            objString.append("   ").append("host").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("host").append(" = ").append(StringUtil.indent(getHost() + "", false)).append(",\n");
         }
         if (getDatacenter() == null) {
            objString.append("   ").append("datacenter").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("datacenter").append(" = ").append(StringUtil.indent(getDatacenter() + "", false)).append(",\n");
         }
         if (getPlaceholderCreationFault() == null) {
            objString.append("   ").append("placeholderCreationFault").append(" = ").append("null").append(",\n");
         } else {
            // The creation fault prints through the exception's toString, which gives its class
            // name plus the message when one is set.
            objString.append("   ").append("placeholderCreationFault").append(" = ").append(StringUtil.indent(getPlaceholderCreationFault() + "", false)).append(",\n");
         }
         // repairNeeded is primitive and last, so it always prints true or false and ends the list
         // with "\n".
         objString.append("   ").append("repairNeeded").append(" = ").append(isRepairNeeded()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * Data object representing the details of production VM
    */
   @wsdlName("DrReplicationProtectedVmProductionVmInfo")
   @propertyOrder({ "name", "annotation", "guestId", "numCPUs", "memoryMB", "template", "vmVersion"  })
   @versionClass(version0.class)
   @data
   public static class ProductionVmInfo extends DynamicDataImpl {
      // Fixed serialization version, as in the other data classes.
      private static final long serialVersionUID = 1L;
      /**
       * VM name
       */
      public String name;
      /**
       * Annotations on the VM
       */
      public String annotation;
      /**
       * Guest operating system identifier
       */
      public String guestId;
      /**
       * Number of virtual cpus
       */
      public int numCPUs;
      /**
       * Size of a virtual machine's memory, in MB
       */
      public int memoryMB;
      /**
       * Is the VM a template or not
       */
      public boolean template;
      /**
       * Version of virtual machine
       */
      public String vmVersion;

      /**
       * Constructor for "ProductionVmInfo".
       */
      public ProductionVmInfo() { }

      /**
       * Constructor for "ProductionVmInfo".
       *
       * @param name
       *            Value for the property name
       * @param annotation
       *            Value for the property annotation
       * @param guestId
       *            Value for the property guestId
       * @param numCPUs
       *            Value for the property numCPUs
       * @param memoryMB
       *            Value for the property memoryMB
       * @param template
       *            Value for the property template
       * @param vmVersion
       *            Value for the property vmVersion
       */
      public ProductionVmInfo(final String name,
                              final String annotation,
                              final String guestId,
                              final int numCPUs,
                              final int memoryMB,
                              final boolean template,
                              final String vmVersion) {
         // numCPUs and memoryMB are stored without range checks, so zero or negative values are
         // accepted as given.
         this.name = name;
         this.annotation = annotation;
         this.guestId = guestId;
         this.numCPUs = numCPUs;
         this.memoryMB = memoryMB;
         this.template = template;
         this.vmVersion = vmVersion;
      }
      
      /**
       * VM name
       *
       * @return Value for the property name
       */
      @versionClass(version0.class)
      public String getName() {
         return this.name;
      }

      /**
       * Sets the name property.
       *
       * @param name Value to set.
       */
      @versionClass(version0.class)
      public void setName(final String name) {
         this.name = name;
      }
      
      /**
       * Annotations on the VM
       *
       * @return Value for the property annotation
       */
      @optional
      @versionClass(version0.class)
      public String getAnnotation() {
         return this.annotation;
      }

      /**
       * Sets the annotation property.
       *
       * @param annotation Value to set.
       */
      @optional
      @versionClass(version0.class)
      public void setAnnotation(final String annotation) {
         this.annotation = annotation;
      }
      
      /**
       * Guest operating system identifier
       *
       * @return Value for the property guestId
       */
      @versionClass(version0.class)
      public String getGuestId() {
         return this.guestId;
      }

      /**
       * Sets the guestId property.
       *
       * @param guestId Value to set.
       */
      @versionClass(version0.class)
      public void setGuestId(final String guestId) {
         this.guestId = guestId;
      }
      
      /**
       * Number of virtual cpus
       *
       * @return Value for the property numCPUs
       */
      @versionClass(version0.class)
      public int getNumCPUs() {
         // Zero when never set, because the field is a primitive int.
         return this.numCPUs;
      }

      /**
       * Sets the numCPUs property.
       *
       * @param numCPUs Value to set.
       */
      @versionClass(version0.class)
      public void setNumCPUs(final int numCPUs) {
         this.numCPUs = numCPUs;
      }
      
      /**
       * Size of a virtual machine's memory, in MB
       *
       * @return Value for the property memoryMB
       */
      @versionClass(version0.class)
      public int getMemoryMB() {
         // memoryMB counts megabytes, so 4096 means 4096 MB, or 4 GB. As an int it cannot exceed
         // 2147483647 MB.
         return this.memoryMB;
      }

      /**
       * Sets the memoryMB property.
       *
       * @param memoryMB Value to set.
       */
      @versionClass(version0.class)
      public void setMemoryMB(final int memoryMB) {
         this.memoryMB = memoryMB;
      }
      
      /**
       * Is the VM a template or not
       *
       * @return Value for the property template
       */
      @versionClass(version0.class)
      public boolean isTemplate() {
         // Primitive, so it is false when never set.
         return this.template;
      }

      /**
       * Sets the template property.
       *
       * @param template Value to set.
       */
      @versionClass(version0.class)
      public void setTemplate(final boolean template) {
         this.template = template;
      }
      
      /**
       * Version of virtual machine
       *
       * @return Value for the property vmVersion
       */
      @versionClass(version0.class)
      public String getVmVersion() {
         return this.vmVersion;
      }

      /**
       * Sets the vmVersion property.
       *
       * @param vmVersion Value to set.
       */
      @versionClass(version0.class)
      public void setVmVersion(final String vmVersion) {
         this.vmVersion = vmVersion;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // Starting capacity only, sized for seven properties.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(dr.replication.ProductionVmInfo) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // name, annotation, guestId and vmVersion are appended as they are, and a null value
         // prints "null". Of these four, only annotation is marked @optional.
         objString.append("   ").append("name").append(" = ").append(getName()).append(",\n");
         objString.append("   ").append("annotation").append(" = ").append(getAnnotation()).append(",\n");
         objString.append("   ").append("guestId").append(" = ").append(getGuestId()).append(",\n");
         // Ints print in decimal. For example, 4 CPUs and 8192 MB give "numCPUs = 4" and "memoryMB
         // = 8192".
         objString.append("   ").append("numCPUs").append(" = ").append(getNumCPUs()).append(",\n");
         objString.append("   ").append("memoryMB").append(" = ").append(getMemoryMB()).append(",\n");
         objString.append("   ").append("template").append(" = ").append(isTemplate()).append(",\n");
         objString.append("   ").append("vmVersion").append(" = ").append(getVmVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * Placeholder location change specification.
    */
   @wsdlName("DrReplicationProtectedVmPlaceholderVmLocationChangeSpec")
   @propertyOrder({ "resourcePool", "folder"  })
   @versionClass(version18.class)
   @data
   public static class PlaceholderVmLocationChangeSpec extends DynamicDataImpl {
      // Fixed serialization version, as in the other data classes.
      private static final long serialVersionUID = 1L;
      /**
       * New resource pool for the placeholder.
       */
      public ManagedObjectReference resourcePool;
      /**
       * New folder for the placeholder.
       */
      public ManagedObjectReference folder;

      /**
       * Constructor for "PlaceholderVmLocationChangeSpec".
       */
      public PlaceholderVmLocationChangeSpec() { }

      /**
       * Constructor for "PlaceholderVmLocationChangeSpec".
       *
       * @param resourcePool
       *            Value for the property resourcePool
       * @param folder
       *            Value for the property folder
       */
      public PlaceholderVmLocationChangeSpec(final ManagedObjectReference resourcePool,
                                             final ManagedObjectReference folder) {
         // Both references are @optional and either may be null. This class does not require at
         // least one of them to be set.
         this.resourcePool = resourcePool;
         this.folder = folder;
      }
      
      /**
       * New resource pool for the placeholder.
       *
       * @return Value for the property resourcePool
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version18.class)
      public ManagedObjectReference getResourcePool() {
         // @managedObjectType names ResourcePool as the expected type, but nothing here checks the
         // reference.
         return this.resourcePool;
      }

      /**
       * Sets the resourcePool property.
       *
       * @param resourcePool Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version18.class)
      public void setResourcePool(final ManagedObjectReference resourcePool) {
         this.resourcePool = resourcePool;
      }
      
      /**
       * New folder for the placeholder.
       *
       * @return Value for the property folder
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version18.class)
      public ManagedObjectReference getFolder() {
         return this.folder;
      }

      /**
       * Sets the folder property.
       *
       * @param folder Value to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version18.class)
      public void setFolder(final ManagedObjectReference folder) {
         this.folder = folder;
      }
      
      /**
       * Prints the details of the receiver object.
       * @return A string representation of the receiver object.
       */
      public String toString() {
         // Starting capacity only; it does not bound the output.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.PlaceholderVmLocationChangeSpec) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty");
         if (getDynamicProperty() == null) {
            objString.append(" = ").append("null");
         } else {
            objString.append(" = ").append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Separator after dynamicProperty, shared by both of its branches.
         objString.append(",\n");
         if (getResourcePool() == null) {
            objString.append("   ").append("resourcePool").append(" = ").append("null").append(",\n");
         } else {
            objString.append("   ").append("resourcePool").append(" = ").append(StringUtil.indent(getResourcePool() + "", false)).append(",\n");
         }
         if (getFolder() == null) {
            // folder is the last property, so both branches end with "\n" and no comma.
            objString.append("   ").append("folder").append(" = ").append("null").append("\n");
         } else {
            objString.append("   ").append("folder").append(" = ").append(StringUtil.indent(getFolder() + "", false)).append("\n");
         }
         objString.append("}");
         return objString.toString();
      }
   }
 
   /**
    * Get the current state of the protected VM.
    */
   @readonly
   @name("state")
   @versionClass(version0.class)
   public void getState(
      final com.vmware.vim.vmomi.core.Future<State> _returnValue
   );

   /**
    * Get the DR identity of the protected VM.
    */
   @readonly
   @name("drVmIdentity")
   @versionClass(version0.class)
   public void getDrVmIdentity(
      final com.vmware.vim.vmomi.core.Future<String> _returnValue
   );

   /**
    * Gets the VmInfo property.
    * @param _returnValue The future upon which the property value will be
    * set.
    */
   @readonly
   @name("vmInfo")
   @versionClass(version0.class)
   public void getVmInfo(
      final com.vmware.vim.vmomi.core.Future<VmInfo> _returnValue
   );

   /**
    * Gets the PlaceholderVmInfo property.
    * @param _returnValue The future upon which the property value will be
    * set.
    */
   @readonly
   @name("placeholderVmInfo")
   @versionClass(version0.class)
   public void getPlaceholderVmInfo(
      final com.vmware.vim.vmomi.core.Future<PlaceholderVmInfo> _returnValue
   );

   /**
    * Gets the ProductionVmInfo property.
    * @param _returnValue The future upon which the property value will be
    * set.
    */
   @readonly
   @name("productionVmInfo")
   @versionClass(version0.class)
   public void getProductionVmInfo(
      final com.vmware.vim.vmomi.core.Future<ProductionVmInfo> _returnValue
   );

   /**
    * Gets the protection group to which the protected VM belongs.
    */
   @readonly
   @name("parent")
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   public void getParent(
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") final com.vmware.vim.vmomi.core.Future<ManagedObjectReference> _returnValue
   );

   /**
    * Gets the protection settings of the protected VM.
    */
   @readonly
   @name("protectionSettings")
   @versionClass(version0.class)
   public void getProtectionSettings(
      final com.vmware.vim.vmomi.core.Future<ProtectionSettings> _returnValue
   );

   /**
    * Get the recovery location settings of the protected VM.
    */
   @readonly
   @name("recoveryLocationSettings")
   @versionClass(version0.class)
   public void getRecoveryLocationSettings(
      final com.vmware.vim.vmomi.core.Future<RecoveryLocationSettings> _returnValue
   );

   /**
    * Get the recovery location details of the protected VM.
    */
   @readonly
   @name("recoveryLocationDetails")
   @versionClass(version0.class)
   public void getRecoveryLocationDetails(
      final com.vmware.vim.vmomi.core.Future<RecoveryLocationDetails> _returnValue
   );

   /**
    * Get the provider specific details of the protected VM.
    */
   @readonly
   @name("providerDetails")
   @versionClass(version0.class)
   @optional
   public void getProviderDetails(
      @optional final com.vmware.vim.vmomi.core.Future<ReplicationProviderVmDetails> _returnValue
   );

   /**
    * Get the protected VM's peer, which contains both site and ProtectedVm MORs,
    * and any provider specific peer details.
    */
   @readonly
   @name("peer")
   @versionClass(version0.class)
   public void getPeer(
      final com.vmware.vim.vmomi.core.Future<Peer> _returnValue
   );

   /**
    * Repair the placeholder VM
    * <p>
    *
    * @param hostSystem
    *     Host where the placeholder will be registered.
    * @param resourcePool
    *     Resource pool where the placeholder will be added.
    * @param placeholderDatastore
    *     Optional datastore that should be used for placeholder creation.
    * @param folder
    *     Folder where the placeholder will be added.
    * @param _task 
    *     Future receiving the task.
    */
   @versionClass(version0.class)
   @wsdlName("RepairPlaceholder_Task")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   @task
   public void repairPlaceholder(
      @name("hostSystem") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") final ManagedObjectReference hostSystem,
      @name("resourcePool") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") final ManagedObjectReference resourcePool,
      @name("datastore") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") final ManagedObjectReference placeholderDatastore,
      @name("folder") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Folder") final ManagedObjectReference folder,
      @managedObjectType("com.vmware.vim.binding.vim.Task") final com.vmware.vim.vmomi.core.Future<ManagedObjectReference> _task
   );

   /**
    * Update the protection settings 
    * <p>
    *
    * @param protectionSettings
    *     New protection settings.
    * @param _task 
    *     Future receiving the task.
    */
   @versionClass(version0.class)
   @wsdlName("ReconfigureProtectionSettings_Task")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   @task
   public void reconfigureProtectionSettings(
      @name("protectionSettings") @versionClass(version0.class) @optional final ProtectionSettings protectionSettings,
      @managedObjectType("com.vmware.vim.binding.vim.Task") final com.vmware.vim.vmomi.core.Future<ManagedObjectReference> _task
   );

   /**
    * Update the recovery location settings.
    * <p>
    *
    * @param recoveryLocationSettings
    *     New recovery location settings.
    * @param _task 
    *     Future receiving the task.
    */
   @versionClass(version0.class)
   @wsdlName("ReconfigureRecoveryLocationSettings_Task")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   @task
   public void reconfigureRecoveryLocationSettings(
      @name("recoveryLocationSettings") @versionClass(version0.class) final RecoveryLocationSettings recoveryLocationSettings,
      @managedObjectType("com.vmware.vim.binding.vim.Task") final com.vmware.vim.vmomi.core.Future<ManagedObjectReference> _task
   );

   /**
    * Reconfigure the location of the placeholder VM
    * <p>
    *
    * @param spec
    *     Location change specification.
    * @param _task 
    *     Future receiving the task.
    */
   @versionClass(version18.class)
   @wsdlName("ReconfigurePlaceholderVmLocation_Task")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   @task
   public void reconfigurePlaceholderVmLocation(
      @name("spec") @versionClass(version18.class) final PlaceholderVmLocationChangeSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") final com.vmware.vim.vmomi.core.Future<ManagedObjectReference> _task
   );
}
