package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Properties that describe a guest operating system.
 */
@versionClass(version2.class)
@wsdlName("GuestOsDescriptor")
@data
@propertyOrder({ "id", "family", "fullName", "supportedMaxCPUs", "numSupportedPhysicalSockets", "numSupportedCoresPerSocket",
         "supportedMinMemMB", "supportedMaxMemMB", "recommendedMemMB", "recommendedColorDepth", "supportedDiskControllerList",
         "recommendedSCSIController", "recommendedDiskController", "supportedNumDisks", "recommendedDiskSizeMB",
         "recommendedCdromController", "supportedEthernetCard", "recommendedEthernetCard", "supportsSlaveDisk", "cpuFeatureMask",
         "smcRequired", "supportsWakeOnLan", "supportsVMI", "supportsMemoryHotAdd", "supportsCpuHotAdd", "supportsCpuHotRemove",
         "supportedFirmware", "recommendedFirmware", "supportedUSBControllerList", "recommendedUSBController", "supports3D",
         "recommended3D", "smcRecommended", "ich7mRecommended", "usbRecommended", "supportLevel", "supportedForCreate",
         "vRAMSizeInKB", "numSupportedFloppyDevices", "wakeOnLanEthernetCard", "supportsPvscsiControllerForBoot", "diskUuidEnabled",
         "supportsHotPlugPCI", "supportsSecureBoot", "defaultSecureBoot", "persistentMemorySupported",
         "supportedMinPersistentMemoryMB", "supportedMaxPersistentMemoryMB", "recommendedPersistentMemoryMB",
         "persistentMemoryHotAddSupported", "persistentMemoryHotRemoveSupported", "persistentMemoryColdGrowthSupported",
         "persistentMemoryColdGrowthGranularityMB", "persistentMemoryHotGrowthSupported", "persistentMemoryHotGrowthGranularityMB" })
public interface GuestOsDescriptor extends DynamicData {

   /**
    * Gets an identifier for the guest operating system.
    *
    * @return an identifier for the guest operating system, one of the
    *         {@link GuestOsIdentifier} values.
    */
   @versionClass(version2.class)
   String getId();

   /**
    * Sets an identifier for the guest operating system.
    *
    * @param id an identifier for the guest operating system, one of the
    *           {@link GuestOsIdentifier} values.
    */
   @versionClass(version2.class)
   void setId(String id);

   /**
    * Gets the operating system family for this guest.
    *
    * @return the operating system family for this guest, one of the
    *         {@link GuestOsFamily} values.
    */
   @versionClass(version2.class)
   String getFamily();

   /**
    * Sets the operating system family for this guest.
    *
    * @param family the operating system family for this guest, one of the
    *               {@link GuestOsFamily} values.
    */
   @versionClass(version2.class)
   void setFamily(String family);

   /**
    * Gets a localized English readable description of the OS that is
    * appropriate for end user UI display.
    *
    * @return a localized English readable description of the OS that is
    *         appropriate for end user UI display, for example "Microsoft
    *         Windows Server 2003 Family, Enterprise Edition".
    */
   @versionClass(version2.class)
   @localizable
   String getFullName();

   /**
    * Sets a localized English readable description of the OS that is
    * appropriate for end user UI display.
    *
    * @param fullName a localized English readable description of the OS that is
    *                 appropriate for end user UI display, for example
    *                 "Microsoft Windows Server 2003 Family, Enterprise
    *                 Edition".
    */
   @versionClass(version2.class)
   @localizable
   void setFullName(String fullName);

   /**
    * Gets the maximum number of CPUs supported by this OS.
    *
    * @return the maximum number of CPUs supported by this OS.
    */
   @versionClass(version2.class)
   int getSupportedMaxCPUs();

   /**
    * Sets the maximum number of CPUs supported by this OS.
    *
    * @param supportedMaxCPUs the maximum number of CPUs supported by this OS.
    */
   @versionClass(version2.class)
   void setSupportedMaxCPUs(int supportedMaxCPUs);

   /**
    * Gets the number of supported physical CPU sockets.
    *
    * @return the number of supported physical CPU sockets.
    */
   @optional
   @versionClass(version7.class)
   Integer getNumSupportedPhysicalSockets();

   /**
    * Sets the number of supported physical CPU sockets.
    *
    * @param numSupportedPhysicalSockets the number of supported physical CPU
    *                                    sockets.
    */
   @optional
   @versionClass(version7.class)
   void setNumSupportedPhysicalSockets(Integer numSupportedPhysicalSockets);

   /**
    * Gets the number of supported cores per CPU socket.
    *
    * @return the number of supported cores per CPU socket.
    */
   @optional
   @versionClass(version7.class)
   Integer getNumSupportedCoresPerSocket();

   /**
    * Sets the number of supported cores per CPU socket.
    *
    * @param numSupportedCoresPerSocket the number of supported cores per CPU
    *                                   socket.
    */
   @optional
   @versionClass(version7.class)
   void setNumSupportedCoresPerSocket(Integer numSupportedCoresPerSocket);

   /**
    * Gets the minimum guest memory size supported by this OS, measured in
    * megabytes.
    *
    * @return the minimum guest memory size supported by this OS. Units are MB.
    */
   @versionClass(version2.class)
   int getSupportedMinMemMB();

   /**
    * Sets the minimum guest memory size supported by this OS, measured in
    * megabytes.
    *
    * @param supportedMinMemMB the minimum guest memory size supported by this
    *                          OS. Units are MB.
    */
   @versionClass(version2.class)
   void setSupportedMinMemMB(int supportedMinMemMB);

