package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BIOSInfo;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.CpuInfo;
import com.vmware.vim.binding.vim.host.CpuPackage;
import com.vmware.vim.binding.vim.host.CpuPowerManagementInfo;
import com.vmware.vim.binding.vim.host.HardwareInfo;
import com.vmware.vim.binding.vim.host.NumaInfo;
import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.host.ReliableMemoryInfo;
import com.vmware.vim.binding.vim.host.SystemInfo;

/**
 * @see com.vmware.vim.binding.vim.host.HardwareInfo
 */
public class HardwareInfoImpl
   extends HardwareInfo {

   /**
    * Serialized instances stay readable only while this stays 1. Changing it makes earlier streams
    * fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private SystemInfo systemInfo;
   private CpuPowerManagementInfo cpuPowerManagementInfo;
   private CpuInfo cpuInfo;
   private CpuPackage[] cpuPkg;
   /**
    * This field is primitive, so an instance made by the default constructor reports 0. A zero
    * size and a size that was never set look the same, unlike the object fields, which stay null.
    */
   private long memorySize;
   private NumaInfo numaInfo;
   /**
    * This field is boxed so it can be null when the value is absent. Both isSmcPresent and
    * getSmcPresent read this one field.
    */
   private Boolean smcPresent;
   private PciDevice[] pciDevice;
   private CpuIdInfo[] cpuFeature;
   private BIOSInfo biosInfo;
   private ReliableMemoryInfo reliableMemoryInfo;

   /**
    * Default constructor.
    */
   public HardwareInfoImpl() {}


   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo
    */
   public HardwareInfoImpl(
      SystemInfo systemInfo,
      CpuPowerManagementInfo cpuPowerManagementInfo,
      CpuInfo cpuInfo,
      CpuPackage[] cpuPkg,
      long memorySize,
      NumaInfo numaInfo,
      Boolean smcPresent,
      PciDevice[] pciDevice,
      CpuIdInfo[] cpuFeature,
      BIOSInfo biosInfo,
      ReliableMemoryInfo reliableMemoryInfo
   ) {
      // Arrays are kept by reference and not copied, so later writes to the caller's array show
      // through the getters. The array setters behave the same way.
      this.systemInfo = systemInfo;
      this.cpuPowerManagementInfo = cpuPowerManagementInfo;
      this.cpuInfo = cpuInfo;
      this.cpuPkg = cpuPkg;
      this.memorySize = memorySize;
      this.numaInfo = numaInfo;
      this.smcPresent = smcPresent;
      this.pciDevice = pciDevice;
      this.cpuFeature = cpuFeature;
      this.biosInfo = biosInfo;
      this.reliableMemoryInfo = reliableMemoryInfo;
   }


   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getSystemInfo
    */
   @Override
   public SystemInfo getSystemInfo() {
      return this.systemInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getSystemInfo
    */
   @Override
   public void setSystemInfo(final SystemInfo systemInfo) {
      this.systemInfo = systemInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getCpuPowerManagementInfo
    */
   @Override
   public CpuPowerManagementInfo getCpuPowerManagementInfo() {
      return this.cpuPowerManagementInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getCpuPowerManagementInfo
    */
   @Override
   public void setCpuPowerManagementInfo(final CpuPowerManagementInfo cpuPowerManagementInfo) {
      this.cpuPowerManagementInfo = cpuPowerManagementInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getCpuInfo
    */
   @Override
   public CpuInfo getCpuInfo() {
      return this.cpuInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getCpuInfo
    */
   @Override
   public void setCpuInfo(final CpuInfo cpuInfo) {
      this.cpuInfo = cpuInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getCpuPkg
    */
   @Override
   public CpuPackage[] getCpuPkg() {
      return this.cpuPkg;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getCpuPkg
    */
   @Override
   public void setCpuPkg(final CpuPackage[] cpuPkg) {
      this.cpuPkg = cpuPkg;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getMemorySize
    */
   @Override
   public long getMemorySize() {
      return this.memorySize;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getMemorySize
    */
   @Override
   public void setMemorySize(final long memorySize) {
      this.memorySize = memorySize;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getNumaInfo
    */
   @Override
   public NumaInfo getNumaInfo() {
      return this.numaInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getNumaInfo
    */
   @Override
   public void setNumaInfo(final NumaInfo numaInfo) {
      this.numaInfo = numaInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#isSmcPresent
    */
   @Override
   public Boolean isSmcPresent() {
      // This returns the same field as getSmcPresent and may be null. Unboxing it into a plain
      // boolean throws NullPointerException when it is unset.
      return this.smcPresent;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#isSmcPresent
    */
   @Override
   public Boolean getSmcPresent() {
      return this.smcPresent;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#isSmcPresent
    */
   @Override
   public void setSmcPresent(final Boolean smcPresent) {
      this.smcPresent = smcPresent;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getPciDevice
    */
   @Override
   public PciDevice[] getPciDevice() {
      return this.pciDevice;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getPciDevice
    */
   @Override
   public void setPciDevice(final PciDevice[] pciDevice) {
      this.pciDevice = pciDevice;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getCpuFeature
    */
   @Override
   public CpuIdInfo[] getCpuFeature() {
      return this.cpuFeature;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getCpuFeature
    */
   @Override
   public void setCpuFeature(final CpuIdInfo[] cpuFeature) {
      this.cpuFeature = cpuFeature;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getBiosInfo
    */
   @Override
   public BIOSInfo getBiosInfo() {
      return this.biosInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getBiosInfo
    */
   @Override
   public void setBiosInfo(final BIOSInfo biosInfo) {
      this.biosInfo = biosInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getReliableMemoryInfo
    */
   @Override
   public ReliableMemoryInfo getReliableMemoryInfo() {
      return this.reliableMemoryInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareInfo#getReliableMemoryInfo
    */
   @Override
   public void setReliableMemoryInfo(final ReliableMemoryInfo reliableMemoryInfo) {
      this.reliableMemoryInfo = reliableMemoryInfo;
   }

   @Override
   public String toString() {
      // 440 is only a starting capacity, and the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("com.vmware.vim.binding.impl.vim.host.HardwareInfoImpl");
      objString.append(":\n");
      objString.append("systemInfo = ");
      // Nested objects appear as class name, "@" and hex hashCode, not through their own toString,
      // so their contents never show here. For example, a hashCode of 255 prints as "@ff".
      if (this.systemInfo == null) {
      objString.append("null");
   } else {
   objString.append(this.systemInfo.getClass().getName());
         objString.append("@");
      objString.append(Integer.toHexString(this.systemInfo.hashCode()));
   }
      objString.append(",\n");
      objString.append("cpuPowerManagementInfo = ");
      if (this.cpuPowerManagementInfo == null) {
      objString.append("null");
   } else {
   objString.append(this.cpuPowerManagementInfo.getClass().getName());
         objString.append("@");
      objString.append(Integer.toHexString(this.cpuPowerManagementInfo.hashCode()));
   }
      objString.append(",\n");
      objString.append("cpuInfo = ");
      if (this.cpuInfo == null) {
      objString.append("null");
   } else {
   objString.append(this.cpuInfo.getClass().getName());
         objString.append("@");
      objString.append(Integer.toHexString(this.cpuInfo.hashCode()));
   }
      objString.append(",\n");
      objString.append("cpuPkg = ");
      // Appending an array gives its default text, the type plus an identity hash, or "null" when
      // unset. The elements are not listed, and the same holds for pciDevice and cpuFeature.
      objString.append(this.cpuPkg);
      objString.append(",\n");
      objString.append("memorySize = ");
      objString.append(this.memorySize);
      objString.append(",\n");
      objString.append("numaInfo = ");
      if (this.numaInfo == null) {
      objString.append("null");
   } else {
   objString.append(this.numaInfo.getClass().getName());
         objString.append("@");
      objString.append(Integer.toHexString(this.numaInfo.hashCode()));
   }
      objString.append(",\n");
      objString.append("smcPresent = ");
      // This prints "true", "false" or "null".
      objString.append(this.smcPresent);
      objString.append(",\n");
      objString.append("pciDevice = ");
      objString.append(this.pciDevice);
      objString.append(",\n");
      objString.append("cpuFeature = ");
      objString.append(this.cpuFeature);
      objString.append(",\n");
      objString.append("biosInfo = ");
      if (this.biosInfo == null) {
      objString.append("null");
   } else {
   objString.append(this.biosInfo.getClass().getName());
         objString.append("@");
      objString.append(Integer.toHexString(this.biosInfo.hashCode()));
   }
      objString.append(",\n");
      objString.append("reliableMemoryInfo = ");
      if (this.reliableMemoryInfo == null) {
      objString.append("null");
   } else {
   objString.append(this.reliableMemoryInfo.getClass().getName());
         objString.append("@");
      objString.append(Integer.toHexString(this.reliableMemoryInfo.hashCode()));
   }
      // No ",\n" follows the last field. The parent's own toString comes after as a separate
      // block.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
