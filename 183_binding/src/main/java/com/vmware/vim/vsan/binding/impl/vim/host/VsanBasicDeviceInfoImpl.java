/*
 * Holds three string fields for a device (device name, PCI id and firmware version) as a mutable
 * data object on top of DynamicDataImpl, so it also carries the inherited dynamic type and dynamic
 * properties. The fields are filled either by the three-argument constructor or by the setters,
 * and read back through the getters. toString renders the inherited fields first and then the
 * three strings, in a fixed multi-line layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanBasicDeviceInfo;

/**
 * VsanBasicDeviceInfo data object implementation.
 */
public class VsanBasicDeviceInfoImpl extends DynamicDataImpl implements VsanBasicDeviceInfo {
   private static final long    serialVersionUID = 1L;

   private String               deviceName;

   private String               pciId;

   private String               fwVersion;

   /** Default constructor */
   public VsanBasicDeviceInfoImpl() { }

   /** Constructor with parameters */
   public VsanBasicDeviceInfoImpl(
      String deviceName,
      String pciId,
      String fwVersion)
   {
      // No checks or copies are made here: a null argument is stored as given and later prints as
      // the text null in toString.
      this.deviceName = deviceName;
      this.pciId = pciId;
      this.fwVersion = fwVersion;
   }

   /** @see VsanBasicDeviceInfo */
   @Override
   public String getDeviceName() {
      return deviceName;
   }

   @Override
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /** @see VsanBasicDeviceInfo */
   @Override
   public String getPciId() {
      return pciId;
   }

   @Override
   public void setPciId(String pciId) {
      this.pciId = pciId;
   }

   /** @see VsanBasicDeviceInfo */
   @Override
   public String getFwVersion() {
      return fwVersion;
   }

   @Override
   public void setFwVersion(String fwVersion) {
      this.fwVersion = fwVersion;
   }

   /** Convert this object to string */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanBasicDeviceInfo)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints the word null. An empty array still prints the opening and
      // closing brackets with nothing between them.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      "); // 3 indent + 3 = 6
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // A comma goes after every element except the last, so with two properties only index 0
          // gets one.
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      objString.append("   ").append("pciId = ").append(getPciId()).append(",\n");
      objString.append("   ").append("fwVersion = ").append(getFwVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