   /**
    * Gets the maximum guest memory size supported by this OS, measured in
    * megabytes.
    *
    * @return the maximum guest memory size supported by this OS. Units are MB.
    */
   @versionClass(version2.class)
   int getSupportedMaxMemMB();

   /**
    * Sets the maximum guest memory size supported by this OS, measured in
    * megabytes.
    *
    * @param supportedMaxMemMB the maximum guest memory size supported by this
    *                          OS. Units are MB.
    */
   @versionClass(version2.class)
   void setSupportedMaxMemMB(int supportedMaxMemMB);

   /**
    * Gets the recommended guest memory size for this OS, measured in megabytes.
    *
    * @return the recommended guest memory size for this OS. Units are MB.
    */
   @versionClass(version2.class)
   int getRecommendedMemMB();

   /**
    * Sets the recommended guest memory size for this OS, measured in megabytes.
    *
    * @param recommendedMemMB the recommended guest memory size for this OS.
    *                         Units are MB.
    */
   @versionClass(version2.class)
   void setRecommendedMemMB(int recommendedMemMB);

   /**
    * Gets the recommended number of screen color bits for this OS.
    *
    * @return the recommended number of screen color bits for this OS.
    */
   @versionClass(version2.class)
   int getRecommendedColorDepth();

   /**
    * Sets the recommended number of screen color bits for this OS.
    *
    * @param recommendedColorDepth the recommended number of screen color bits
    *                              for this OS.
    */
   @versionClass(version2.class)
   void setRecommendedColorDepth(int recommendedColorDepth);

   /**
    * Gets the list of disk controller types that this guest supports.
    *
    * @return the list of disk controller types that this guest supports.
    */
   @list
   @versionClass(version2.class)
   TypeName[] getSupportedDiskControllerList();

   /**
    * Sets the list of disk controller types that this guest supports.
    *
    * @param supportedDiskControllerList the list of disk controller types that
    *                                    this guest supports.
    */
   @list
   @versionClass(version2.class)
   void setSupportedDiskControllerList(TypeName[] supportedDiskControllerList);

   /**
    * Gets the recommended SCSI controller for this guest.
    *
    * @return the recommended SCSI controller type for this guest.
    */
   @optional
   @versionClass(version2.class)
   TypeName getRecommendedSCSIController();

   /**
    * Sets the recommended SCSI controller for this guest.
    *
    * @param recommendedSCSIController the recommended SCSI controller type for
    *                                  this guest.
    */
   @optional
   @versionClass(version2.class)
   void setRecommendedSCSIController(TypeName recommendedSCSIController);

   /**
    * Gets the recommended disk controller for this guest.
    *
    * @return the recommended disk controller type for this guest.
    */
   @versionClass(version2.class)
   TypeName getRecommendedDiskController();

   /**
    * Sets the recommended disk controller for this guest.
    *
    * @param recommendedDiskController the recommended disk controller type for
    *                                  this guest.
    */
   @versionClass(version2.class)
   void setRecommendedDiskController(TypeName recommendedDiskController);

   /**
    * Gets the number of virtual disks this guest supports.
    *
    * @return the number of virtual disks that this guest supports.
    */
   @versionClass(version2.class)
   int getSupportedNumDisks();

   /**
    * Sets the number of virtual disks this guest supports.
    *
    * @param supportedNumDisks the number of virtual disks that this guest
    *                          supports.
    */
   @versionClass(version2.class)
   void setSupportedNumDisks(int supportedNumDisks);

   /**
    * Gets the recommended disk size for a new VM of this guest, measured in
    * megabytes.
    *
    * @return the recommended disk size for a new VM of this guest. Units are
    *         MB.
    */
   @versionClass(version2.class)
   int getRecommendedDiskSizeMB();

   /**
    * Sets the recommended disk size for a new VM of this guest, measured in
    * megabytes.
    *
    * @param recommendedDiskSizeMB the recommended disk size for a new VM of
    *                              this guest. Units are MB.
    */
   @versionClass(version2.class)
   void setRecommendedDiskSizeMB(int recommendedDiskSizeMB);

   // Marked optional, so a descriptor may carry no CD-ROM recommendation and callers must handle
   // null. This differs from getRecommendedDiskController, which has no optional marker. Its tag
   // is version9 while the disk accessors around it are tagged version2. Its slot in
   // propertyOrder, between recommendedDiskSizeMB and supportedEthernetCard, matches where this
   // pair is declared.
   @optional
   @versionClass(version9.class)
   TypeName getRecommendedCdromController();

   // Accepts null because the property is optional, which leaves the descriptor without a
   // recommended CD-ROM controller.
   @optional
   @versionClass(version9.class)
   void setRecommendedCdromController(TypeName recommendedCdromController);

   /**
    * Gets the list of Ethernet adapter types that this guest supports.
    *
    * @return the list of Ethernet adapter types that this guest supports.
    */
   @list
   @versionClass(version2.class)
   TypeName[] getSupportedEthernetCard();

   /**
    * Sets the list of Ethernet adapter types that this guest supports.
    *
    * @param supportedEthernetCard the list of Ethernet adapter types that this
    *                              guest supports.
    */
   @list
   @versionClass(version2.class)
   void setSupportedEthernetCard(TypeName[] supportedEthernetCard);

