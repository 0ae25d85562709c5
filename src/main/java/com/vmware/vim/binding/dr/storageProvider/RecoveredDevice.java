/*
 * Holds one data record for a recovered device: device and promoted-device identifiers, an
 * optional display name, a timestamp, a quiesced-VMs flag and a list of warnings. Values live in
 * public fields that the constructors, getters and setters access directly, without copying.
 * toString lays them out in the same indented, brace-delimited text block used by the other
 * records in this package.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The propertyOrder list matches the constructor parameter order and the field order, so a new
 * property has to be added in all three places.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderRecoveredDevice")
@data
@propertyOrder({"device","deviceName","promotedDevice","dataTimestamp","quiescedVms","warning",})
public class RecoveredDevice extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Leaves the strings, the Calendar and the warning array null, and quiescedVms false.
   public RecoveredDevice() {
   }

   // Stores each argument unchecked; the Calendar and the warning array are kept by reference.
   public RecoveredDevice(
      String device,
      String deviceName,
      String promotedDevice,
      Calendar dataTimestamp,
      boolean quiescedVms,
      Exception[] warning
   ) {
      super();
      this.device = device;
      this.deviceName = deviceName;
      this.promotedDevice = promotedDevice;
      this.dataTimestamp = dataTimestamp;
      this.quiescedVms = quiescedVms;
      this.warning = warning;
   }

   public String device;

   public String deviceName;

   public String promotedDevice;

   public Calendar dataTimestamp;

   // A primitive, so unlike every other property it can never be absent: it defaults to false and
   // its getter is named isQuiescedVms.
   public boolean quiescedVms;

   public Exception[] warning;

   /**
    * device
    */
   @versionClass(version0.class)
   public String getDevice() {
      return this.device;
   }

   /**
    * device
    */
   @versionClass(version0.class)
   public void setDevice(String device) {
      this.device = device;
   }

   /**
    * deviceName
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   /**
    * deviceName
    */
   @optional
   @versionClass(version0.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * promotedDevice
    */
   @versionClass(version0.class)
   public String getPromotedDevice() {
      return this.promotedDevice;
   }

   /**
    * promotedDevice
    */
   @versionClass(version0.class)
   public void setPromotedDevice(String promotedDevice) {
      this.promotedDevice = promotedDevice;
   }

   /**
    * dataTimestamp
    */
   @versionClass(version0.class)
   public Calendar getDataTimestamp() {
      return this.dataTimestamp;
   }

   /**
    * dataTimestamp
    */
   @versionClass(version0.class)
   public void setDataTimestamp(Calendar dataTimestamp) {
      this.dataTimestamp = dataTimestamp;
   }

   /**
    * quiescedVms
    */
   @versionClass(version0.class)
   public boolean isQuiescedVms() {
      return this.quiescedVms;
   }

   /**
    * quiescedVms
    */
   @versionClass(version0.class)
   public void setQuiescedVms(boolean quiescedVms) {
      this.quiescedVms = quiescedVms;
   }

   /**
    * warning
    */
   @list
   @optional
   @versionClass(version0.class)
   public Exception[] getWarning() {
      return this.warning;
   }

   /**
    * warning
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setWarning(Exception[] warning) {
      this.warning = warning;
   }

   /**
    * Override of DynamicData.toString().
    */
   @Override
   public String toString() {
      // Initial capacity only; StringBuilder grows beyond it when needed.
      final int estBufLen = 46 + 274;
      final StringBuilder objString = new StringBuilder(estBufLen);

      objString.append("(dr.storageProvider.RecoveredDevice) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints "null", while an empty one prints just the label and
      // closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int index = 0; (index < this.getDynamicProperty().length); ++index) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[index], true));
            if (index < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Null strings print as "null" through StringBuilder.append.
      objString.append("   ").append("device = ").append(this.getDevice()).append(",\n");
      objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
      objString.append("   ").append("promotedDevice = ").append(this.getPromotedDevice()).append(",\n");
      // Printed through Calendar.toString, or "null", not as a formatted date.
      objString.append("   ").append("dataTimestamp = ").append(this.getDataTimestamp()).append(",\n");
      // Prints "true" or "false".
      objString.append("   ").append("quiescedVms = ").append(this.isQuiescedVms()).append(",\n");
      objString.append("   ").append("warning = ");
      if (this.getWarning() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int index = 0; (index < this.getWarning().length); ++index) {
            // A null warning element becomes the text "null" through the "" + concatenation before
            // indenting, so it does not throw.
            objString.append("      ").append(StringUtil.indent("" + this.getWarning()[index], true));
            if (index < this.getWarning().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace sits on its own line, with no comma after the warning list.
      objString.append("\n}");

      return objString.toString();
   }

}
