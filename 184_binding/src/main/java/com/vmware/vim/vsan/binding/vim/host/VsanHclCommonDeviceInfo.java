package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanHclCommonDeviceInfo")
@data
@propertyOrder({
   "deviceName",
   "displayName",
   "driverName",
   "driverVersion",
   "vendorId",
   "deviceId",
   "subVendorId",
   "subDeviceId",
   "extraInfo",
   "deviceOnHcl",
   "releaseSupported",
   "releasesOnHcl",
   "driverVersionsOnHcl",
   "driverVersionSupported",
   "fwVersionSupported",
   "fwVersionOnHcl",
   "fwVersion",
   "driversOnHcl"
})
public class VsanHclCommonDeviceInfo extends DynamicDataImpl {
   // deviceName is the only property whose accessors lack @optional; every other may be null. The
   // ids are Long, so an absent id is null rather than 0. The explicit serialVersionUID keeps the
   // serialized identity fixed when this class is edited.
   private static final long serialVersionUID = 1L;

   /** Device name */
   public String deviceName;
   /** Display name */
   public String displayName;
   /** Driver name */
   public String driverName;
   /** Driver version */
   public String driverVersion;
   /** Vendor ID */
   public Long vendorId;
   /** Device ID */
   public Long deviceId;
   /** Sub vendor ID */
   public Long subVendorId;
   /** Sub device ID */
   public Long subDeviceId;
   /** Extra info map */
   public KeyValue[] extraInfo;
   /** Device or extended device listed on HCL */
   public Boolean deviceOnHcl;
   /** Release supported */
   public Boolean releaseSupported;
   /** Releases listed on HCL for this device */
   public String[] releasesOnHcl;
   /** List of driver versions of current device on HCL */
   public String[] driverVersionsOnHcl;
   /** Current driver version supported */
   public Boolean driverVersionSupported;
   /** Firmware version supported */
   public Boolean fwVersionSupported;
   /** List of supported firmware version of this device on HCL */
   public String[] fwVersionOnHcl;
   /** Firmware version of this device */
   public String fwVersion;
   /** Drivers of device on HCL */
   public VsanHclDriverInfo[] driversOnHcl;

   // Leaves every property null, deviceName included.
   public VsanHclCommonDeviceInfo() {
   }

   // The arrays are stored by reference, not copied, so later changes to a caller's array show
   // through this object.
   public VsanHclCommonDeviceInfo(
         String deviceName,
         String displayName,
         String driverName,
         String driverVersion,
         Long vendorId,
         Long deviceId,
         Long subVendorId,
         Long subDeviceId,
         KeyValue[] extraInfo,
         Boolean deviceOnHcl,
         Boolean releaseSupported,
         String[] releasesOnHcl,
         String[] driverVersionsOnHcl,
         Boolean driverVersionSupported,
         Boolean fwVersionSupported,
         String[] fwVersionOnHcl,
         String fwVersion,
         VsanHclDriverInfo[] driversOnHcl) {
      this.deviceName = deviceName;
      this.displayName = displayName;
      this.driverName = driverName;
      this.driverVersion = driverVersion;
      this.vendorId = vendorId;
      this.deviceId = deviceId;
      this.subVendorId = subVendorId;
      this.subDeviceId = subDeviceId;
      // extraInfo keeps the caller's array; a null here prints as null in toString.
      this.extraInfo = extraInfo;
      this.deviceOnHcl = deviceOnHcl;
      this.releaseSupported = releaseSupported;
      this.releasesOnHcl = releasesOnHcl;
      this.driverVersionsOnHcl = driverVersionsOnHcl;
      this.driverVersionSupported = driverVersionSupported;
      this.fwVersionSupported = fwVersionSupported;
      this.fwVersionOnHcl = fwVersionOnHcl;
      this.fwVersion = fwVersion;
      this.driversOnHcl = driversOnHcl;
   }