   /**
    * Gets the recommended Ethernet adapter for this guest.
    *
    * @return the recommended Ethernet adapter type for this guest.
    */
   @optional
   @versionClass(version2.class)
   TypeName getRecommendedEthernetCard();

   /**
    * Sets the recommended Ethernet adapter for this guest.
    *
    * @param recommendedEthernetCard the recommended Ethernet adapter type for
    *                                this guest.
    */
   @optional
   @versionClass(version2.class)
   void setRecommendedEthernetCard(TypeName recommendedEthernetCard);

   /**
    * Gets a flag that indicates if the guest supports a slave disk mode.
    *
    * @return a flag that indicates if the guest supports a slave disk mode.
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   Boolean isSupportsSlaveDisk();

   /**
    * Gets a flag that indicates if the guest supports a slave disk mode.
    *
    * @return a flag that indicates if the guest supports a slave disk mode.
    */
   @optional
   @versionClass(version2.class)
   Boolean getSupportsSlaveDisk();

   /**
    * Sets a flag that indicates if the guest supports a slave disk mode.
    *
    * @param supportsSlaveDisk a flag that indicates if the guest supports a
    *                          slave disk mode.
    */
   @optional
   @versionClass(version2.class)
   void setSupportsSlaveDisk(Boolean supportsSlaveDisk);

   /**
    * Gets what CPUID bits to hide or show.
    *
    * @return what CPUID bits to hide or show.
    */
   @list
   @optional
   @versionClass(version2.class)
   CpuIdInfo[] getCpuFeatureMask();

   /**
    * Sets what CPUID bits to hide or show.
    *
    * @param cpuFeatureMask what CPUID bits to hide or show.
    */
   @list
   @optional
   @versionClass(version2.class)
   void setCpuFeatureMask(CpuIdInfo[] cpuFeatureMask);

   /**
    * Gets if the system management controller emulation is required for the
    * guest.
    *
    * @return if the system management controller emulation is required for the
    *         guest.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isSmcRequired();

   /**
    * Gets if the system management controller emulation is required for the
    * guest.
    *
    * @return if the system management controller emulation is required for the
    *         guest.
    */
   @optional
   @versionClass(version7.class)
   Boolean getSmcRequired();

   /**
    * Sets if the system management controller emulation is required for the
    * guest.
    *
    * @param smcRequired if the system management controller emulation is
    *                    required for the guest.
    */
   @optional
   @versionClass(version7.class)
   void setSmcRequired(Boolean smcRequired);

   /**
    * Gets whether this guest supports Wake-on-LAN.
    *
    * @return whether this guest supports Wake-on-LAN.
    */
   @versionClass(version2.class)
   boolean isSupportsWakeOnLan();

   /**
    * Sets whether this guest supports Wake-on-LAN.
    *
    * @param supportsWakeOnLan whether this guest supports Wake-on-LAN.
    */
   @versionClass(version2.class)
   void setSupportsWakeOnLan(boolean supportsWakeOnLan);

   /**
    * Gets whether this guest supports VMware Virtual Machine Interface (VMI).
    *
    * @return whether this guest supports VMware Virtual Machine Interface (VMI).
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   Boolean isSupportsVMI();

   /**
    * Gets whether this guest supports VMware Virtual Machine Interface (VMI).
    *
    * @return whether this guest supports VMware Virtual Machine Interface (VMI).
    */
   @optional
   @versionClass(version4.class)
   Boolean getSupportsVMI();

   /**
    * Sets whether this guest supports VMware Virtual Machine Interface (VMI).
    *
    * @param supportsVMI whether this guest supports VMware Virtual Machine
    *                    Interface (VMI).
    */
   @optional
   @versionClass(version4.class)
   void setSupportsVMI(Boolean supportsVMI);

   /**
    * Gets whether this guest supports memory hot add.
    *
    * @return whether this guest supports memory hot add.
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   Boolean isSupportsMemoryHotAdd();

   /**
    * Gets whether this guest supports memory hot add.
    *
    * @return whether this guest supports memory hot add.
    */
   @optional
   @versionClass(version4.class)
   Boolean getSupportsMemoryHotAdd();

   /**
    * Sets whether this guest supports memory hot add.
    *
    * @param supportsMemoryHotAdd whether this guest supports memory hot add.
    */
   @optional
   @versionClass(version4.class)
   void setSupportsMemoryHotAdd(Boolean supportsMemoryHotAdd);

   /**
    * Gets whether this guest supports cpu hot add.
    *
    * @return whether this guest supports cpu hot add.
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   Boolean isSupportsCpuHotAdd();

   /**
    * Gets whether this guest supports cpu hot add.
    *
    * @return whether this guest supports cpu hot add.
    */
   @optional
   @versionClass(version4.class)
   Boolean getSupportsCpuHotAdd();

   /**
    * Sets whether this guest supports cpu hot add.
    *
    * @param supportsCpuHotAdd whether this guest supports cpu hot add.
    */
   @optional
   @versionClass(version4.class)
   void setSupportsCpuHotAdd(Boolean supportsCpuHotAdd);

   /**
    * Gets whether this guest supports cpu hot remove.
    *
    * @return whether this guest supports cpu hot remove.
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   Boolean isSupportsCpuHotRemove();

   /**
    * Gets whether this guest supports cpu hot remove.
    *
    * @return whether this guest supports cpu hot remove.
    */
   @optional
   @versionClass(version4.class)
   Boolean getSupportsCpuHotRemove();

