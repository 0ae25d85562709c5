/*
 * Describes one network device by combining fields inherited from VsanHclCommonDeviceInfoImpl with
 * four fields of its own. The inherited fields cover names, driver and firmware versions, vendor
 * and device IDs, extra key-value info and the HCL-support flags and lists. The class adds the
 * vmknics names, a usedByVsan flag, an array of VsanHcmNetworkPortInfo entries and one
 * VsanHardwareCommonInfo. The full constructor hands its first eighteen arguments to the
 * superclass and keeps the last four itself; the default constructor leaves every field at its
 * initial value. toString reads each inherited field through its getter, then the four own fields,
 * so its output order follows the constructor's parameter order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHardwareCommonInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmNetworkPortInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmNicInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;

public class VsanHcmNicInfoImpl extends VsanHclCommonDeviceInfoImpl implements VsanHcmNicInfo {
      private static final long serialVersionUID = 1L;
      
      /**
       * Stored as passed, with no copy; the same holds for physicalPorts, so changes to the
       * caller's arrays show through.
       */
      private String[] vmknics;
      /**
       * Boxed Boolean, so null is possible and is distinct from false; isUsedByVsan and
       * getUsedByVsan both return this same field.
       */
      private Boolean usedByVsan;
      private VsanHcmNetworkPortInfo[] physicalPorts;
      private VsanHardwareCommonInfo hardwareInfo;

      /**
       * <p>
       * Default constructor for type vim.host.VsanHcmNicInfo
       * </p>
       */
      public VsanHcmNicInfoImpl()
      {
          // The explicit super() runs the superclass no-argument constructor, so the inherited
          // fields also keep their initial values.
          super();
      }

      /**
       * <p>
       * Full constructor for type vim.host.VsanHcmNicInfo.
       * </p>
      */
      public VsanHcmNicInfoImpl(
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
         VsanHclDriverInfo[] driversOnHcl,
         String[] vmknics,
         Boolean usedByVsan,
         VsanHcmNetworkPortInfo[] physicalPorts,
         VsanHardwareCommonInfo hardwareInfo)
      {
         // Arguments bind by position, and many neighbours share a type: several Strings, four
         // Longs and several String arrays. Reordering them would still compile but would store
         // values in the wrong fields.
         super(deviceName, displayName, driverName, driverVersion, vendorId, deviceId,
               subVendorId, subDeviceId, extraInfo, deviceOnHcl, releaseSupported,
               releasesOnHcl, driverVersionsOnHcl, driverVersionSupported,
               fwVersionSupported, fwVersionOnHcl, fwVersion, driversOnHcl);
         // The own fields are set only after the superclass constructor returns, since Java
         // requires the super call to come first.
         this.vmknics = vmknics;
         this.usedByVsan = usedByVsan;
         this.physicalPorts = physicalPorts;
         this.hardwareInfo = hardwareInfo;
      }

      @Override
      public String[] getVmknics() {
         return this.vmknics;
      }

      @Override
      public void setVmknics(String[] vmknics) {
         this.vmknics = vmknics;
      }

      /**
       * Both this is-form and getUsedByVsan below return the same field, and toString uses the
       * is-form; when nothing was stored, both return null.
       */
      @Override
      public Boolean isUsedByVsan() {
         return this.usedByVsan;
      }
      
      @Override
      public Boolean getUsedByVsan() {
         return this.usedByVsan;
      }

      @Override
      public void setUsedByVsan(Boolean usedByVsan) {
         this.usedByVsan = usedByVsan;
      }

      @Override
      public VsanHcmNetworkPortInfo[] getPhysicalPorts() {
         return this.physicalPorts;
      }

      @Override
      public void setPhysicalPorts(VsanHcmNetworkPortInfo[] physicalPorts) {
         this.physicalPorts = physicalPorts;
      }

      @Override
      public VsanHardwareCommonInfo getHardwareInfo() {
         return this.hardwareInfo;
      }

      @Override
      public void setHardwareInfo(VsanHardwareCommonInfo hardwareInfo) {
         this.hardwareInfo = hardwareInfo;
      }

      /** 
      * <p>
      * Returns a <code>java.lang.</code>{@link String} object containing the formatted values of this DynamicData object.
      * </p>
      */
      @Override
      public String toString() {
         // The capacity of 960 is larger than in the other classes because far more fields are
         // printed; it is still only a starting size that the builder grows past as needed.
         StringBuilder objString = new StringBuilder(960);
         objString.append("(vim.host.VsanHcmNicInfo) {\n");
            objString.append("   ").append("dynamicType = ");
                                objString.append(getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
                     if (getDynamicProperty() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(evdatix.DynamicProperty) [\n");
                         for (int i = 0; i < getDynamicProperty().length; i++) {
                              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                              if (i < getDynamicProperty().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            // Inherited scalar fields come next, read through the superclass getters in the same
            // order as the constructor parameters.
            objString.append("   ").append("deviceName = ");
                                objString.append(getDeviceName()).append(",\n");

            objString.append("   ").append("displayName = ");
                                objString.append(getDisplayName()).append(",\n");

            objString.append("   ").append("driverName = ");
                                objString.append(getDriverName()).append(",\n");

            objString.append("   ").append("driverVersion = ");
                                objString.append(getDriverVersion()).append(",\n");

            objString.append("   ").append("vendorId = ");
                                objString.append(getVendorId()).append(",\n");

            objString.append("   ").append("deviceId = ");
                                objString.append(getDeviceId()).append(",\n");

            objString.append("   ").append("subVendorId = ");
                                objString.append(getSubVendorId()).append(",\n");

            objString.append("   ").append("subDeviceId = ");
                                objString.append(getSubDeviceId()).append(",\n");

            objString.append("   ").append("extraInfo = ");
                     // extraInfo is printed like dynamicProperty: null prints null, and each
                     // KeyValue is turned into text by concatenation and passed to
                     // StringUtil.indent with the flag true.
                     if (getExtraInfo() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(vim.KeyValue) [\n");
                         for (int i = 0; i < getExtraInfo().length; i++) {
                              objString.append("      ").append(StringUtil.indent("" + getExtraInfo()[i], true));
                              if (i < getExtraInfo().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("deviceOnHcl = ");
                                // The Boolean-valued superclass fields are read through
                                // is-prefixed getters; a null value prints as null.
                                objString.append(isDeviceOnHcl()).append(",\n");

            objString.append("   ").append("releaseSupported = ");
                                objString.append(isReleaseSupported()).append(",\n");

            objString.append("   ").append("releasesOnHcl = ");
                     if (getReleasesOnHcl() == null) {
                         objString.append("null");
                     }
                     else {
                         // String arrays get the (STRING) tag, and each element is appended
                         // directly without StringUtil.indent. A null element prints as null
                         // through StringBuilder.append.
                         objString.append("(STRING) [\n");
                         for (int i = 0; i < getReleasesOnHcl().length; i++) {
                              objString.append("      ").append(getReleasesOnHcl()[i]);
                              // Same comma rule as the other lists: with three entries, only the
                              // first two are followed by a comma.
                              if (i < getReleasesOnHcl().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("driverVersionsOnHcl = ");
                     if (getDriverVersionsOnHcl() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(STRING) [\n");
                         for (int i = 0; i < getDriverVersionsOnHcl().length; i++) {
                              objString.append("      ").append(getDriverVersionsOnHcl()[i]);
                              if (i < getDriverVersionsOnHcl().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("driverVersionSupported = ");
                                objString.append(isDriverVersionSupported()).append(",\n");

            objString.append("   ").append("fwVersionSupported = ");
                                objString.append(isFwVersionSupported()).append(",\n");

            objString.append("   ").append("fwVersionOnHcl = ");
                     if (getFwVersionOnHcl() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(STRING) [\n");
                         for (int i = 0; i < getFwVersionOnHcl().length; i++) {
                              objString.append("      ").append(getFwVersionOnHcl()[i]);
                              if (i < getFwVersionOnHcl().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("fwVersion = ");
                                objString.append(getFwVersion()).append(",\n");

            objString.append("   ").append("driversOnHcl = ");
                     if (getDriversOnHcl() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(vim.vsan.VsanHclDriverInfo) [\n");
                         for (int i = 0; i < getDriversOnHcl().length; i++) {
                              // Each VsanHclDriverInfo is rendered by its own toString and then
                              // indented, so its multi-line output nests inside this list.
                              objString.append("      ").append(StringUtil.indent("" + getDriversOnHcl()[i], true));
                              if (i < getDriversOnHcl().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("vmknics = ");
                     // vmknics is printed in the same way as the other String arrays: null prints
                     // null, and an empty array prints an empty bracket pair.
                     if (getVmknics() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(STRING) [\n");
                         for (int i = 0; i < getVmknics().length; i++) {
                              objString.append("      ").append(getVmknics()[i]);
                              if (i < getVmknics().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("usedByVsan = ");
                                // Appending a null Boolean writes null.
                                objString.append(isUsedByVsan()).append(",\n");

            objString.append("   ").append("physicalPorts = ");
                     if (getPhysicalPorts() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append("(vim.host.VsanHcmNetworkPortInfo) [\n");
                         for (int i = 0; i < getPhysicalPorts().length; i++) {
                              // Each port is rendered by its own toString, so the nested
                              // VsanHcmNetworkPortInfo output is embedded here after passing
                              // through StringUtil.indent.
                              objString.append("      ").append(StringUtil.indent("" + getPhysicalPorts()[i], true));
                              if (i < getPhysicalPorts().length - 1)
                                  objString.append(",");
                              objString.append("\n");
                           }
                           objString.append("   ").append("]");
                     }
                     objString.append(",\n");

            objString.append("   ").append("hardwareInfo = ");
                     // hardwareInfo is a single object, not an array, so no bracket list is
                     // printed; its text is passed to StringUtil.indent with the flag false.
                     if (getHardwareInfo() == null) {
                         objString.append("null");
                     }
                     else {
                         objString.append(StringUtil.indent("" + getHardwareInfo(), false));
                     }
                     // The last field ends with a bare newline, so no comma comes before the
                     // closing brace.
                     objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
}
