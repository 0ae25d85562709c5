package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The HostPciPassthruInfo managed data object type encapsulates the
 * PCI passthrough information for a PCI device on an ESX host.
 */
@data
@wsdlName("HostPciPassthruInfo")
@versionClass(version5.class)
@propertyOrder({
    "id",
    "dependentDevice",
    "passthruEnabled",
    "passthruCapable",
    "passthruActive",
    "hardwareLabel",
})
public class PciPassthruInfo
   extends DynamicDataImpl

{
   private static final long serialVersionUID = 1L;

   /** The persistent ID of the device */
   public String id;

   /** The dependent device for the device  */
   public String dependentDevice;

   /** The state of the passthrough (enabled/disabled) for the device */
   public boolean passthruEnabled;

   /** True if passthrough configuration on this device is supported */
   public boolean passthruCapable;

   /** Passthrough is active on this device */
   public boolean passthruActive;

   /** The label for the hardware */
   public String hardwareLabel;

  /** No-arg constructor */
  public PciPassthruInfo() {
  }

  // Arguments follow the propertyOrder sequence. The three flags are primitives and default to
  // false in the no-arg constructor, so an unset flag cannot be told apart from an explicit false.
  // id, dependentDevice and hardwareLabel may stay null, though only hardwareLabel has @optional
  // accessors.
  public PciPassthruInfo(final String id, final String dependentDevice, final boolean passthruEnabled, final boolean passthruCapable, final boolean passthruActive, final String hardwareLabel) {
     this.id = id;
     this.dependentDevice = dependentDevice;
     this.passthruEnabled = passthruEnabled;
     this.passthruCapable = passthruCapable;
     this.passthruActive = passthruActive;
     this.hardwareLabel = hardwareLabel;
  }

   /**
    * The persistent ID of the device
    */
   @versionClass(version5.class)
   public String getId() {
      return this.id;
   }

   /**
    * The persistent ID of the device
    */
   @versionClass(version5.class)
   public void setId(final String id) {
      this.id = id;
   }

   /**
    * The dependent device for the device
    */
   @versionClass(version5.class)
   public String getDependentDevice() {
      return this.dependentDevice;
   }

   /**
    * The dependent device for the device
    */
   @versionClass(version5.class)
   public void setDependentDevice(final String dependentDevice) {
      this.dependentDevice = dependentDevice;
   }

   /**
    * The state of the passthrough (enabled/disabled) for the device
    */
   @versionClass(version5.class)
   public boolean isPassthruEnabled() {
      return this.passthruEnabled;
   }

   /**
    * The state of the passthrough (enabled/disabled) for the device
    */
   @versionClass(version5.class)
   public void setPassthruEnabled(final boolean passthruEnabled) {
      this.passthruEnabled = passthruEnabled;
   }

   /**
    * True if passthrough configuration on this device is supported
    */
   @versionClass(version5.class)
   public boolean isPassthruCapable() {
      return this.passthruCapable;
   }

   /**
    * True if passthrough configuration on this device is supported
    */
   @versionClass(version5.class)
   public void setPassthruCapable(final boolean passthruCapable) {
      this.passthruCapable = passthruCapable;
   }

   /**
    * Passthrough is active on this device
    */
   @versionClass(version5.class)
   public boolean isPassthruActive() {
      return this.passthruActive;
   }

   /**
    * Passthrough is active on this device
    */
   @versionClass(version5.class)
   public void setPassthruActive(final boolean passthruActive) {
      this.passthruActive = passthruActive;
   }

   /**
    * The label for the hardware
    */
   @versionClass(v7_0_2_0.class)
   @optional
   public String getHardwareLabel() {
      return this.hardwareLabel;
   }

   /**
    * The label for the hardware
    */
   @versionClass(v7_0_2_0.class)
   @optional
   public void setHardwareLabel(final String hardwareLabel) {
      this.hardwareLabel = hardwareLabel;
   }

   @Override
   public String toString() {
      // 320 is only an initial capacity, larger than in PciPassthruConfig because more properties
      // are printed; the builder grows past it if needed.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.PciPassthruInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints the word null rather than an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes between entries but not after the last; each entry is indented by
            // StringUtil.indent so nested objects line up under the bracket.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Null string properties print as null, because StringBuilder.append writes the word for a
      // null reference.
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("dependentDevice = ").append(getDependentDevice()).append(",\n");
      objString.append("   ").append("passthruEnabled = ").append(isPassthruEnabled()).append(",\n");
      objString.append("   ").append("passthruCapable = ").append(isPassthruCapable()).append(",\n");
      objString.append("   ").append("passthruActive = ").append(isPassthruActive()).append(",\n");
      // hardwareLabel is printed last and ends with a bare newline, so the list has no trailing
      // comma; a property added after it must move that comma.
      objString.append("   ").append("hardwareLabel = ").append(getHardwareLabel()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public PciPassthruInfo(String id, String dependentDevice, boolean passthruEnabled, boolean passthruCapable, boolean passthruActive) {
      this(id, dependentDevice, passthruEnabled, passthruCapable, passthruActive, null);
   }
}