   /**
    * Sets whether this guest supports cpu hot remove.
    *
    * @param supportsCpuHotRemove whether this guest supports cpu hot remove.
    */
   @optional
   @versionClass(version4.class)
   void setSupportsCpuHotRemove(Boolean supportsCpuHotRemove);

   /**
    * Gets the list of firmware types supported by this guest.
    *
    * @return the list of firmware types supported by this guest.
    */
   @map
   @optional
   @versionClass(version7.class)
   String[] getSupportedFirmware();

   /**
    * Sets the list of firmware types supported by this guest.
    *
    * @param supportedFirmware the list of firmware types supported by this
    *                          guest.
    */
   @map
   @optional
   @versionClass(version7.class)
   void setSupportedFirmware(String[] supportedFirmware);

   /**
    * Gets the firmware type recommended for this guest OS.
    *
    * @return the firmware type recommended for this guest OS.
    */
   @optional
   @versionClass(version7.class)
   String getRecommendedFirmware();

   /**
    * Sets the firmware type recommended for this guest OS.
    *
    * @param recommendedFirmware the firmware type recommended for this guest
    *                            OS.
    */
   @optional
   @versionClass(version7.class)
   void setRecommendedFirmware(String recommendedFirmware);

   /**
    * Gets a list of USB controllers that guest supports.
    *
    * @return a list of USB controllers that guest supports.
    */
   @list
   @optional
   @versionClass(version7.class)
   TypeName[] getSupportedUSBControllerList();

   /**
    * Sets a list of USB controllers that guest supports.
    *
    * @param supportedUSBControllerList a list of USB controllers that guest
    *                                   supports.
    */
   @list
   @optional
   @versionClass(version7.class)
   void setSupportedUSBControllerList(TypeName[] supportedUSBControllerList);

   /**
    * Gets the USB controller recommended for this guest.
    *
    * @return the USB controller type recommended for this guest.
    */
   @optional
   @versionClass(version7.class)
   TypeName getRecommendedUSBController();

   /**
    * Sets the USB controller recommended for this guest.
    *
    * @param recommendedUSBController the USB controller type recommended for
    *                                 this guest.
    */
   @optional
   @versionClass(version7.class)
   void setRecommendedUSBController(TypeName recommendedUSBController);

   /**
    * Gets whether this guest supports the 3D feature.
    *
    * @return whether this guest supports the 3D feature.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isSupports3D();

   /**
    * Gets whether this guest supports the 3D feature.
    *
    * @return whether this guest supports the 3D feature.
    */
   @optional
   @versionClass(version7.class)
   Boolean getSupports3D();

   /**
    * Sets whether this guest supports the 3D feature.
    *
    * @param supports3D whether this guest supports the 3D feature.
    */
   @optional
   @versionClass(version7.class)
   void setSupports3D(Boolean supports3D);

   /**
    * Gets whether this guest OS is recommended to have 3D enabled.
    *
    * @return whether this guest OS is recommended to have 3D enabled.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   Boolean isRecommended3D();

   /**
    * Gets whether this guest OS is recommended to have 3D enabled.
    *
    * @return whether this guest OS is recommended to have 3D enabled.
    */
   @optional
   @versionClass(version8.class)
   Boolean getRecommended3D();

   /**
    * Sets whether this guest OS is recommended to have 3D enabled.
    *
    * @param recommended3D whether this guest OS is recommended to have 3D
    *                      enabled.
    */
   @optional
   @versionClass(version8.class)
   void setRecommended3D(Boolean recommended3D);

   /**
    * Gets whether this guest is recommended to have the system management
    * controller emulation.
    *
    * @return whether this guest is recommended to have the system management
    *         controller emulation.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isSmcRecommended();

   /**
    * Gets whether this guest is recommended to have the system management
    * controller emulation.
    *
    * @return whether this guest is recommended to have the system management
    *         controller emulation.
    */
   @optional
   @versionClass(version7.class)
   Boolean getSmcRecommended();

   /**
    * Sets whether this guest is recommended to have the system management
    * controller emulation.
    *
    * @param smcRecommended whether this guest is recommended to have the
    *                       system management controller emulation.
    */
   @optional
   @versionClass(version7.class)
   void setSmcRecommended(Boolean smcRecommended);

   /**
    * Gets whether this guest should use the ich7m chipset.
    *
    * @return whether this guest should use the ich7m chipset.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isIch7mRecommended();

   /**
    * Gets whether this guest should use the ich7m chipset.
    *
    * @return whether this guest should use the ich7m chipset.
    */
   @optional
   @versionClass(version7.class)
   Boolean getIch7mRecommended();

   /**
    * Sets whether this guest should use the ich7m chipset.
    *
    * @param ich7mRecommended whether this guest should use the ich7m chipset.
    */
   @optional
   @versionClass(version7.class)
   void setIch7mRecommended(Boolean ich7mRecommended);

   /**
    * Gets whether USB is recommended for this guest.
    *
    * @return whether USB is recommended for this guest.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isUsbRecommended();

   /**
    * Gets whether USB is recommended for this guest.
    *
    * @return whether USB is recommended for this guest.
    */
   @optional
   @versionClass(version7.class)
   Boolean getUsbRecommended();

   /**
    * Sets whether USB is recommended for this guest.
    *
    * @param usbRecommended whether USB is recommended for this guest.
    */
   @optional
   @versionClass(version7.class)
   void setUsbRecommended(Boolean usbRecommended);