   /**
    * Device name
    *
    * @return String
    */
   @versionClass(version7.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   /**
    * Device name
    *
    * @param deviceName
    */
   @versionClass(version7.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * Display name
    *
    * @return String
    */
   @optional
   @versionClass(version7.class)
   public String getDisplayName() {
      return this.displayName;
   }

   /**
    * Display name
    *
    * @param displayName
    */
   @optional
   @versionClass(version7.class)
   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   /**
    * Driver name
    *
    * @return String
    */
   @optional
   @versionClass(version7.class)
   public String getDriverName() {
      return this.driverName;
   }

   /**
    * Driver name
    *
    * @param driverName
    */
   @optional
   @versionClass(version7.class)
   public void setDriverName(String driverName) {
      this.driverName = driverName;
   }

   /**
    * Driver version
    *
    * @return String
    */
   @optional
   @versionClass(version7.class)
   public String getDriverVersion() {
      return this.driverVersion;
   }

   /**
    * Driver version
    *
    * @param driverVersion
    */
   @optional
   @versionClass(version7.class)
   public void setDriverVersion(String driverVersion) {
      this.driverVersion = driverVersion;
   }

   /**
    * Vendor ID
    *
    * @return Long
    */
   @optional
   @versionClass(version7.class)
   public Long getVendorId() {
      return this.vendorId;
   }

   /**
    * Vendor ID
    *
    * @param vendorId
    */
   @optional
   @versionClass(version7.class)
   public void setVendorId(Long vendorId) {
      this.vendorId = vendorId;
   }

   /**
    * Device ID
    *
    * @return Long
    */
   @optional
   @versionClass(version7.class)
   public Long getDeviceId() {
      return this.deviceId;
   }

   /**
    * Device ID
    *
    * @param deviceId
    */
   @optional
   @versionClass(version7.class)
   public void setDeviceId(Long deviceId) {
      this.deviceId = deviceId;
   }

   /**
    * Sub vendor ID
    *
    * @return Long
    */
   @optional
   @versionClass(version7.class)
   public Long getSubVendorId() {
      return this.subVendorId;
   }

   /**
    * Sub vendor ID
    *
    * @param subVendorId
    */
   @optional
   @versionClass(version7.class)
   public void setSubVendorId(Long subVendorId) {
      this.subVendorId = subVendorId;
   }

   /**
    * Sub device ID
    *
    * @return Long
    */
   @optional
   @versionClass(version7.class)
   public Long getSubDeviceId() {
      return this.subDeviceId;
   }

   /**
    * Sub device ID
    *
    * @param subDeviceId
    */
   @optional
   @versionClass(version7.class)
   public void setSubDeviceId(Long subDeviceId) {
      this.subDeviceId = subDeviceId;
   }

   /**
    * Extra info map
    *
    * @return array of KeyValue
    */
   @map
   @optional
   @versionClass(version7.class)
   public KeyValue[] getExtraInfo() {
      // Returns the stored array itself, so a caller that changes its elements changes this
      // object.
      return this.extraInfo;
   }

   /**
    * Extra info map
    *
    * @param extraInfo
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setExtraInfo(KeyValue[] extraInfo) {
      // Stores the given array by reference; null clears the property.
      this.extraInfo = extraInfo;
   }

   /**
    * Device or extended device listed on HCL
    *
    * @deprecated
    * Use getDeviceOnHcl() to return the value<p>
    * @return Boolean
    */
   @Deprecated
   @optional
   @versionClass(version7.class)
   public Boolean isDeviceOnHcl() {
      // Reads the same field as getDeviceOnHcl(); the deprecated is form stays only as a second
      // name.
      return this.deviceOnHcl;
   }

   /**
    * Device or extended device listed on HCL
    *
    * @return Boolean
    */
   @optional
   @versionClass(version7.class)
   public Boolean getDeviceOnHcl() {
      return this.deviceOnHcl;
   }

   /**
    * Device or extended device listed on HCL
    *
    * @param deviceOnHcl
    */
   @optional
   @versionClass(version7.class)
   public void setDeviceOnHcl(Boolean deviceOnHcl) {
      this.deviceOnHcl = deviceOnHcl;
   }

   /**
    * Release supported
    *
    * @deprecated
    * Use getReleaseSupported() to return the value<p>
    * @return Boolean
    */
   @Deprecated
   @optional
   @versionClass(version7.class)
   public Boolean isReleaseSupported() {
      // Same field as getReleaseSupported(), so both always agree.
      return this.releaseSupported;
   }

   /**
    * Release supported
    *
    * @return Boolean
    */
   @optional
   @versionClass(version7.class)
   public Boolean getReleaseSupported() {
      return this.releaseSupported;
   }

   /**
    * Release supported
    *
    * @param releaseSupported
    */
   @optional
   @versionClass(version7.class)
   public void setReleaseSupported(Boolean releaseSupported) {
      this.releaseSupported = releaseSupported;
   }

   /**
    * Releases listed on HCL for this device
    *
    * @return array of String
    */
   @map
   @optional
   @versionClass(version7.class)
   public String[] getReleasesOnHcl() {
      // The @map annotation sits on both the getter and the setter, as on the other String array
      // properties; keep the pair matching.
      return this.releasesOnHcl;
   }

   /**
    * Releases listed on HCL for this device
    *
    * @param releasesOnHcl
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setReleasesOnHcl(String[] releasesOnHcl) {
      this.releasesOnHcl = releasesOnHcl;
   }

   /**
    * List of driver versions of current device on HCL
    *
    * @return array of String
    */
   @map
   @optional
   @versionClass(version7.class)
   public String[] getDriverVersionsOnHcl() {
      return this.driverVersionsOnHcl;
   }

   /**
    * List of driver versions of current device on HCL
    *
    * @param driverVersionsOnHcl
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setDriverVersionsOnHcl(String[] driverVersionsOnHcl) {
      this.driverVersionsOnHcl = driverVersionsOnHcl;
   }

   /**
    * Current driver version supported
    *
    * @deprecated
    * Use getDriverVersionSupported() to return the value<p>
    * @return Boolean
    */
   @Deprecated
   @optional
   @versionClass(version7.class)
   public Boolean isDriverVersionSupported() {
      // Same field as getDriverVersionSupported(), so both always agree.
      return this.driverVersionSupported;
   }

   /**
    * Current driver version supported
    *
    * @return Boolean
    */
   @optional
   @versionClass(version7.class)
   public Boolean getDriverVersionSupported() {
      return this.driverVersionSupported;
   }

   /**
    * Current driver version supported
    *
    * @param driverVersionSupported
    */
   @optional
   @versionClass(version7.class)
   public void setDriverVersionSupported(Boolean driverVersionSupported) {
      this.driverVersionSupported = driverVersionSupported;
   }

   /**
    * Firmware version supported
    *
    * @deprecated
    * Use getFwVersionSupported() to return the value<p>
    * @return Boolean
    */
   @Deprecated
   @optional
   @versionClass(version7.class)
   public Boolean isFwVersionSupported() {
      // Same field as getFwVersionSupported(), so both always agree.
      return this.fwVersionSupported;
   }

   /**
    * Firmware version supported
    *
    * @return Boolean
    */
   @optional
   @versionClass(version7.class)
   public Boolean getFwVersionSupported() {
      return this.fwVersionSupported;
   }

   /**
    * Firmware version supported
    *
    * @param fwVersionSupported
    */
   @optional
   @versionClass(version7.class)
   public void setFwVersionSupported(Boolean fwVersionSupported) {
      this.fwVersionSupported = fwVersionSupported;
   }

   /**
    * List of supported firmware version of this device on HCL
    *
    * @return array of String
    */
   @map
   @optional
   @versionClass(version7.class)
   public String[] getFwVersionOnHcl() {
      return this.fwVersionOnHcl;
   }

   /**
    * List of supported firmware version of this device on HCL
    *
    * @param fwVersionOnHcl
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setFwVersionOnHcl(String[] fwVersionOnHcl) {
      this.fwVersionOnHcl = fwVersionOnHcl;
   }

   /**
    * Firmware version of this device
    *
    * @return String
    */
   @optional
   @versionClass(version7.class)
   public String getFwVersion() {
      return this.fwVersion;
   }

   /**
    * Firmware version of this device
    *
    * @param fwVersion
    */
   @optional
   @versionClass(version7.class)
   public void setFwVersion(String fwVersion) {
      this.fwVersion = fwVersion;
   }

   /**
    * Drivers of device on HCL
    *
    * @return array of VsanHclDriverInfo
    */
   @list
   @optional
   @versionClass(version7.class)
   public VsanHclDriverInfo[] getDriversOnHcl() {
      // driversOnHcl carries @list, while the other array properties carry @map; getter and setter
      // share the annotation.
      return this.driversOnHcl;
   }

   /**
    * Drivers of device on HCL
    *
    * @param driversOnHcl
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setDriversOnHcl(VsanHclDriverInfo[] driversOnHcl) {
      this.driversOnHcl = driversOnHcl;
   }

   @Override
   public String toString() {
      // 800 is only a starting capacity for the longest of these summaries; the builder grows when
      // needed.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.host.VsanHclCommonDeviceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The loop reads getDynamicProperty() on every pass; a null element prints as null
         // because of the "" + concatenation.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds a comma only between elements, so the last element has none and an empty array
            // gives just the brackets.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");

      objString.append("   ").append("displayName = ").append(this.getDisplayName()).append(",\n");

      objString.append("   ").append("driverName = ").append(this.getDriverName()).append(",\n");

      objString.append("   ").append("driverVersion = ").append(this.getDriverVersion()).append(",\n");

      // Appending a null Long writes null, so a missing id shows as null, never as 0.
      objString.append("   ").append("vendorId = ").append(this.getVendorId()).append(",\n");

      objString.append("   ").append("deviceId = ").append(this.getDeviceId()).append(",\n");

      objString.append("   ").append("subVendorId = ").append(this.getSubVendorId()).append(",\n");

      objString.append("   ").append("subDeviceId = ").append(this.getSubDeviceId()).append(",\n");

      objString.append("   ").append("extraInfo = ");
      // A null extraInfo prints as null. An empty one prints an empty bracketed block under the
      // vim.KeyValue label.
      if (this.getExtraInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < this.getExtraInfo().length; i++) {
            // Each KeyValue is printed through its own toString and passed to StringUtil.indent
            // with true, as for dynamic properties.
            objString.append("      ").append(StringUtil.indent("" + this.getExtraInfo()[i], true));
            if (i < this.getExtraInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Uses the deprecated is forms; they return the same fields as the get forms.
      objString.append("   ").append("deviceOnHcl = ").append(this.isDeviceOnHcl()).append(",\n");

      objString.append("   ").append("releaseSupported = ").append(this.isReleaseSupported()).append(",\n");

      objString.append("   ").append("releasesOnHcl = ");
      if (this.getReleasesOnHcl() == null) {
         objString.append("null");
      }
      else {
         // String elements are appended as they are, without StringUtil.indent; a null element
         // prints as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getReleasesOnHcl().length; i++) {
            objString.append("      ").append(this.getReleasesOnHcl()[i]);
            if (i < this.getReleasesOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("driverVersionsOnHcl = ");
      if (this.getDriverVersionsOnHcl() == null) {
         objString.append("null");
      }
      else {
         // Same layout as releasesOnHcl: the (STRING) label, raw elements, and commas only between
         // them.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getDriverVersionsOnHcl().length; i++) {
            objString.append("      ").append(this.getDriverVersionsOnHcl()[i]);
            if (i < this.getDriverVersionsOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("driverVersionSupported = ").append(this.isDriverVersionSupported()).append(",\n");

      objString.append("   ").append("fwVersionSupported = ").append(this.isFwVersionSupported()).append(",\n");

      objString.append("   ").append("fwVersionOnHcl = ");
      if (this.getFwVersionOnHcl() == null) {
         objString.append("null");
      }
      else {
         // Same layout as the other String arrays. An empty array prints as the label and brackets
         // with no elements.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getFwVersionOnHcl().length; i++) {
            objString.append("      ").append(this.getFwVersionOnHcl()[i]);
            if (i < this.getFwVersionOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("fwVersion = ").append(this.getFwVersion()).append(",\n");

      objString.append("   ").append("driversOnHcl = ");
      if (this.getDriversOnHcl() == null) {
         objString.append("null");
      }
      else {
         // Driver entries are nested objects, so each one goes through StringUtil.indent like the
         // KeyValue entries.
         objString.append("(vim.vsan.VsanHclDriverInfo) [\n");
         for (int i = 0; i < this.getDriversOnHcl().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDriversOnHcl()[i], true));
            if (i < this.getDriversOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // driversOnHcl is the last property, so it ends with a newline and no comma; a property
      // added after it needs a comma here.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
