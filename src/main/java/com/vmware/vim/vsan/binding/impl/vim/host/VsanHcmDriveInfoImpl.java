/*
 * Extends the shared hardware info with drive data: device name, SSD and vSAN-usage flags,
 * capacity role, disk group UUID, indicator LED state, interface type, location and size in bytes.
 * It also has two further flags for LED operation support and vSAN ineligibility. The
 * fifteen-argument constructor forwards the first six values to VsanHardwareCommonInfoImpl and
 * stores the other nine here. The two further flags are not constructor parameters and are set
 * only through their setters. toString lists the dynamic fields, the six inherited values, then
 * the nine constructor-set drive fields in constructor order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmDriveInfo;

/**
 * VsanHcmDriveInfo data object implementation.
 */
public class VsanHcmDriveInfoImpl extends VsanHardwareCommonInfoImpl implements VsanHcmDriveInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so false until setLedOperationSupported runs; the same holds for
    * ineligibleForVsan.
    */
   private boolean ledOperationSupported;
   private boolean ineligibleForVsan;

   private String            deviceName;

   /**
    * isSsd and usedByVsan are primitives and read false after the default constructor. The boxed
    * isCapacity below reads null instead.
    */
   private boolean           isSsd;

   private boolean           usedByVsan;

   private Boolean isCapacity;

   private String            diskGroupUuid;

   /**
    * Boxed, so null means the LED state was never set. isIndicatorLEDIsOn and getIndicatorLEDIsOn
    * both return this same value.
    */
   private Boolean           indicatorLEDIsOn;

   private String            interfaceType;

   private String            location;

   /**
    * Zero after the default constructor. A long holds sizes far beyond the int limit of
    * 2,147,483,647; for example, 4 TiB is 4,398,046,511,104 bytes.
    */
   private long              capacityBytes;

   /** Default constructor */
   public VsanHcmDriveInfoImpl() { }

   /** Constructor with parameters */
   public VsanHcmDriveInfoImpl(
      String model,
      String manufacturer,
      String health,
      Exception error,
      String serialNumber,
      String sku,
      String deviceName,
      boolean isSsd,
      boolean usedByVsan,
      Boolean isCapacity,
      String diskGroupUuid,
      Boolean indicatorLEDIsOn,
      String interfaceType,
      String location,
      long capacityBytes)
   {
      // super must come first, so the six shared values are set before the drive fields below.
      super(model, manufacturer, health, error, serialNumber, sku);
      this.deviceName = deviceName;
      this.isSsd = isSsd;
      this.usedByVsan = usedByVsan;
      this.isCapacity = isCapacity;
      this.diskGroupUuid = diskGroupUuid;
      this.indicatorLEDIsOn = indicatorLEDIsOn;
      this.interfaceType = interfaceType;
      this.location = location;
      this.capacityBytes = capacityBytes;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public String getDeviceName() {
      return deviceName;
   }

   @Override
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public boolean isIsSsd() {
      // Reads the isSsd field; the accessor name keeps the field's own is prefix.
      return isSsd;
   }

   @Override
   public void setIsSsd(boolean isSsd) {
      this.isSsd = isSsd;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public boolean isUsedByVsan() {
      return usedByVsan;
   }

   @Override
   public void setUsedByVsan(boolean usedByVsan) {
      this.usedByVsan = usedByVsan;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public Boolean isIsCapacity() {
      // Same field as getIsCapacity. Unboxing the result into a boolean would throw
      // NullPointerException when it is null.
      return isCapacity;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public Boolean getIsCapacity() {
      return isCapacity;
   }

   @Override
   public void setIsCapacity(Boolean isCapacity) {
      this.isCapacity = isCapacity;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public String getDiskGroupUuid() {
      return diskGroupUuid;
   }

   @Override
   public void setDiskGroupUuid(String diskGroupUuid) {
      this.diskGroupUuid = diskGroupUuid;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public Boolean isIndicatorLEDIsOn() {
      return indicatorLEDIsOn;
   }

   @Override
   public void setIndicatorLEDIsOn(Boolean indicatorLEDIsOn) {
      this.indicatorLEDIsOn = indicatorLEDIsOn;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public String getInterfaceType() {
      return interfaceType;
   }

   @Override
   public void setInterfaceType(String interfaceType) {
      this.interfaceType = interfaceType;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public String getLocation() {
      return location;
   }

   @Override
   public void setLocation(String location) {
      this.location = location;
   }

   /** @see VsanHcmDriveInfo */
   @Override
   public long getCapacityBytes() {
      return capacityBytes;
   }

   @Override
   public void setCapacityBytes(long capacityBytes) {
      this.capacityBytes = capacityBytes;
   }

   /** Convert this object to string */
   @Override
   public String toString() {
      // A larger starting capacity for the fifteen printed fields, but still only a hint.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.host.VsanHcmDriveInfo)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // One property yields a single line with no comma, since index 0 is then the last index.
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      "); // 3 indent + 3 = 6
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("manufacturer = ").append(getManufacturer()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      // Null-checked before StringUtil.indent, so an absent error prints as null.
      objString.append("   ").append("error = ").append((getError() == null) ? "null" : StringUtil.indent("" + getError(), false)).append(",\n");
      objString.append("   ").append("serialNumber = ").append(getSerialNumber()).append(",\n");
      objString.append("   ").append("sku = ").append(getSku()).append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      objString.append("   ").append("isSsd = ").append(isIsSsd()).append(",\n");
      objString.append("   ").append("usedByVsan = ").append(isUsedByVsan()).append(",\n");
      // The boxed Boolean passes through append(Object), which prints null when the value is
      // unset.
      objString.append("   ").append("isCapacity = ").append(isIsCapacity()).append(",\n");
      objString.append("   ").append("diskGroupUuid = ").append(getDiskGroupUuid()).append(",\n");
      objString.append("   ").append("indicatorLEDIsOn = ").append(isIndicatorLEDIsOn()).append(",\n");
      objString.append("   ").append("interfaceType = ").append(getInterfaceType()).append(",\n");
      objString.append("   ").append("location = ").append(getLocation()).append(",\n");
      // A primitive long, so this prints digits and never null. It closes the field list without a
      // comma.
      objString.append("   ").append("capacityBytes = ").append(getCapacityBytes()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Set only through setLedOperationSupported, since the constructor takes no such parameter.
    */
   public boolean isLedOperationSupported() {
      return ledOperationSupported;
   }

   public void setLedOperationSupported(boolean ledOperationSupported) {
      this.ledOperationSupported = ledOperationSupported;
   }

   /**
    * Same field as isIndicatorLEDIsOn.
    */
   public Boolean getIndicatorLEDIsOn() {
      return indicatorLEDIsOn;
   }

   /**
    * Like ledOperationSupported, this is set only through its setter and is false until then.
    */
   public boolean isIneligibleForVsan() {
      return ineligibleForVsan;
   }

   public void setIneligibleForVsan(boolean ineligibleForVsan) {
      this.ineligibleForVsan = ineligibleForVsan;
   }
}