   /**
    * Gets the support level for this guest OS.
    *
    * @return the support level for this guest OS, one of the
    *         {@link SupportLevel} values.
    */
   @optional
   @versionClass(version7.class)
   String getSupportLevel();

   /**
    * Sets the support level for this guest OS.
    *
    * @param supportLevel the support level for this guest OS, one of the
    *                     {@link SupportLevel} values.
    */
   @optional
   @versionClass(version7.class)
   void setSupportLevel(String supportLevel);

   /**
    * Gets whether this guest allows VM creation.
    *
    * @return whether this guest allows VM creation.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isSupportedForCreate();

   /**
    * Gets whether this guest allows VM creation.
    *
    * @return whether this guest allows VM creation.
    */
   @optional
   @versionClass(version7.class)
   Boolean getSupportedForCreate();

   /**
    * Sets whether this guest allows VM creation.
    *
    * @param supportedForCreate whether this guest allows VM creation.
    */
   @optional
   @versionClass(version7.class)
   void setSupportedForCreate(Boolean supportedForCreate);

   /**
    * Gets the range of supported VRAM sizes for this guest.
    *
    * @return the range of supported VRAM sizes (in KB) for this guest.
    */
   @optional
   @versionClass(version7.class)
   IntOption getVRAMSizeInKB();

   /**
    * Sets the range of supported VRAM sizes for this guest.
    *
    * @param VRAMSizeInKB the range of supported VRAM sizes (in KB) for this
    *                     guest.
    */
   @optional
   @versionClass(version7.class)
   void setVRAMSizeInKB(IntOption VRAMSizeInKB);

   /**
    * Gets the number of supported floppy devices.
    *
    * @return the number of supported floppy devices.
    */
   @optional
   @versionClass(version10.class)
   Integer getNumSupportedFloppyDevices();

   /**
    * Sets the number of supported floppy devices.
    *
    * @param numSupportedFloppyDevices the number of supported floppy devices.
    */
   @optional
   @versionClass(version10.class)
   void setNumSupportedFloppyDevices(Integer numSupportedFloppyDevices);

   /**
    * Gets the list of Ethernet adapter types that this guest supports
    * wake-on-LAN from.
    *
    * @return the list of Ethernet adapter types that this guest supports
    *         wake-on-LAN from.
    */
   @list
   @optional
   @versionClass(version10.class)
   TypeName[] getWakeOnLanEthernetCard();

   /**
    * Sets the list of Ethernet adapter types that this guest supports
    * wake-on-LAN from.
    *
    * @param wakeOnLanEthernetCard the list of Ethernet adapter types that this
    *                              guest supports wake-on-LAN from.
    */
   @list
   @optional
   @versionClass(version10.class)
   void setWakeOnLanEthernetCard(TypeName[] wakeOnLanEthernetCard);

   /**
    * Gets whether this guest supports booting from a disk attached to a PVSCSI
    * controller.
    *
    * @return whether this guest supports booting from a disk attached to a
    *         PVSCSI controller.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isSupportsPvscsiControllerForBoot();

   /**
    * Gets whether this guest supports booting from a disk attached to a PVSCSI
    * controller.
    *
    * @return whether this guest supports booting from a disk attached to a
    *         PVSCSI controller.
    */
   @optional
   @versionClass(version10.class)
   Boolean getSupportsPvscsiControllerForBoot();

   /**
    * Sets whether this guest supports booting from a disk attached to a PVSCSI
    * controller.
    *
    * @param supportsPvscsiControllerForBoot whether this guest supports booting
    *                                        from a disk attached to a PVSCSI
    *                                        controller.
    */
   @optional
   @versionClass(version10.class)
   void setSupportsPvscsiControllerForBoot(Boolean supportsPvscsiControllerForBoot);

   /**
    * Gets whether disk UUIDs are enabled for this guest.
    *
    * @return whether disk UUIDs are enabled for this guest.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isDiskUuidEnabled();

   /**
    * Gets whether disk UUIDs are enabled for this guest.
    *
    * @return whether disk UUIDs are enabled for this guest.
    */
   @optional
   @versionClass(version10.class)
   Boolean getDiskUuidEnabled();

   /**
    * Sets whether disk UUIDs are enabled for this guest.
    *
    * @param diskUuidEnabled whether disk UUIDs are enabled for this guest.
    */
   @optional
   @versionClass(version10.class)
   void setDiskUuidEnabled(Boolean diskUuidEnabled);

   /**
    * Gets whether this guest supports hot plug pci.
    *
    * @return whether this guest supports hot plug pci.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isSupportsHotPlugPCI();

   /**
    * Gets whether this guest supports hot plug pci.
    *
    * @return whether this guest supports hot plug pci.
    */
   @optional
   @versionClass(version10.class)
   Boolean getSupportsHotPlugPCI();

   /**
    * Sets whether this guest supports hot plug pci.
    *
    * @param supportsHotPlugPCI whether this guest supports hot plug pci.
    */
   @optional
   @versionClass(version10.class)
   void setSupportsHotPlugPCI(Boolean supportsHotPlugPCI);

   /**
    * Gets whether this guest supports secure boot.
    *
    * @return whether this guest supports secure boot.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   Boolean isSupportsSecureBoot();

   /**
    * Gets whether this guest supports secure boot.
    *
    * @return whether this guest supports secure boot.
    */
   @optional
   @versionClass(version11.class)
   Boolean getSupportsSecureBoot();

