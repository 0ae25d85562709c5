package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The HardwareInfo data object provides a complete information set about the host.
 * <ul>
 * <li>Host identification information (SystemInfo)</li>
 * <li>"High" level CPU information - number of packages, cores and threads (CpuInfo)</li>
 * <li>Per package information about cores, currently power - management settings, and
 * available userSettings - these includes information about CPU features (CpuPackage)</li>
 * <li>Current user defined power management policy (CpuPowerManagementInfo)</li>
 * <li>Amount of physical memory available on the host (memorySize)</li>
 * <li>NUMA configuration (NumaInfo).</li>
 * <li>Presence or absence of Intel Server Management Chip (smcPresent)</li>
 * <li>Information about PCI devices (PciDevice)</li>
 * <li>Information about CPU features supported by the processor (CpuFeature)</li>
 * <li>Basic information about SMBIOS (BIOSInfo)</li>
 * <li>Reliable memory configuration of a host (ReliableMemoryInfo)</li>
 * </ul>
 * The HardwareInfo data object is accessible through the HardwareSystem.
 *
 * @see com.vmware.vim.binding.vim.host.HardwareSystem
 * @see com.vmware.vim.binding.vim.host.SystemInfo
 * @see com.vmware.vim.binding.vim.host.CpuInfo
 * @see com.vmware.vim.binding.vim.host.CpuPackage
 * @see com.vmware.vim.binding.vim.host.CpuPowerManagementInfo
 * @see com.vmware.vim.binding.vim.host.NumaInfo
 * @see com.vmware.vim.binding.vim.host.PciDevice
 * @see com.vmware.vim.binding.vim.host.CpuIdInfo
 * @see com.vmware.vim.binding.vim.host.BIOSInfo
 * @see com.vmware.vim.binding.vim.host.ReliableMemoryInfo
 */
@versionClass(version2.class)
@wsdlName("HostHardwareInfo")
@data
@propertyOrder({
   "systemInfo","cpuPowerManagementInfo","cpuInfo","cpuPkg","memorySize",
   "numaInfo","smcPresent","pciDevice","cpuFeature","biosInfo",
   "reliableMemoryInfo"
})
public class HardwareInfo extends DynamicDataImpl {
   
   private static final long serialVersionUID = 1L;
  
   // property fields 
   /**
    * Host identification information
    * @see com.vmware.vim.binding.vim.host.SystemInfo
    */
   public SystemInfo systemInfo;
   /**
    * Current user defined power management policy
    * @see com.vmware.vim.binding.vim.host.CpuPowerManagementInfo
    */
   public CpuPowerManagementInfo cpuPowerManagementInfo;
   /**
    * "High" level CPU information
    * @see com.vmware.vim.binding.vim.host.CpuInfo
    */
   public CpuInfo cpuInfo;
   /**
    * Detailed per-CPU package information.
    * @see com.vmware.vim.binding.vim.host.CpuPackage
    */
   public CpuPackage[] cpuPkg;
   /**
    * Amount of physical memory available on the host.
    */
   public long memorySize;
   /**
    * NUMA configuration. It will be unset if the host hardware does not have NUMA support.
    * @see com.vmware.vim.binding.vim.host.NumaInfo
    */
   public NumaInfo numaInfo;
   /**
    * Presence or absence of Intel Server Management Chip. It will be unset if the host
    * hardware does not support this inquiry.
    */
   public Boolean smcPresent;
   /**
    * Information about PCI devices present on the host.
    * @see com.vmware.vim.binding.vim.host.PciDevice
    */
   public PciDevice[] pciDevice;
   /**
    * Available CPU features supported by the processor.
    */
   public CpuIdInfo[] cpuFeature;
   /**
    * Basic information about the system BIOS.
    */
   public BIOSInfo biosInfo;
   /**
    * Reliable memory configuration of a host.
    * @see com.vmware.vim.binding.vim.host.ReliableMemoryInfo
    */
   public ReliableMemoryInfo reliableMemoryInfo;
   
   // constructors
   public HardwareInfo() {
   }
   
