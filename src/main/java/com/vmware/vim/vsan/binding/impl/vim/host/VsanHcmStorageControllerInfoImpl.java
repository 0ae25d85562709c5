/*
 * Describes a storage controller together with its attached drives. Device and compatibility-list
 * fields live in the superclass, and the controller-specific fields are kept here. The long
 * constructor hands its first eighteen arguments to the superclass in the same order and stores
 * the remaining six locally, so argument position decides which field each value reaches. toString
 * walks every field in a fixed order, reading inherited ones through their getters. Scalars print
 * inline, arrays print as typed bracketed lists with one element per line, and a null array or
 * null error prints as null.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmDriveInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmStorageControllerInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;

public class VsanHcmStorageControllerInfoImpl extends VsanHclCommonDeviceInfoImpl
   implements
      VsanHcmStorageControllerInfo {

      private static final long serialVersionUID = 1L;

   /**
    * Stored as the caller's array reference with no copy, so later changes to that array show up
    * here and in toString.
    */
   private VsanHcmDriveInfo[] drives;

   private String model;

   private String health;

   /**
    * Kept as an Exception object rather than a message; toString renders it through the
    * exception's own toString text.
    */
   private Exception error;

   private String serialNumber;

   private String operatingMode;


   /**
    * Leaves every field declared here null; toString handles that by printing null for each of
    * them.
    */
   public VsanHcmStorageControllerInfoImpl() {
      super();
   }

   /**
    * The first eighteen parameters follow the superclass parameter order. Swapping two arguments
    * of the same type, such as vendorId and deviceId, still compiles but stores each value under
    * the other name.
    */
   public VsanHcmStorageControllerInfoImpl(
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
         VsanHcmDriveInfo[] drives,
         String model,
         String health,
         Exception error,
         String serialNumber,
         String operatingMode
   ) {
      super(
            deviceName,
            displayName,
            driverName,
            driverVersion,
            vendorId,
            deviceId,
            subVendorId,
            subDeviceId,
            extraInfo,
            deviceOnHcl,
            releaseSupported,
            releasesOnHcl,
            driverVersionsOnHcl,
            driverVersionSupported,
            fwVersionSupported,
            fwVersionOnHcl,
            fwVersion,
            driversOnHcl
      );
      // These are assigned only after super returns, because Java requires the superclass
      // constructor call to come first.
      this.drives = drives;
      this.model = model;
      this.health = health;
      this.error = error;
      this.serialNumber = serialNumber;
      this.operatingMode = operatingMode;
   }

   public VsanHcmDriveInfo[] getDrives() {
      return this.drives;
   }
   public void setDrives(VsanHcmDriveInfo[] drives) {
      this.drives = drives;
   }

   public String getModel() {
      return this.model;
   }
   public void setModel(String model) {
      this.model = model;
   }

   public String getHealth() {
      return this.health;
   }
   public void setHealth(String health) {
      this.health = health;
   }

   public Exception getError() {
      return this.error;
   }
   public void setError(Exception error) {
      this.error = error;
   }

   public String getSerialNumber() {
      return this.serialNumber;
   }
   public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
   }

   public String getOperatingMode() {
      return this.operatingMode;
   }
   public void setOperatingMode(String operatingMode) {
      this.operatingMode = operatingMode;
   }

   @Override
   public String toString() {
      // 1040 is a starting capacity sized for the many fields; longer output only makes the
      // builder grow.
      final StringBuilder objString = new StringBuilder(1040);
      objString.append("(vim.host.VsanHcmStorageControllerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            // Each element's own toString text passes through StringUtil.indent before it is
            // appended, so a nested object keeps its layout inside the list. A null element
            // becomes the text null through string concatenation rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      objString.append("   ").append("displayName = ").append(getDisplayName()).append(",\n");
      objString.append("   ").append("driverName = ").append(getDriverName()).append(",\n");
      objString.append("   ").append("driverVersion = ").append(getDriverVersion()).append(",\n");
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
      objString.append("   ").append("subVendorId = ").append(getSubVendorId()).append(",\n");
      objString.append("   ").append("subDeviceId = ").append(getSubDeviceId()).append(",\n");
      objString.append("   ").append("extraInfo = ");
      if (getExtraInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i=0; i < getExtraInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getExtraInfo()[i], true));
            if (i < getExtraInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceOnHcl = ").append(isDeviceOnHcl()).append(",\n");
      objString.append("   ").append("releaseSupported = ").append(isReleaseSupported()).append(",\n");
      objString.append("   ").append("releasesOnHcl = ");
      if (getReleasesOnHcl() == null) {
         objString.append("null");
      } else {
         // String elements are appended as they are, without the indent step used for object
         // elements; a null entry appends as the text null.
         objString.append("(STRING) [\n");
         for (int i=0; i < getReleasesOnHcl().length; i++) {
            objString.append("      ").append(getReleasesOnHcl()[i]);
            if (i < getReleasesOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("driverVersionsOnHcl = ");
      if (getDriverVersionsOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i < getDriverVersionsOnHcl().length; i++) {
            objString.append("      ").append(getDriverVersionsOnHcl()[i]);
            if (i < getDriverVersionsOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("driverVersionSupported = ").append(isDriverVersionSupported()).append(",\n");
      objString.append("   ").append("fwVersionSupported = ").append(isFwVersionSupported()).append(",\n");
      objString.append("   ").append("fwVersionOnHcl = ");
      if (getFwVersionOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i < getFwVersionOnHcl().length; i++) {
            objString.append("      ").append(getFwVersionOnHcl()[i]);
            if (i < getFwVersionOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fwVersion = ").append(getFwVersion()).append(",\n");
      objString.append("   ").append("driversOnHcl = ");
      if (getDriversOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHclDriverInfo) [\n");
         for (int i=0; i < getDriversOnHcl().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDriversOnHcl()[i], true));
            if (i < getDriversOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("drives = ");
      if (getDrives() == null) {
         objString.append("null");
      } else {
         // Each drive is rendered by its own toString, so a drive's whole nested block appears as
         // one entry of this list.
         objString.append("(vim.host.VsanHcmDriveInfo) [\n");
         for (int i=0; i < getDrives().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDrives()[i], true));
            if (i < getDrives().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         // Unlike list elements, the error is indented with false and follows its label directly,
         // with no type header.
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("serialNumber = ").append(getSerialNumber()).append(",\n");
      // operatingMode is the last field, so its line ends with a bare newline instead of a comma.
      objString.append("   ").append("operatingMode = ").append(getOperatingMode()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