   /**
    * Sets whether this guest supports secure boot.
    *
    * @param supportsSecureBoot whether this guest supports secure boot.
    */
   @optional
   @versionClass(version11.class)
   void setSupportsSecureBoot(Boolean supportsSecureBoot);

   /**
    * Gets whether this guest enables secure boot by default.
    *
    * @return whether this guest enables secure boot by default.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   Boolean isDefaultSecureBoot();

   /**
    * Gets whether this guest enables secure boot by default.
    *
    * @return whether this guest enables secure boot by default.
    */
   @optional
   @versionClass(version11.class)
   Boolean getDefaultSecureBoot();

   /**
    * Sets whether this guest enables secure boot by default.
    *
    * @param defaultSecureBoot whether this guest enables secure boot by
    *                          default.
    */
   @optional
   @versionClass(version11.class)
   void setDefaultSecureBoot(Boolean defaultSecureBoot);

   /**
    * Gets whether this guest supports persistent memory.
    *
    * @return whether this guest supports persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   @Deprecated
   Boolean isPersistentMemorySupported();

   /**
    * Gets whether this guest supports persistent memory.
    *
    * @return whether this guest supports persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   Boolean getPersistentMemorySupported();

   /**
    * Sets whether this guest supports persistent memory.
    *
    * @param persistentMemorySupported whether this guest supports persistent
    *                                  memory.
    */
   @optional
   @versionClass(unstable.class)
   void setPersistentMemorySupported(Boolean persistentMemorySupported);

   /**
    * Gets the minimum persistent memory size in MB supported by this guest.
    *
    * @return the minimum persistent memory size in MB supported by this guest.
    */
   @optional
   @versionClass(unstable.class)
   Long getSupportedMinPersistentMemoryMB();

   /**
    * Sets the minimum persistent memory size in MB supported by this guest.
    *
    * @param supportedMinPersistentMemoryMB the minimum persistent memory size
    *                                       in MB supported by this guest.
    */
   @optional
   @versionClass(unstable.class)
   void setSupportedMinPersistentMemoryMB(Long supportedMinPersistentMemoryMB);

   /**
    * Gets the maximum persistent memory size in MB supported by this guest.
    *
    * @return the maximum persistent memory size in MB supported by this guest.
    */
   @optional
   @versionClass(unstable.class)
   Long getSupportedMaxPersistentMemoryMB();

   /**
    * Sets the maximum persistent memory size in MB supported by this guest.
    *
    * @param supportedMaxPersistentMemoryMB the maximum persistent memory size
    *                                       in MB supported by this guest.
    */
   @optional
   @versionClass(unstable.class)
   void setSupportedMaxPersistentMemoryMB(Long supportedMaxPersistentMemoryMB);

   /**
    * Gets the recommended persistent memory size in MB for this guest.
    *
    * @return the recommended persistent memory size in MB for this guest.
    */
   @optional
   @versionClass(unstable.class)
   Long getRecommendedPersistentMemoryMB();

   /**
    * Sets the recommended persistent memory size in MB for this guest.
    *
    * @param recommendedPersistentMemoryMB the recommended persistent memory
    *                                      size in MB for this guest.
    */
   @optional
   @versionClass(unstable.class)
   void setRecommendedPersistentMemoryMB(Long recommendedPersistentMemoryMB);

   /**
    * Gets whether this guest supports hot adding persistent memory.
    *
    * @return whether this guest supports hot adding persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   @Deprecated
   Boolean isPersistentMemoryHotAddSupported();

   /**
    * Gets whether this guest supports hot adding persistent memory.
    *
    * @return whether this guest supports hot adding persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   Boolean getPersistentMemoryHotAddSupported();

   /**
    * Sets whether this guest supports hot adding persistent memory.
    *
    * @param persistentMemoryHotAddSupported whether this guest supports hot
    *                                        adding persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   void setPersistentMemoryHotAddSupported(Boolean persistentMemoryHotAddSupported);

   /**
    * Gets whether this guest supports hot removing persistent memory.
    *
    * @return whether this guest supports hot removing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   @Deprecated
   Boolean isPersistentMemoryHotRemoveSupported();

   /**
    * Gets whether this guest supports hot removing persistent memory.
    *
    * @return whether this guest supports hot removing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   Boolean getPersistentMemoryHotRemoveSupported();

   /**
    * Sets whether this guest supports hot removing persistent memory.
    *
    * @param persistentMemoryHotRemoveSupported whether this guest supports hot
    *                                           removing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   void setPersistentMemoryHotRemoveSupported(Boolean persistentMemoryHotRemoveSupported);

   /**
    * Gets whether this guest supports cold growing persistent memory.
    *
    * @return whether this guest supports cold growing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   @Deprecated
   Boolean isPersistentMemoryColdGrowthSupported();

   /**
    * Gets whether this guest supports cold growing persistent memory.
    *
    * @return whether this guest supports cold growing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   Boolean getPersistentMemoryColdGrowthSupported();

   /**
    * Sets whether this guest supports cold growing persistent memory.
    *
    * @param persistentMemoryColdGrowthSupported whether this guest supports
    *                                            cold growing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   void setPersistentMemoryColdGrowthSupported(Boolean persistentMemoryColdGrowthSupported);

   /**
    * Gets the granularity in MB for persistent memory cold growing.
    *
    * @return the granularity in MB for persistent memory cold growing.
    */
   @optional
   @versionClass(unstable.class)
   Long getPersistentMemoryColdGrowthGranularityMB();

