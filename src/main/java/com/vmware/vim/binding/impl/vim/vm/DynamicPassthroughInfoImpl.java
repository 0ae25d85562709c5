/*
 * Holds a passthrough device's vendor and device names, a custom label and integer vendor and
 * device IDs, on top of the name and configuration tags kept by the superclass. State enters
 * through the full constructor or the setters, and no value is checked, so nulls and any int,
 * negatives included, are stored as given. toString walks every property, inherited ones first,
 * into a multi-line block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.DynamicPassthroughInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DynamicPassthroughInfoImpl extends DynamicPassthroughInfo {
   private static final long serialVersionUID = 1L;

   private String vendorName;
   private String deviceName;
   private String customLabel;
   /**
    * This field and deviceId are primitive, so an instance made with the no-argument constructor
    * reports 0 for them rather than null.
    */
   private int vendorId;
   private int deviceId;

   public DynamicPassthroughInfoImpl() {
   }

   public DynamicPassthroughInfoImpl(String name,
                                     String[] configurationTag,
                                     String vendorName,
                                     String deviceName,
                                     String customLabel,
                                     int vendorId,
                                     int deviceId) {
      // Name and configuration tags go to the superclass, which keeps them; this class reads them
      // back only through getName and getConfigurationTag.
      super(name, configurationTag);
      this.vendorName = vendorName;
      this.deviceName = deviceName;
      this.customLabel = customLabel;
      this.vendorId = vendorId;
      this.deviceId = deviceId;
   }

   /**
    * Get Vendor Name in vim.vm.DynamicPassthroughInfo.vendorName.
    * @return Vendor Name
    */
   public String getVendorName() {
      return this.vendorName;
   }
   /**
    * Set Vendor Name in vim.vm.DynamicPassthroughInfo.vendorName.
    * @param vendorName Vendor Name
    */
   public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
   }
   /**
    * Get Device Name in vim.vm.DynamicPassthroughInfo.deviceName.
    * @return Device Name
    */
   public String getDeviceName() {
      return this.deviceName;
   }
   /**
    * Set Device Name in vim.vm.DynamicPassthroughInfo.deviceName.
    * @param deviceName Device Name
    */
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }
   /**
    * Get Custom label in vim.vm.DynamicPassthroughInfo.customLabel.
    * @return Custom label
    */
   public String getCustomLabel() {
      return this.customLabel;
   }
   /**
    * Set Custom label in vim.vm.DynamicPassthroughInfo.customLabel.
    * @param customLabel Custom label
    */
   public void setCustomLabel(String customLabel) {
      this.customLabel = customLabel;
   }
   /**
    * Get Vendor ID in vim.vm.DynamicPassthroughInfo.vendorId.
    * @return Vendor ID
    */
   public int getVendorId() {
      return this.vendorId;
   }
   /**
    * Set Vendor ID in vim.vm.DynamicPassthroughInfo.vendorId.
    * @param vendorId Vendor ID
    */
   public void setVendorId(int vendorId) {
      this.vendorId = vendorId;
   }
   /**
    * Get Device ID in vim.vm.DynamicPassthroughInfo.deviceId.
    * @return Device ID
    */
   public int getDeviceId() {
      return this.deviceId;
   }
   /**
    * Set Device ID in vim.vm.DynamicPassthroughInfo.deviceId.
    * @param deviceId Device ID
    */
   public void setDeviceId(int deviceId) {
      this.deviceId = deviceId;
   }

   /**
    * Emits one "field = value" line per property in a fixed order: dynamicType, dynamicProperty,
    * name, configurationTag, then the five fields declared here.
    */
   public String toString() {
      // 360 is only the starting capacity; the StringBuilder grows past it when values are long.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.DynamicPassthroughInfo) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints its opening and closing
      // brackets with no items between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each dynamic property's string form is passed through StringUtil.indent with true
            // and placed after a six-space prefix.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // The comma goes after every item but the last; tags a and b render as the lines
            // "(STRING) [", "      a,", "      b" and "   ]".
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ");
      // An unset name prints as the text null, because StringBuilder.append writes null references
      // that way.
      objString.append(this.getName()).append(",\n");

      objString.append("   ").append("configurationTag = ");
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ").append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("vendorName = ");
      objString.append(this.getVendorName()).append(",\n");

      objString.append("   ").append("deviceName = ");
      objString.append(this.getDeviceName()).append(",\n");

      objString.append("   ").append("customLabel = ");
      objString.append(this.getCustomLabel()).append(",\n");

      objString.append("   ").append("vendorId = ");
      objString.append(this.getVendorId()).append(",\n");

      objString.append("   ").append("deviceId = ");
      // The last property ends without a comma, just before the closing brace.
      objString.append(this.getDeviceId()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
