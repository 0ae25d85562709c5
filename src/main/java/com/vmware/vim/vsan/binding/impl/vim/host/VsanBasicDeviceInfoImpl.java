/*
 * Describes a device by three strings, deviceName, pciId and fwVersion, plus a features array, in
 * a DynamicDataImpl-based data object set through the constructor or setters. pciId is a single
 * String here, unlike the four numeric fields of DevicePciIdImpl, and nothing in this code
 * converts between the two forms. toString prints the inherited dynamic fields, the three strings,
 * and then each feature on its own line.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanBasicDeviceInfo;

public
class VsanBasicDeviceInfoImpl extends DynamicDataImpl implements VsanBasicDeviceInfo {

   /**
    * version id
    */
   private static final long serialVersionUID = 1L;

   private String   deviceName;
   /**
    * pciId is stored as given text with no format check. An empty or null value is kept and
    * printed as is.
    */
   private String   pciId;
   private String   fwVersion;
   /**
    * features is held by reference, so after construction or setFeatures the caller's array and
    * this object share the same elements.
    */
   private String[] features;

   public VsanBasicDeviceInfoImpl() { }

   public
   VsanBasicDeviceInfoImpl(String   deviceName, String   pciId, String   fwVersion, String[] features) {
      this.deviceName = deviceName;
      this.pciId = pciId;
      this.fwVersion = fwVersion;
      this.features = features;
   }

   public String     getDeviceName() {
      return deviceName;
   }
   public void                setDeviceName(String     deviceName) {
      this.deviceName = deviceName;
   }

   public String     getPciId() {
      return pciId;
   }
   public void                setPciId(String     pciId) {
      this.pciId = pciId;
   }

   public String     getFwVersion() {
      return fwVersion;
   }
   public void                setFwVersion(String     fwVersion) {
      this.fwVersion = fwVersion;
   }

   public String[]            getFeatures() {
      return features;
   }
   public void                setFeatures(String[]            features) {
      this.features = features;
   }
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanBasicDeviceInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(
                      StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(getDeviceName()).append(",\n");
      objString.append("   ").append("pciId = ");
      objString.append(getPciId()).append(",\n");
      objString.append("   ").append("fwVersion = ");
      objString.append(getFwVersion()).append(",\n");
      objString.append("   ").append("features = ");
      // Null features print as null, and an empty array prints the (STRING) header followed
      // directly by the closing bracket.
      if (getFeatures() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getFeatures().length; i++) {
              // Feature strings are appended as is after six spaces, with no StringUtil.indent.
              // For features a and b, the output is a line with "a,", then a line with "b".
              objString.append("      ").append(getFeatures()[i]);
              if (i < getFeatures().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