   /**
    * Sets the granularity in MB for persistent memory cold growing.
    *
    * @param persistentMemoryColdGrowthGranularityMB the granularity in MB for
    *                                                persistent memory cold
    *                                                growing.
    */
   @optional
   @versionClass(unstable.class)
   void setPersistentMemoryColdGrowthGranularityMB(Long persistentMemoryColdGrowthGranularityMB);

   /**
    * Gets whether this guest supports hot growing persistent memory.
    *
    * @return whether this guest supports hot growing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   @Deprecated
   Boolean isPersistentMemoryHotGrowthSupported();

   /**
    * Gets whether this guest supports hot growing persistent memory.
    *
    * @return whether this guest supports hot growing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   Boolean getPersistentMemoryHotGrowthSupported();

   /**
    * Sets whether this guest supports hot growing persistent memory.
    *
    * @param persistentMemoryHotGrowthSupported whether this guest supports hot
    *                                           growing persistent memory.
    */
   @optional
   @versionClass(unstable.class)
   void setPersistentMemoryHotGrowthSupported(Boolean persistentMemoryHotGrowthSupported);

   /**
    * Gets the granularity in MB for persistent memory hot growing.
    *
    * @return the granularity in MB for persistent memory hot growing.
    */
   @optional
   @versionClass(unstable.class)
   Long getPersistentMemoryHotGrowthGranularityMB();

   /**
    * Sets the granularity in MB for persistent memory hot growing.
    *
    * @param persistentMemoryHotGrowthGranularityMB the granularity in MB for
    *                                               persistent memory hot
    *                                               growing.
    */
   @optional
   @versionClass(unstable.class)
   void setPersistentMemoryHotGrowthGranularityMB(Long persistentMemoryHotGrowthGranularityMB);

   // These are the values for the String-typed family property, carried under the wire name
   // VirtualMachineGuestOsFamily. getFamily returns a plain String, so GuestOsFamily.valueOf
   // throws IllegalArgumentException for text not listed here and NullPointerException for null.
   // Code converting the property has to expect both.
   @versionClass(version2.class)
   @wsdlName("VirtualMachineGuestOsFamily")
   enum GuestOsFamily {
      /**
       * Each constant name is the exact text the family property carries, so spelling and case
       * must stay as they are; valueOf is case-sensitive. Declaration order fixes ordinal(), so
       * inserting a constant ahead of others shifts every later ordinal.
       */
      windowsGuest, linuxGuest, netwareGuest, solarisGuest, darwinGuestFamily, /** Other OS Guest */
      /**
       * The Family suffix here and on darwinGuestFamily keeps these names apart from the
       * identifier constants otherGuest and darwinGuest. No name in this enum is also a
       * GuestOsIdentifier name, and the reverse holds too. A family string therefore never
       * converts into an identifier through valueOf, even where the names look close.
       */
      otherGuestFamily;

   }

