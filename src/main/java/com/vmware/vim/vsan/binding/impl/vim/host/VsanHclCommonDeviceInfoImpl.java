/*
 * Holds one device's description and its match results as a mutable value object: identity
 * strings, four numeric Long ids, optional key/value extras, Boolean verdicts, and the version and
 * driver lists they were checked against. The fields are filled either by the no-argument
 * constructor followed by setters or by the full constructor. No method checks or derives a value,
 * so each getter returns exactly what was last stored, with arrays returned by reference. toString
 * reads every field back through its getter, after the inherited dynamic type and dynamic
 * properties, and builds a multi-line indented listing in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHclCommonDeviceInfo;

@SuppressWarnings({"unused", "serial"})
public class VsanHclCommonDeviceInfoImpl extends DynamicDataImpl
                               implements VsanHclCommonDeviceInfo {
   // Fixed serialization id. Java serialization compares it on read, so changing it makes
   // instances serialized earlier unreadable by this class.
   private static final long serialVersionUID = 1L;

   // Instance data
   private String deviceName;
   private String displayName;
   private String driverName;
   private String driverVersion;
   // The four ids are boxed Long rather than long, so an id that was never supplied stays null and
   // can be told apart from zero.
   private java.lang.Long vendorId;
   private java.lang.Long deviceId;
   private java.lang.Long subVendorId;
   private java.lang.Long subDeviceId;
   // Array fields are held by reference: getters hand back the same array and setters keep the
   // caller's array. Changing an element afterwards therefore changes this object's state and its
   // toString output.
   private com.vmware.vim.binding.vim.KeyValue[] extraInfo;
   private java.lang.Boolean deviceOnHcl;
   private java.lang.Boolean releaseSupported;
   private String[] releasesOnHcl;
   private String[] driverVersionsOnHcl;
   private java.lang.Boolean driverVersionSupported;
   private java.lang.Boolean fwVersionSupported;
   private String[] fwVersionOnHcl;
   private String fwVersion;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo[] driversOnHcl;

   // Leaves every field null; the object is then filled through the setters, or left partly null.
   public VsanHclCommonDeviceInfoImpl() {
   }

   // Assigns each argument to the field of the same name, with no checks and no copying. Four
   // parameters are Long and several are String or String[], so arguments passed in the wrong
   // order still compile and land in the wrong field; keep calls in declaration order.
   public VsanHclCommonDeviceInfoImpl(String deviceName, String displayName, String driverName, String driverVersion, java.lang.Long vendorId, java.lang.Long deviceId, java.lang.Long subVendorId, java.lang.Long subDeviceId, com.vmware.vim.binding.vim.KeyValue[] extraInfo, java.lang.Boolean deviceOnHcl, java.lang.Boolean releaseSupported, String[] releasesOnHcl, String[] driverVersionsOnHcl, java.lang.Boolean driverVersionSupported, java.lang.Boolean fwVersionSupported, String[] fwVersionOnHcl, String fwVersion, com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo[] driversOnHcl) {
      this.deviceName = deviceName;
      this.displayName = displayName;
      this.driverName = driverName;
      this.driverVersion = driverVersion;
      this.vendorId = vendorId;
      this.deviceId = deviceId;
      this.subVendorId = subVendorId;
      this.subDeviceId = subDeviceId;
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

   // Methods
   public String getDeviceName() {
      return this.deviceName;
   }
   @Override
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }
   public String getDisplayName() {
      return this.displayName;
   }
   @Override
   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }
   public String getDriverName() {
      return this.driverName;
   }
   @Override
   public void setDriverName(String driverName) {
      this.driverName = driverName;
   }
   public String getDriverVersion() {
      return this.driverVersion;
   }
   @Override
   public void setDriverVersion(String driverVersion) {
      this.driverVersion = driverVersion;
   }
   public java.lang.Long getVendorId() {
      return this.vendorId;
   }
   @Override
   public void setVendorId(java.lang.Long vendorId) {
      this.vendorId = vendorId;
   }
   public java.lang.Long getDeviceId() {
      return this.deviceId;
   }
   @Override
   public void setDeviceId(java.lang.Long deviceId) {
      this.deviceId = deviceId;
   }
   public java.lang.Long getSubVendorId() {
      return this.subVendorId;
   }
   @Override
   public void setSubVendorId(java.lang.Long subVendorId) {
      this.subVendorId = subVendorId;
   }
   public java.lang.Long getSubDeviceId() {
      return this.subDeviceId;
   }
   @Override
   public void setSubDeviceId(java.lang.Long subDeviceId) {
      this.subDeviceId = subDeviceId;
   }
   @Override
   public com.vmware.vim.binding.vim.KeyValue[] getExtraInfo() {
      return extraInfo;
   }
   @Override
   public void setExtraInfo(com.vmware.vim.binding.vim.KeyValue[] extraInfo) {
      this.extraInfo = extraInfo;
   }
   // Returns the same field as getDeviceOnHcl. toString uses this is-form, and both forms return
   // null, not false, when the flag is unset.
   public java.lang.Boolean isDeviceOnHcl() {
      return this.deviceOnHcl;
   }
   @Override
   public java.lang.Boolean getDeviceOnHcl() {
      return this.deviceOnHcl;
   }
   @Override
   public void setDeviceOnHcl(java.lang.Boolean deviceOnHcl) {
      this.deviceOnHcl = deviceOnHcl;
   }
   // isReleaseSupported and getReleaseSupported read one field, so a change made through
   // setReleaseSupported is seen by both.
   public java.lang.Boolean isReleaseSupported() {
      return this.releaseSupported;
   }
   @Override
   public java.lang.Boolean getReleaseSupported() {
      return this.releaseSupported;
   }
   @Override
   public void setReleaseSupported(java.lang.Boolean releaseSupported) {
      this.releaseSupported = releaseSupported;
   }
   @Override
   public String[] getReleasesOnHcl() {
      return releasesOnHcl;
   }
   @Override
   public void setReleasesOnHcl(String[] releasesOnHcl) {
      this.releasesOnHcl = releasesOnHcl;
   }
   @Override
   public String[] getDriverVersionsOnHcl() {
      return driverVersionsOnHcl;
   }
   @Override
   public void setDriverVersionsOnHcl(String[] driverVersionsOnHcl) {
      this.driverVersionsOnHcl = driverVersionsOnHcl;
   }
   // Same pairing as the other flags: the is-form and get-form return one shared Boolean, which
   // may be null.
   public java.lang.Boolean isDriverVersionSupported() {
      return this.driverVersionSupported;
   }
   @Override
   public java.lang.Boolean getDriverVersionSupported() {
      return this.driverVersionSupported;
   }
   @Override
   public void setDriverVersionSupported(java.lang.Boolean driverVersionSupported) {
      this.driverVersionSupported = driverVersionSupported;
   }
   // Shares its field with getFwVersionSupported; toString prints through this is-form.
   public java.lang.Boolean isFwVersionSupported() {
      return this.fwVersionSupported;
   }
   @Override
   public java.lang.Boolean getFwVersionSupported() {
      return this.fwVersionSupported;
   }
   @Override
   public void setFwVersionSupported(java.lang.Boolean fwVersionSupported) {
      this.fwVersionSupported = fwVersionSupported;
   }
   @Override
   public String[] getFwVersionOnHcl() {
      return fwVersionOnHcl;
   }
   @Override
   public void setFwVersionOnHcl(String[] fwVersionOnHcl) {
      this.fwVersionOnHcl = fwVersionOnHcl;
   }
   public String getFwVersion() {
      return this.fwVersion;
   }
   @Override
   public void setFwVersion(String fwVersion) {
      this.fwVersion = fwVersion;
   }
   @Override
   public com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo[] getDriversOnHcl() {
      return driversOnHcl;
   }
   @Override
   public void setDriversOnHcl(
                                 com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo[] driversOnHcl) {
      this.driversOnHcl = driversOnHcl;
   }
   @Override
   public String toString() {
         // 800 is only the builder's starting capacity. Longer output makes the builder grow, so
         // the number affects allocation, not content.
         StringBuilder objString = new StringBuilder(800);
         objString.append("(vim.host.VsanHclCommonDeviceInfo) {\n");
         
         // Dynamic type
         objString.append("   ");
         objString.append("dynamicType = ");
         // getDynamicType and getDynamicProperty come from DynamicDataImpl. They are printed
         // before this type's own fields, the same layout the sibling value classes use.
         objString.append(getDynamicType());
         objString.append(",\n");
         
         // Dynamic data
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamic property array prints the single word null. An empty array prints an
         // opening bracket line followed at once by the closing bracket line.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with the empty string turns a null element into the text null
               // instead of throwing. That text is then passed through StringUtil.indent and
               // appended after six spaces.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes after every element except the last. For two elements, i=0 gets a
               // comma because 0 < 1 and i=1 does not, giving one line ending in a comma and one
               // without.
               if (i < (getDynamicProperty().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         // Field data
         objString.append("   ");
         objString.append("deviceName = ");
         // Scalar fields are appended directly. StringBuilder.append writes a null reference as
         // null, so unset strings and ids need no separate check.
         objString.append(getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("displayName = ");
         objString.append(getDisplayName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("driverName = ");
         objString.append(getDriverName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("driverVersion = ");
         objString.append(getDriverVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("vendorId = ");
         objString.append(getVendorId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceId = ");
         objString.append(getDeviceId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("subVendorId = ");
         objString.append(getSubVendorId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("subDeviceId = ");
         objString.append(getSubDeviceId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("extraInfo = ");
         // extraInfo elements are objects, so they take the same concatenate-and-indent route as
         // the dynamic properties. The bracket label is fixed text, not taken from the elements.
         if (getExtraInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i=0; i<getExtraInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getExtraInfo()[i], true));
               if (i < (getExtraInfo().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceOnHcl = ");
         // Uses the is-form accessor, so an unset Boolean prints as null rather than false.
         objString.append(isDeviceOnHcl());
         objString.append(",\n");
         objString.append("   ");
         objString.append("releaseSupported = ");
         objString.append(isReleaseSupported());
         objString.append(",\n");
         objString.append("   ");
         objString.append("releasesOnHcl = ");
         if (getReleasesOnHcl() == null) {
            objString.append("null");
         } else {
            // String arrays skip StringUtil.indent and append each element as it is. A null
            // element prints as null, and an element is not passed through indent.
            objString.append("(STRING) [\n");
            for (int i=0; i<getReleasesOnHcl().length; i++) {
               objString.append("      ");
               objString.append(getReleasesOnHcl()[i]);
               if (i < (getReleasesOnHcl().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("driverVersionsOnHcl = ");
         if (getDriverVersionsOnHcl() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // The same comma rule as above: a one-element array prints that element with no comma
            // before the closing bracket line.
            for (int i=0; i<getDriverVersionsOnHcl().length; i++) {
               objString.append("      ");
               objString.append(getDriverVersionsOnHcl()[i]);
               if (i < (getDriverVersionsOnHcl().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("driverVersionSupported = ");
         objString.append(isDriverVersionSupported());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fwVersionSupported = ");
         objString.append(isFwVersionSupported());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fwVersionOnHcl = ");
         if (getFwVersionOnHcl() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i=0; i<getFwVersionOnHcl().length; i++) {
               objString.append("      ");
               objString.append(getFwVersionOnHcl()[i]);
               if (i < (getFwVersionOnHcl().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fwVersion = ");
         objString.append(getFwVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("driversOnHcl = ");
         // driversOnHcl elements are objects and reuse the indented form used for extraInfo.
         if (getDriversOnHcl() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.VsanHclDriverInfo) [\n");
            for (int i=0; i<getDriversOnHcl().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDriversOnHcl()[i], true));
               if (i < (getDriversOnHcl().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // driversOnHcl is the last field, so its entry ends with a bare newline rather than the
         // ",\n" every earlier entry gets. A field added after it must switch this to ",\n".
         objString.append("\n");
         objString.append("}");
         return objString.toString();
   }
}
