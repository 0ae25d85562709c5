package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The HostPciPassthruConfig managed data object type encapsulates the
 * PCI passthrough configuration information provided to
 * HostPciPassthruSystem#updatePassthruConfig.
 */
@data
@wsdlName("HostPciPassthruConfig")
@versionClass(version5.class)
@propertyOrder({
    "id",
    "passthruEnabled",
    "applyNow",
    "hardwareLabel",
})
public class PciPassthruConfig
   extends DynamicDataImpl

{
   private static final long serialVersionUID = 1L;

   /** The persistent ID of the device */
   public String id;

   /** The state of the passthrough (enabled/disabled) for the device */
   public boolean passthruEnabled;

   /** The apply-now option for the device */
   public Boolean applyNow;

   /** The label for the hardware */
   public String hardwareLabel;

  /** No-arg constructor */
  public PciPassthruConfig() {
  }

  // Sets all four properties in one call. passthruEnabled is a primitive and so always has a
  // value, which is false when the no-arg constructor is used. applyNow and hardwareLabel are
  // object types and stay null unless given, matching their @optional accessors.
  public PciPassthruConfig(final String id, final boolean passthruEnabled, final Boolean applyNow, final String hardwareLabel) {
     this.id = id;
     this.passthruEnabled = passthruEnabled;
     this.applyNow = applyNow;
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
    * Deprecated accessor; use getApplyNow instead.
    */
   @versionClass(v7_0.class)
   @optional
   @Deprecated
   public Boolean isApplyNow() {
      // Returns the same field as getApplyNow, so the two always agree. The value is null when
      // unset, and unboxing it straight into a boolean throws NullPointerException.
      return this.applyNow;
   }

   /**
    * The apply-now option for the device
    */
   @versionClass(v7_0.class)
   @optional
   public Boolean getApplyNow() {
      return this.applyNow;
   }

   /**
    * The apply-now option for the device
    */
   @versionClass(v7_0.class)
   @optional
   public void setApplyNow(final Boolean applyNow) {
      this.applyNow = applyNow;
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
      // 240 is only an initial capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.PciPassthruConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints the word null rather than an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes between entries but not after the last one; an empty array prints the
            // opening bracket with the closing one on the next line.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("passthruEnabled = ").append(isPassthruEnabled()).append(",\n");
      // Reads applyNow through the deprecated accessor, which gives the same value as getApplyNow;
      // an unset value prints as null.
      objString.append("   ").append("applyNow = ").append(isApplyNow()).append(",\n");
      // The last property ends with a bare newline so no comma comes before the closing brace.
      objString.append("   ").append("hardwareLabel = ").append(getHardwareLabel()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public PciPassthruConfig(String id, boolean passthruEnabled) {
      this(id, passthruEnabled, null, null);
   }
}