   // These are the values for the String-typed id property, carried under the wire name
   // VirtualMachineGuestOsIdentifier. Each name is the exact text the id holds, so underscores,
   // digits and case must stay as they are. valueOf on unlisted text throws
   // IllegalArgumentException.
   @versionClass(version2.class)
   @wsdlName("VirtualMachineGuestOsIdentifier")
   enum GuestOsIdentifier {
      /**
       * Order here only groups related names. Nothing in the type sorts or ranks them, so
       * ordinal() and compareTo give no meaningful ordering of guests. Inserting a constant
       * mid-list renumbers every ordinal after it.
       */
      dosGuest, win31Guest, win95Guest, win98Guest, winMeGuest, winNTGuest, win2000ProGuest, win2000ServGuest, win2000AdvServGuest,
      /**
       * The 64 marker is not placed the same way everywhere. winXPPro64Guest joins it before Guest
       * with no underscore, while windows7_64Guest on a later line uses an underscore. One
       * identifier cannot be built from another by editing the string; look each pair up by its
       * exact name.
       */
      winXPHomeGuest, winXPProGuest, winXPPro64Guest, winNetWebGuest, winNetStandardGuest, winNetEnterpriseGuest,
      winNetDatacenterGuest, winNetBusinessGuest, winNetStandard64Guest, winNetEnterprise64Guest, winLonghornGuest, winLonghorn64Guest,
      /**
       * windows7Server64Guest, windows8Server64Guest and windows9Server64Guest have no counterpart
       * without 64. A lookup from one of these to a plain form finds nothing.
       */
      winNetDatacenter64Guest, winVistaGuest, winVista64Guest, windows7Guest, windows7_64Guest, windows7Server64Guest, windows8Guest,
      /**
       * windowsHyperVGuest has no 64 counterpart. freebsd64Guest joins 64 directly, unlike most
       * rhel entries that follow.
       */
      windows8_64Guest, windows8Server64Guest, windows9Guest, windows9_64Guest, windows9Server64Guest, windowsHyperVGuest, freebsdGuest,
      /**
       * redhatGuest and rhel2Guest stand alone. From rhel3 onward each comes as a pair such as
       * rhel5Guest and rhel5_64Guest.
       */
      freebsd64Guest, redhatGuest, rhel2Guest, rhel3Guest, rhel3_64Guest, rhel4Guest, rhel4_64Guest, rhel5Guest, rhel5_64Guest,
      /**
       * centosGuest pairs with centos64Guest, with no underscore, yet centos6Guest pairs with
       * centos6_64Guest. Given centosGuest, inserting _64 would yield centos_64Guest, which is not
       * a constant here, so valueOf on that text throws IllegalArgumentException.
       */
      rhel6Guest, rhel6_64Guest, rhel7Guest, rhel7_64Guest, centosGuest, centos64Guest, centos6Guest, centos6_64Guest, centos7Guest,
      /**
       * oracleLinux follows the same split as centos: oracleLinux64Guest has no underscore, but
       * oracleLinux6_64Guest and oracleLinux7_64Guest do.
       */
      centos7_64Guest, oracleLinuxGuest, oracleLinux64Guest, oracleLinux6Guest, oracleLinux6_64Guest, oracleLinux7Guest,
      /**
       * suse64Guest and sles64Guest have no underscore, while sles10_64Guest onward use one.
       */
      oracleLinux7_64Guest, suseGuest, suse64Guest, slesGuest, sles64Guest, sles10Guest, sles10_64Guest, sles11Guest, sles11_64Guest,
      /**
       * mandrakeGuest has no 64 partner while mandrivaGuest does. nld9Guest, oesGuest and
       * sjdsGuest also stand alone.
       */
      sles12Guest, sles12_64Guest, nld9Guest, oesGuest, sjdsGuest, mandrakeGuest, mandrivaGuest, mandriva64Guest, turboLinuxGuest,
      /**
       * ubuntu pairs as ubuntu64Guest, but the debian entries use the underscore form from
       * debian4_64Guest through debian10_64Guest.
       */
      turboLinux64Guest, ubuntuGuest, ubuntu64Guest, debian4Guest, debian4_64Guest, debian5Guest, debian5_64Guest, debian6Guest,
      debian6_64Guest, debian7Guest, debian7_64Guest, debian8Guest, debian8_64Guest, debian9Guest, debian9_64Guest, debian10Guest,
      /**
       * asianux5_64Guest and asianux7_64Guest exist only in the 64 form, unlike asianux3 and
       * asianux4. No plain asianux5 or asianux7 constant exists.
       */
      debian10_64Guest, asianux3Guest, asianux3_64Guest, asianux4Guest, asianux4_64Guest, asianux5_64Guest, asianux7_64Guest,
      /**
       * The two entries before other24xLinuxGuest exist only in a 64 form.
       */
      opensuseGuest, opensuse64Guest, fedoraGuest, fedora64Guest, coreos64Guest, vmwarePhoton64Guest, other24xLinuxGuest,
      /**
       * genericLinuxGuest has no 64 partner. The plain other*Linux entries come first and their 64
       * forms after, so the pairs do not sit side by side.
       */
      other26xLinuxGuest, otherLinuxGuest, other3xLinuxGuest, genericLinuxGuest, other24xLinux64Guest, other26xLinux64Guest,
      other3xLinux64Guest, otherLinux64Guest, solaris6Guest, solaris7Guest, solaris8Guest, solaris9Guest, solaris10Guest,
      /**
       * solaris6 to solaris9 have no 64 partner, and solaris11 exists only as solaris11_64Guest.
       */
      solaris10_64Guest, solaris11_64Guest, os2Guest, eComStationGuest, eComStation2Guest, netware4Guest, netware5Guest, netware6Guest,
      /**
       * darwin64Guest has no underscore, while darwin10_64Guest and darwin11_64Guest have one.
       */
      openServer5Guest, openServer6Guest, unixWare7Guest, darwinGuest, darwin64Guest, darwin10Guest, darwin10_64Guest, darwin11Guest,
      /**
       * darwin12 through darwin16 exist only in the _64 form. The vmkernel entries, continuing
       * onto the next line, have no 64 forms.
       */
      darwin11_64Guest, darwin12_64Guest, darwin13_64Guest, darwin14_64Guest, darwin15_64Guest, darwin16_64Guest, vmkernelGuest, vmkernel5Guest,
      /**
       * otherGuest64 is the only constant with 64 after Guest rather than before it. A test for
       * the text 64Guest misses it, and a test for names ending in Guest leaves it out.
       */
      vmkernel6Guest, vmkernel65Guest, otherGuest, otherGuest64;

   }

   // Shares the version7 tag with supportedFirmware and recommendedFirmware, which hold firmware
   // types as plain strings. Nothing in this interface ties those strings to these constants, so
   // the setters accept any text. Converting with valueOf throws IllegalArgumentException for
   // anything not listed here.
   @versionClass(version7.class)
   @wsdlName("GuestOsDescriptorFirmwareType")
   enum FirmwareType {
      /**
       * Lower-case names are matched exactly; valueOf is case-sensitive, so the text EFI does not
       * match efi. supportedFirmware is a String array rather than an array of this enum, so each
       * entry needs its own conversion.
       */
      bios, efi, csm;

   }

   // These are the values for the String-typed supportLevel property, carried under the wire name
   // GuestOsDescriptorSupportLevel. The property is optional, so a descriptor may carry no level
   // at all, which is not the same as the constant unsupported.
   @versionClass(version7.class)
   @wsdlName("GuestOsDescriptorSupportLevel")
   enum SupportLevel {
      /**
       * Declaration order is not a ranking: supported sits between terminated and unsupported.
       * ordinal() and compareTo reflect only this order, and inserting a constant shifts the
       * ordinals of all that follow, so levels are compared by name. techPreview is camel case and
       * matches only with that exact spelling.
       */
      experimental, legacy, terminated, supported, unsupported, deprecated, techPreview;

   }
}