   // Parameter order matches the @propertyOrder list on the class, so keep the two in step when
   // adding a property. Arrays are stored by reference, so later changes the caller makes to
   // cpuPkg, pciDevice or cpuFeature show through this object.
   public HardwareInfo(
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
   
   @versionClass(version2.class)
   public SystemInfo getSystemInfo() { 
      return systemInfo;
   }
   
   @versionClass(version2.class)
   public void setSystemInfo(SystemInfo systemInfo) { 
      // Plain assignment with no checks. The public fields can also be written directly, bypassing
      // every setter.
      this.systemInfo = systemInfo;
   }
   
   // The getter and setter of each property carry the same @optional, @list and @versionClass
   // markers, so change them as a pair. systemInfo, cpuInfo, cpuPkg and memorySize are the
   // properties without @optional.
   @optional
   @versionClass(version5.class)
   public CpuPowerManagementInfo getCpuPowerManagementInfo() { 
      return cpuPowerManagementInfo;
   }
   
   @optional
   @versionClass(version5.class)
   public void setCpuPowerManagementInfo(CpuPowerManagementInfo cpuPowerManagementInfo) { 
      this.cpuPowerManagementInfo = cpuPowerManagementInfo;
   }
   
   @versionClass(version2.class)
   public CpuInfo getCpuInfo() { 
      return cpuInfo;
   }
   
   @versionClass(version2.class)
   public void setCpuInfo(CpuInfo cpuInfo) { 
      this.cpuInfo = cpuInfo;
   }
   
   @list
   @versionClass(version2.class)
   public CpuPackage[] getCpuPkg() { 
      // Returns the stored array itself, not a copy; writing into it changes this object.
      return cpuPkg;
   }
   
   @list
   @versionClass(version2.class)
   public void setCpuPkg(CpuPackage[] cpuPkg) { 
      this.cpuPkg = cpuPkg;
   }
   
   @versionClass(version2.class)
   public long getMemorySize() { 
      return memorySize;
   }
   
   @versionClass(version2.class)
   public void setMemorySize(long memorySize) { 
      this.memorySize = memorySize;
   }
   
   @optional
   @versionClass(version2.class)
   public NumaInfo getNumaInfo() { 
      return numaInfo;
   }
   
   @optional
   @versionClass(version2.class)
   public void setNumaInfo(NumaInfo numaInfo) { 
      this.numaInfo = numaInfo;
   }
   
   // Deprecated twin of getSmcPresent that reads the same field. Both return a Boolean that may be
   // null, so unboxing the result into a boolean throws NullPointerException when the value is
   // unset.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isSmcPresent() { 
      return smcPresent;
   }
   
   @optional
   @versionClass(version7.class)
   public Boolean getSmcPresent() { 
      return smcPresent;
   }
   
   @optional
   @versionClass(version7.class)
   public void setSmcPresent(Boolean smcPresent) { 
      this.smcPresent = smcPresent;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public PciDevice[] getPciDevice() { 
      return pciDevice;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public void setPciDevice(PciDevice[] pciDevice) { 
      this.pciDevice = pciDevice;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public CpuIdInfo[] getCpuFeature() { 
      return cpuFeature;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public void setCpuFeature(CpuIdInfo[] cpuFeature) { 
      this.cpuFeature = cpuFeature;
   }
   
   @optional
   @versionClass(version2.class)
   public BIOSInfo getBiosInfo() { 
      return biosInfo;
   }
   
   @optional
   @versionClass(version2.class)
   public void setBiosInfo(BIOSInfo biosInfo) { 
      this.biosInfo = biosInfo;
   }
   
   @optional
   @versionClass(version9.class)
   public ReliableMemoryInfo getReliableMemoryInfo() { 
      return reliableMemoryInfo;
   }
   
   @optional
   @versionClass(version9.class)
   public void setReliableMemoryInfo(ReliableMemoryInfo reliableMemoryInfo) { 
      this.reliableMemoryInfo = reliableMemoryInfo;
   }
   
   // object overrides
   @Override
   public String toString() {
      // The 440-character starting capacity (512 minus 72) is only a sizing hint. The builder
      // grows past it when long class names or super.toString() output need more room.
      StringBuilder objString = new StringBuilder(512 - 72);
      objString.append("com.vmware.vim.binding.vim.host.HardwareInfo");
      objString.append(":\n");
      objString.append("systemInfo = ");
      // Nested objects are printed as class name plus hexadecimal hash rather than their contents,
      // so this output never recurses into them. The null check keeps getClass() from throwing
      // NullPointerException on an unset field.
      if (systemInfo == null) {
         objString.append("null");
      } else {
         objString.append(systemInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(systemInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("cpuPowerManagementInfo = ");
      if (cpuPowerManagementInfo == null) {
         objString.append("null");
      } else {
         objString.append(cpuPowerManagementInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(cpuPowerManagementInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("cpuInfo = ");
      if (cpuInfo == null) {
         objString.append("null");
      } else {
         objString.append(cpuInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(cpuInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("cpuPkg = ");
      // Arrays are appended through String.valueOf. That gives "null" for an unset array and
      // otherwise the array's type and hash, not its elements. The same holds for pciDevice and
      // cpuFeature.
      objString.append(cpuPkg);
      objString.append(",\n");
      objString.append("memorySize = ");
      // memorySize is a primitive long, so it has no unset state; an instance built with the
      // no-argument constructor reports 0 here.
      objString.append(memorySize);
      objString.append(",\n");
      objString.append("numaInfo = ");
      if (numaInfo == null) {
         objString.append("null");
      } else {
         objString.append(numaInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(numaInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("smcPresent = ");
      // smcPresent is a Boolean and prints as "true", "false" or "null", where null means unset.
      objString.append(smcPresent);
      objString.append(",\n");
      objString.append("pciDevice = ");
      objString.append(pciDevice);
      objString.append(",\n");
      objString.append("cpuFeature = ");
      objString.append(cpuFeature);
      objString.append(",\n");
      objString.append("biosInfo = ");
      if (biosInfo == null) {
         objString.append("null");
      } else {
         objString.append(biosInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(biosInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("reliableMemoryInfo = ");
      if (reliableMemoryInfo == null) {
         objString.append("null");
      } else {
         objString.append(reliableMemoryInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(reliableMemoryInfo.hashCode()));
      }
      // Superclass output comes last, after this class's own properties.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
}
