/*
 * Holds a virtual machine's latency-sensitivity setting as a data object: a level drawn from the
 * nested enum, plus an optional integer sensitivity whose accessors are deprecated. The accessors
 * only read and write the public fields, and toString prints both fields before the superclass's
 * text.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The latency-sensitivity settings for a virtual machine.
 */
@versionClass(version8.class)
@wsdlName("LatencySensitivity")
@data
@propertyOrder({ "level", "sensitivity" })
public class LatencySensitivity extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public SensitivityLevel level;

   // Boxed Integer so it can stay null when unset, which matches the @optional marking on its
   // accessors.
   public Integer sensitivity;

   // Leaves both fields null until they are set.
   public LatencySensitivity() {
   }

   public LatencySensitivity(
      SensitivityLevel level,
      Integer sensitivity
   ) {
      this.level = level;
      this.sensitivity = sensitivity;
   }

   /**
    * This class defines the latency sensitivity levels which are used in
    * configuring a VM.
    *
    */
   @versionClass(version8.class)
   @wsdlName("LatencySensitivitySensitivityLevel")
   public enum SensitivityLevel {
      /**
       * Java assigns ordinals in declaration order, so reordering these constants changes
       * ordinal() and compareTo results.
       */
      low,
      normal,
      medium,
      high,
      custom,
   }

   @versionClass(version8.class)
   public SensitivityLevel getLevel() {
      return this.level;
   }

   @versionClass(version8.class)
   public void setLevel(SensitivityLevel level) {
      this.level = level;
   }

   @Deprecated
   @optional
   @versionClass(version8.class)
   public Integer getSensitivity() {
      return this.sensitivity;
   }

   @Deprecated
   @optional
   @versionClass(version8.class)
   public void setSensitivity(Integer sensitivity) {
      this.sensitivity = sensitivity;
   }

   @Override
   public String toString() {
      // The 80 is only the starting capacity and the builder grows past it; a null field prints as
      // "null".
      final StringBuilder objString = new StringBuilder(80)
         .append("com.vmware.vim.binding.vim.LatencySensitivity")
         .append(":\n")
         .append("level = ")
         .append(this.level)
         .append(",\n")
         .append("sensitivity = ")
         .append(this.sensitivity)
         .append("\n")
         .append("inherited from ")
         .append(super.toString());
      return objString.toString();
   }
}
