package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.option.IntOption;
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
 * This data object type describes what guest operating systems can be selected
 * for the virtual machine.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("GuestOsDescriptor")
@data
@propertyOrder( { "id", "family", "fullName", "supportedMaxCPUs",
      "numSupportedPhysicalSockets", "numSupportedCoresPerSocket",
      "supportedMinMemMB", "supportedMaxMemMB", "recommendedMemMB",
      "recommendedColorDepth", "supportedDiskControllerList",
      "recommendedSCSIController", "recommendedDiskController",
      "supportedNumDisks", "recommendedDiskSizeMB", "supportedEthernetCard",
      "recommendedEthernetCard", "supportsSlaveDisk", "cpuFeatureMask",
      "smcRequired", "supportsWakeOnLan", "supportsVMI", "supportsMemoryHotAdd",
      "supportsCpuHotAdd", "supportsCpuHotRemove", "supportedFirmware",
      "recommendedFirmware", "supportedUSBControllerList",
      "recommendedUSBController", "supports3D", "recommended3D",
      "smcRecommended", "ich7mRecommended", "usbRecommended", "supportLevel",
      "supportedForCreate", "vRAMSizeInKB", })
public class GuestOsDescriptor extends DynamicDataImpl {
   // The stream UID is fixed, so adding fields keeps older serialized instances readable. Changing
   // this number makes Java serialization reject them with an InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * This enumerated type defines the support level of guest operating systems.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("GuestOsDescriptorSupportLevel")
   public enum SupportLevel {
      /**
       * The guest operating system is experimental.
       */
      experimental,
      /**
       * The guest operating system is legacy.
       */
      legacy,
      /**
       * The guest operating system is terminated.
       */
      terminated,
      /**
       * The guest operating system is supported.
       */
      supported,
      /**
       * The guest operating system is unsupported.
       */
      unsupported,
      /**
       * The guest operating system is deprecated.
       */
      deprecated,
      /**
       * The guest operating system is supported and is considered a technical preview.
       */
      techPreview,
   }

   /**
    * Enumeration of firmware types. The guest operating systems can support
    * multiple firmware types.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("GuestOsDescriptorFirmwareType")
   public enum FirmwareType {
      /**
       * BIOS firmware type.
       */
      bios,
      /**
       * EFI firmware type.
       */
      efi,
   }

   /**
    * Enumeration of supported guest operating systems.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualMachineGuestOsIdentifier")
   public enum GuestOsIdentifier {
      /**
       * Microsoft MS-DOS.
       */
      dosGuest,
      /**
       * Microsoft Windows 3.1.
       */
      win31Guest,
      /**
       * Microsoft Windows 95.
       */
      win95Guest,
      /**
       * Microsoft Windows 98.
       */
      win98Guest,
      /**
       * Microsoft Windows Millennium Edition.
       */
      winMeGuest,
      /**
       * Microsoft Windows NT 4.
       */
      winNTGuest,
      /**
       * Microsoft Windows 2000 Professional.
       */
      win2000ProGuest,
      /**
       * Microsoft Windows 2000 Server.
       */
      win2000ServGuest,
      /**
       * Microsoft Windows 2000 Advanced Server.
       */
      win2000AdvServGuest,
      /**
       * Microsoft Windows XP Home Edition.
       */
      winXPHomeGuest,
      /**
       * Microsoft Windows XP Professional.
       */
      winXPProGuest,
      /**
       * Microsoft Windows XP Professional (64-bit x86).
       */
      winXPPro64Guest,
      /**
       * Microsoft Windows Web Server 2003.
       */
      winNetWebGuest,
      /**
       * Microsoft Windows Server 2003, Standard Edition (32-bit x86).
       */
      winNetStandardGuest,
      /**
       * Microsoft Windows Server 2003, Enterprise Edition (32-bit x86).
       */
      winNetEnterpriseGuest,
      /**
       * Microsoft Windows Server 2003, Datacenter Edition (32-bit x86).
       */
      winNetDatacenterGuest,
      /**
       * Microsoft Windows Small Business Server 2003.
       */
      winNetBusinessGuest,
      /**
       * Microsoft Windows Server 2003, Standard Edition (64-bit x86).
       */
      winNetStandard64Guest,
      /**
       * Microsoft Windows Server 2003, Enterprise Edition (64-bit x86).
       */
      winNetEnterprise64Guest,
      /**
       * Microsoft Windows Longhorn.
       */
      winLonghornGuest,
      /**
       * Microsoft Windows Longhorn (64-bit x86).
       */
      winLonghorn64Guest,
      /**
       * Microsoft Windows Server 2003, Datacenter Edition (64-bit x86).
       */
      winNetDatacenter64Guest,
      /**
       * Microsoft Windows Vista.
       */
      winVistaGuest,
      /**
       * Microsoft Windows Vista (64-bit x86).
       */
      winVista64Guest,
      /**
       * Microsoft Windows 7.
       */
      windows7Guest,
      /**
       * Microsoft Windows 7 (64-bit x86).
       */
      windows7_64Guest,
      /**
       * Microsoft Windows Server 2008 R2 (64-bit x86).
       */
      windows7Server64Guest,
      /**
       * Microsoft Windows 8
       */
      windows8Guest,
      /**
       * Microsoft Windows 8 (64-bit)
       */
      windows8_64Guest,
      /**
       * Microsoft Windows Server 2012 (64-bit)
       */
      windows8Server64Guest,
      /**
       * FreeBSD
       */
      freebsdGuest,
      /**
       * FreeBSD x64
       */
      freebsd64Guest,
      /**
       * RedHat Linux 2.1
       */
      redhatGuest,
      /**
       * Red Hat Enterprise Linux 2
       */
      rhel2Guest,
      /**
       * Red Hat Enterprise Linux 3
       */
      rhel3Guest,
      /**
       * Red Hat Enterprise Linux 3 (64 bit)
       */
      rhel3_64Guest,
      /**
       * Red Hat Enterprise Linux 4
       */
      rhel4Guest,
      /**
       * Red Hat Enterprise Linux 4 (64 bit)
       */
      rhel4_64Guest,
      /**
       * Red Hat Enterprise Linux 5
       */
      rhel5Guest,
      /**
       * Red Hat Enterprise Linux 5 (64 bit)
       */
      rhel5_64Guest,
      /**
       * Red Hat Enterprise Linux 6
       */
      rhel6Guest,
      /**
       * Red Hat Enterprise Linux 6 (64 bit)
       */
      rhel6_64Guest,
      /**
       * CentOS Linux (32 bit)
       */
      centosGuest,
      /**
       * CentOS Linux (64 bit)
       */
      centos64Guest,
      /**
       * Oracle Linux (32 bit)
       */
      oracleLinuxGuest,
      /**
       * Oracle Linux (64 bit)
       */
      oracleLinux64Guest,
      /**
       * SuSE Linux
       */
      suseGuest,
      /**
       * SuSE Linux (64 bit)
       */
      suse64Guest,
      /**
       * SUSE Linux Enterprise
       */
      slesGuest,
      /**
       * SUSE Linux Enterprise (64 bit)
       */
      sles64Guest,
      /**
       * SUSE Linux Enterprise 10
       */
      sles10Guest,
      /**
       * SUSE Linux Enterprise 10 (64 bit)
       */
      sles10_64Guest,
      /**
       * SUSE Linux Enterprise 11
       */
      sles11Guest,
      /**
       * SUSE Linux Enterprise 11 (64 bit)
       */
      sles11_64Guest,
      /**
       * Novell Linux Desktop 9
       */
      nld9Guest,
      /**
       * Open Enterprise Server
       */
      oesGuest,
      /**
       * Sun Java Desktop System
       */
      sjdsGuest,
      /**
       * Mandriva Linux
       */
      mandrivaGuest,
      /**
       * Mandriva Linux (64 bit)
       */
      mandriva64Guest,
      /**
       * Turbolinux
       */
      turboLinuxGuest,
      /**
       * Turbolinux (64 bit)
       */
      turboLinux64Guest,
      /**
       * Ubuntu Linux
       */
      ubuntuGuest,
      /**
       * Ubuntu Linux (64 bit)
       */
      ubuntu64Guest,
      /**
       * Debian Linux 4
       */
      debian4Guest,
      /**
       * Debian Linux 4 (64 bit)
       */
      debian4_64Guest,
      /**
       * Debian Linux 5
       */
      debian5Guest,
      /**
       * Debian Linux 5 (64 bit)
       */
      debian5_64Guest,
      /**
       * Debian Linux 6
       */
      debian6Guest,
      /**
       * Debian Linux 6 (64 bit)
       */
      debian6_64Guest,
      /**
       * Asianux Server 3
       */
      asianux3Guest,
      /**
       * Asianux Server 3 (64 bit)
       */
      asianux3_64Guest,
      /**
       * Asianux Server 4
       */
      asianux4Guest,
      /**
       * Asianux Server 4 (64 bit)
       */
      asianux4_64Guest,
      /**
       * OpenSUSE Linux
       */
      opensuseGuest,
      /**
       * OpenSUSE Linux (64 bit)
       */
      opensuse64Guest,
      /**
       * Fedora Linux
       */
      fedoraGuest,
      /**
       * Fedora Linux (64 bit)
       */
      fedora64Guest,
      /**
       * Other Linux 2.4.x kernel
       */
      other24xLinuxGuest,
      /**
       * Other Linux 2.6.x kernel
       */
      other26xLinuxGuest,
      /**
       * Other Linux
       */
      otherLinuxGuest,
      /**
       * Other Linux 2.4.x kernel (64 bit)
       */
      other24xLinux64Guest,
      /**
       * Other Linux 2.6.x kernel (64 bit)
       */
      other26xLinux64Guest,
      /**
       * Other Linux (64 bit)
       */
      otherLinux64Guest,
      /**
       * Sun Solaris 6
       */
      solaris6Guest,
      /**
       * Sun Solaris 7
       */
      solaris7Guest,
      /**
       * Sun Solaris 8
       */
      solaris8Guest,
      /**
       * Sun Solaris 9
       */
      solaris9Guest,
      /**
       * Sun Solaris 10 (32 bit)
       */
      solaris10Guest,
      /**
       * Sun Solaris 10 (64 bit)
       */
      solaris10_64Guest,
      /**
       * Sun Solaris 11 (64 bit)
       */
      solaris11_64Guest,
      /**
       * IBM OS/2
       */
      os2Guest,
      /**
       * IBM eComStation
       */
      eComStationGuest,
      /**
       * IBM eComStation 2
       */
      eComStation2Guest,
      /**
       * Novell Netware 4
       */
      netware4Guest,
      /**
       * Novell Netware 5
       */
      netware5Guest,
      /**
       * Novell Netware 6
       */
      netware6Guest,
      /**
       * SCO OpenServer 5
       */
      openServer5Guest,
      /**
       * SCO OpenServer 6
       */
      openServer6Guest,
      /**
       * SCO UnixWare 7
       */
      unixWare7Guest,
      /**
       * Apple MAC OS
       */
      darwinGuest,
      /**
       * Apple MAC OS (64 bit)
       */
      darwin64Guest,
      /**
       * Apple Mac OS 10
       */
      darwin10Guest,
      /**
       * Apple Mac OS 10 (64 bit)
       */
      darwin10_64Guest,
      /**
       * Apple Mac OS 11
       */
      darwin11Guest,
      /**
       * Apple Mac OS 11 (64 bit)
       */
      darwin11_64Guest,
      /**
       * VMware vmkernel
       */
      vmkernelGuest,
      /**
       * VMware vmkernel 5
       */
      vmkernel5Guest,
      /**
       * Other Operating System
       */
      otherGuest,
      /**
       * Other Operating System (64 bit)
       */
      otherGuest64,
   }

   /**
    * Enumeration of supported guest operating system families.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualMachineGuestOsFamily")
   public enum GuestOsFamily {
      /**
       * Windows family of guest operating systems.
       */
      windowsGuest,
      /**
       * Linux family of guest operating systems.
       */
      linuxGuest,
      /**
       * Netware family of guest operating systems.
       */
      netwareGuest,
      /**
       * Solaris family of guest operating systems.
       */
      solarisGuest,
      /**
       * Darwin family of guest operating systems.
       */
      darwinGuestFamily,
      /**
       * Another family of guest operating systems.
       */
      otherGuestFamily,
   }

   /**
    * A string identifier for each of the supported guest operating systems.
    * For all operating systems, see {@link GuestOsDescriptor.GuestOsIdentifier}.
    */
   public String id;

   /**
    * The operating system family. For a complete list of supported guest
    * operating systems, see the {@link GuestOsDescriptor.GuestOsFamily} enum.
    */
   public String family;

   /**
    * The full name by which a guest operating system is displayed. Note that
    * localized versions are available.
    */
   public String fullName;

   /**
    * The maximum number of virtual processors supported by the operating
    * system.
    */
   public int supportedMaxCPUs;

   /**
    * The number of supported physical sockets.
    */
   public Integer numSupportedPhysicalSockets;

   /**
    * The number of supported cores per socket.
    */
   public Integer numSupportedCoresPerSocket;

   /**
    * The minimum amount of memory supported by the operating system.
    */
   public int supportedMinMemMB;

   /**
    * The maximum amount of memory supported by the operating system.
    */
   public int supportedMaxMemMB;

   /**
    * The recommended amount of memory.
    * 
    * @see #supportedMinMemMB
    * @see #supportedMaxMemMB
    */
   public int recommendedMemMB;

   /**
    * Recommended color depth
    */
   public int recommendedColorDepth;

   /**
    * List of all supported disk controllers.
    */
   public TypeName[] supportedDiskControllerList;

   /**
    * The default SCSI disk controller for this guest os.
    * 
    * @see #supportedDiskControllerList
    */
   public TypeName recommendedSCSIController;

   /**
    * The default disk controller for this guest os. It must be one of the
    * supported disk controllers.
    * 
    * @see #supportedDiskControllerList
    */
   public TypeName recommendedDiskController;

   /**
    * The default maximum number of disks the guest operating system supports.
    */
   public int supportedNumDisks;

   /**
    * The default disk size used by the guest operating system, expressed as
    * MegaBytes.
    */
   public int recommendedDiskSizeMB;

   /**
    * List of all network devices supported by the guest operating system.
    */
   public TypeName[] supportedEthernetCard;

   /**
    * The recommended network device for this guest os.
    * 
    * @see #supportedEthernetCard
    */
   public TypeName recommendedEthernetCard;

   /**
    * Whether the guest operating system supports slave disks.
    */
   public Boolean supportsSlaveDisk;

   /**
    * Cpu feature set description for the guest operating system.
    * 
    * @see com.vmware.vim.binding.vim.host.CpuIdInfo
    */
   public CpuIdInfo[] cpuFeatureMask;

   /**
    * Specifies whether the guest operating system requires use of the system
    * management chip (SMC).
    */
   public Boolean smcRequired;

   /**
    * Whether the guest operating system supports wake on lan.
    */
   public boolean supportsWakeOnLan;

   /**
    * Whether the guest operating system allows the VMI.
    */
   public Boolean supportsVMI;

   /**
    * Whether the guest operating system supports memory hot add.
    */
   public Boolean supportsMemoryHotAdd;

   /**
    * Whether the guest operating system supports adding vCPUs while the virtual
    * machine is powered on.
    */
   public Boolean supportsCpuHotAdd;

   /**
    * Whether the guest operating system supports removing vCPUs while the
    * virtual machine is powered on.
    */
   public Boolean supportsCpuHotRemove;

   /**
    * List of firmware types that can be supported on the guest operating
    * system.
    * 
    * @see GuestOsDescriptor.FirmwareType
    */
   public String[] supportedFirmware;

   /**
    * Recommended firmware type for the guest operating system.
    * 
    * @see GuestOsDescriptor.FirmwareType
    */
   public String recommendedFirmware;

   /**
    * List of all supported USB controllers.
    */
   public TypeName[] supportedUSBControllerList;

   /**
    * The default USB controller for this guest os. It must be one of the
    * supported USB controllers.
    * 
    * @see #supportedUSBControllerList
    */
   public TypeName recommendedUSBController;

   /**
    * True if the virtual machine guest operating system supports 3D.
    */
   public Boolean supports3D;

   /**
    * If 3D is supported, then recommends 3D should be enabled for the virtual
    * machine by default.
    */
   public Boolean recommended3D;

   /**
    * Specifies whether the guest operating system recommends use of the system
    * management chip.
    */
   public Boolean smcRecommended;

   /**
    * Whether to recommend ICH7 chipset based virtual machine hardware.
    */
   public Boolean ich7mRecommended;

   /**
    * Whether to recommend USB for the virtual machine.
    */
   public Boolean usbRecommended;

   /**
    * The level supported for a particular guest operating system. See the
    * {@link GuestOsDescriptor.SupportLevel} enumeration for valid values
    */
   public String supportLevel;

   /**
    * True if the virtual machine guest operating system can be created using
    * the VI API.
    */
   public Boolean supportedForCreate;

   /**
    * Default, min, and max values of VRAM Memory Size per guest OS.
    * 
    * @see com.vmware.vim.binding.vim.option.IntOption
    */
   public IntOption vRAMSizeInKB;

   /**
    * Default constructor for GuestOsDescriptor
    */
   public GuestOsDescriptor() {
   }

   /**
    * Fully initializing constructor for GuestOsDescriptor
    */
   public GuestOsDescriptor(
      String id,
      String family,
      String fullName,
      int supportedMaxCPUs,
      Integer numSupportedPhysicalSockets,
      Integer numSupportedCoresPerSocket,
      int supportedMinMemMB,
      int supportedMaxMemMB,
      int recommendedMemMB,
      int recommendedColorDepth,
      TypeName[] supportedDiskControllerList,
      TypeName recommendedSCSIController,
      TypeName recommendedDiskController,
      int supportedNumDisks,
      int recommendedDiskSizeMB,
      TypeName[] supportedEthernetCard,
      TypeName recommendedEthernetCard,
      Boolean supportsSlaveDisk,
      CpuIdInfo[] cpuFeatureMask,
      Boolean smcRequired,
      boolean supportsWakeOnLan,
      Boolean supportsVMI,
      Boolean supportsMemoryHotAdd,
      Boolean supportsCpuHotAdd,
      Boolean supportsCpuHotRemove,
      String[] supportedFirmware,
      String recommendedFirmware,
      TypeName[] supportedUSBControllerList,
      TypeName recommendedUSBController,
      Boolean supports3D,
      Boolean recommended3D,
      Boolean smcRecommended,
      Boolean ich7mRecommended,
      Boolean usbRecommended,
      String supportLevel,
      Boolean supportedForCreate,
      IntOption vRAMSizeInKB) {
      // The parameters, the assignments below, the fields and toString all follow the order of the
      // @propertyOrder list on the class. A new property should go into the same position in each
      // of them so they stay aligned.
      super();
      // Nothing is validated. Every argument is stored exactly as passed, including null for any
      // reference or wrapper parameter.
      this.id = id;
      this.family = family;
      this.fullName = fullName;
      // The required counts, sizes and the wake-on-LAN flag are primitives. After the no-argument
      // constructor they read 0 or false, which cannot be told apart from a real 0 or false.
      this.supportedMaxCPUs = supportedMaxCPUs;
      // The properties marked @optional on their accessors are held in wrapper or reference types.
      // A null in any of them means the value is absent, not zero or false.
      this.numSupportedPhysicalSockets = numSupportedPhysicalSockets;
      this.numSupportedCoresPerSocket = numSupportedCoresPerSocket;
      this.supportedMinMemMB = supportedMinMemMB;
      // Neither this constructor nor the setters check that supportedMinMemMB is not above
      // supportedMaxMemMB. They also do not check that recommendedMemMB falls between the two, so
      // callers that depend on that ordering must check it themselves.
      this.supportedMaxMemMB = supportedMaxMemMB;
      this.recommendedMemMB = recommendedMemMB;
      this.recommendedColorDepth = recommendedColorDepth;
      // The array reference is stored, not copied. Later writes to the caller's array show through
      // this descriptor, and the other array parameters behave the same way.
      this.supportedDiskControllerList = supportedDiskControllerList;
      this.recommendedSCSIController = recommendedSCSIController;
      // This value is stored even if it is absent from supportedDiskControllerList. The "must be
      // one of" rule in the field comment is not enforced here.
      this.recommendedDiskController = recommendedDiskController;
      this.supportedNumDisks = supportedNumDisks;
      this.recommendedDiskSizeMB = recommendedDiskSizeMB;
      this.supportedEthernetCard = supportedEthernetCard;
      this.recommendedEthernetCard = recommendedEthernetCard;
      this.supportsSlaveDisk = supportsSlaveDisk;
      this.cpuFeatureMask = cpuFeatureMask;
      this.smcRequired = smcRequired;
      this.supportsWakeOnLan = supportsWakeOnLan;
      this.supportsVMI = supportsVMI;
      this.supportsMemoryHotAdd = supportsMemoryHotAdd;
      this.supportsCpuHotAdd = supportsCpuHotAdd;
      this.supportsCpuHotRemove = supportsCpuHotRemove;
      this.supportedFirmware = supportedFirmware;
      this.recommendedFirmware = recommendedFirmware;
      this.supportedUSBControllerList = supportedUSBControllerList;
      this.recommendedUSBController = recommendedUSBController;
      this.supports3D = supports3D;
      this.recommended3D = recommended3D;
      this.smcRecommended = smcRecommended;
      this.ich7mRecommended = ich7mRecommended;
      this.usbRecommended = usbRecommended;
      // The support level is kept as a plain String, so a name not among the SupportLevel
      // constants is accepted unchanged.
      this.supportLevel = supportLevel;
      this.supportedForCreate = supportedForCreate;
      this.vRAMSizeInKB = vRAMSizeInKB;
   }

   /**
    * A string identifier for each of the supported guest operating systems.
    * For all operating systems, see {@link GuestOsDescriptor.GuestOsIdentifier}.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getId() {
      // The identifier is a plain String. GuestOsIdentifier.valueOf on it throws
      // IllegalArgumentException for a name not among the constants, and NullPointerException when
      // it is null.
      return this.id;
   }

   /**
    * A string identifier for each of the supported guest operating systems.
    * For all operating systems, see {@link GuestOsDescriptor.GuestOsIdentifier}.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * The operating system family. For a complete list of supported guest
    * operating systems, see the {@link GuestOsDescriptor.GuestOsFamily} enum.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getFamily() {
      // The family is also kept as a String. GuestOsFamily.valueOf has the same failure cases for
      // unknown names and null.
      return this.family;
   }

   /**
    * The operating system family. For a complete list of supported guest
    * operating systems, see the {@link GuestOsDescriptor.GuestOsFamily} enum.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setFamily(String family) {
      this.family = family;
   }

   /**
    * The full name by which a guest operating system is displayed. Note that
    * localized versions are available.
    */
   @localizable
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getFullName() {
      return this.fullName;
   }

   /**
    * The full name by which a guest operating system is displayed. Note that
    * localized versions are available.
    */
   @localizable
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   /**
    * The maximum number of virtual processors supported by the operating
    * system.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getSupportedMaxCPUs() {
      // This reads 0 when the value was never set, since the field is a primitive int.
      return this.supportedMaxCPUs;
   }

   /**
    * The maximum number of virtual processors supported by the operating
    * system.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSupportedMaxCPUs(int supportedMaxCPUs) {
      this.supportedMaxCPUs = supportedMaxCPUs;
   }

   /**
    * The number of supported physical sockets.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Integer getNumSupportedPhysicalSockets() {
      // This may be null. Multiplying it with the cores-per-socket value, for example 2 * 8 = 16,
      // unboxes both and throws a NullPointerException if either is absent.
      return this.numSupportedPhysicalSockets;
   }

   /**
    * The number of supported physical sockets.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setNumSupportedPhysicalSockets(Integer numSupportedPhysicalSockets) {
      this.numSupportedPhysicalSockets = numSupportedPhysicalSockets;
   }

   /**
    * The number of supported cores per socket.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Integer getNumSupportedCoresPerSocket() {
      // This may be null, like the socket count. Check both before doing any arithmetic with them.
      return this.numSupportedCoresPerSocket;
   }

   /**
    * The number of supported cores per socket.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setNumSupportedCoresPerSocket(Integer numSupportedCoresPerSocket) {
      this.numSupportedCoresPerSocket = numSupportedCoresPerSocket;
   }

   /**
    * The minimum amount of memory supported by the operating system.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getSupportedMinMemMB() {
      // The value is in megabytes as an int. Converting to bytes in int arithmetic overflows: 4096
      // * 1024 * 1024 wraps to 0, while 4096L * 1024 * 1024 gives 4294967296.
      return this.supportedMinMemMB;
   }

   /**
    * The minimum amount of memory supported by the operating system.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSupportedMinMemMB(int supportedMinMemMB) {
      this.supportedMinMemMB = supportedMinMemMB;
   }

   /**
    * The maximum amount of memory supported by the operating system.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getSupportedMaxMemMB() {
      // The same megabyte unit as the minimum. For 1048576 MB, the byte count 1099511627776 only
      // fits in a long.
      return this.supportedMaxMemMB;
   }

   /**
    * The maximum amount of memory supported by the operating system.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSupportedMaxMemMB(int supportedMaxMemMB) {
      this.supportedMaxMemMB = supportedMaxMemMB;
   }

   /**
    * The recommended amount of memory.
    * 
    * @see #supportedMinMemMB
    * @see #supportedMaxMemMB
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getRecommendedMemMB() {
      // This is also in megabytes. It is returned as stored, with no check against the supported
      // minimum and maximum.
      return this.recommendedMemMB;
   }

   /**
    * The recommended amount of memory.
    * 
    * @see #supportedMinMemMB
    * @see #supportedMaxMemMB
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setRecommendedMemMB(int recommendedMemMB) {
      this.recommendedMemMB = recommendedMemMB;
   }

   /**
    * Recommended color depth
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getRecommendedColorDepth() {
      // This reads 0 when unset, since the field is a primitive like the other required counts.
      return this.recommendedColorDepth;
   }

   /**
    * Recommended color depth
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setRecommendedColorDepth(int recommendedColorDepth) {
      this.recommendedColorDepth = recommendedColorDepth;
   }

   /**
    * List of all supported disk controllers.
    */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public TypeName[] getSupportedDiskControllerList() {
      // The stored array itself is returned, so writing into it changes this descriptor. The
      // result may be null, and it may be empty.
      return this.supportedDiskControllerList;
   }

   /**
    * List of all supported disk controllers.
    */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSupportedDiskControllerList(TypeName[] supportedDiskControllerList) {
      // The caller's array is kept by reference. Later changes the caller makes to it remain
      // visible here.
      this.supportedDiskControllerList = supportedDiskControllerList;
   }

   /**
    * The default SCSI disk controller for this guest os.
    * 
    * @see #supportedDiskControllerList
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public TypeName getRecommendedSCSIController() {
      // This may be null because the property is optional. It is a separate value from
      // recommendedDiskController.
      return this.recommendedSCSIController;
   }

   /**
    * The default SCSI disk controller for this guest os.
    * 
    * @see #supportedDiskControllerList
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setRecommendedSCSIController(TypeName recommendedSCSIController) {
      this.recommendedSCSIController = recommendedSCSIController;
   }

   /**
    * The default disk controller for this guest os. It must be one of the
    * supported disk controllers.
    * 
    * @see #supportedDiskControllerList
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public TypeName getRecommendedDiskController() {
      return this.recommendedDiskController;
   }

   /**
    * The default disk controller for this guest os. It must be one of the
    * supported disk controllers.
    * 
    * @see #supportedDiskControllerList
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setRecommendedDiskController(TypeName recommendedDiskController) {
      this.recommendedDiskController = recommendedDiskController;
   }

   /**
    * The default maximum number of disks the guest operating system supports.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getSupportedNumDisks() {
      return this.supportedNumDisks;
   }

   /**
    * The default maximum number of disks the guest operating system supports.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSupportedNumDisks(int supportedNumDisks) {
      this.supportedNumDisks = supportedNumDisks;
   }

   /**
    * The default disk size used by the guest operating system, expressed as
    * MegaBytes.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getRecommendedDiskSizeMB() {
      // The disk size is in megabytes. For 40960 MB, the byte count 42949672960 exceeds
      // Integer.MAX_VALUE, so convert with long arithmetic.
      return this.recommendedDiskSizeMB;
   }

   /**
    * The default disk size used by the guest operating system, expressed as
    * MegaBytes.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setRecommendedDiskSizeMB(int recommendedDiskSizeMB) {
      this.recommendedDiskSizeMB = recommendedDiskSizeMB;
   }

   /**
    * List of all network devices supported by the guest operating system.
    */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public TypeName[] getSupportedEthernetCard() {
      // The stored array is returned directly, so modifying its elements modifies this descriptor.
      return this.supportedEthernetCard;
   }

   /**
    * List of all network devices supported by the guest operating system.
    */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSupportedEthernetCard(TypeName[] supportedEthernetCard) {
      // The passed array is kept as given, with no copy made and no null check.
      this.supportedEthernetCard = supportedEthernetCard;
   }

   /**
    * The recommended network device for this guest os.
    * 
    * @see #supportedEthernetCard
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public TypeName getRecommendedEthernetCard() {
      // This may be null. It is not checked against supportedEthernetCard.
      return this.recommendedEthernetCard;
   }

   /**
    * The recommended network device for this guest os.
    * 
    * @see #supportedEthernetCard
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setRecommendedEthernetCard(TypeName recommendedEthernetCard) {
      this.recommendedEthernetCard = recommendedEthernetCard;
   }

   /**
    * Whether the guest operating system supports slave disks.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @Deprecated
   public Boolean isSupportsSlaveDisk() {
      // This deprecated is-form reads the same field as getSupportsSlaveDisk. It returns a Boolean
      // that may be null, so using it directly in an if condition unboxes it and throws a
      // NullPointerException when the value is absent.
      return this.supportsSlaveDisk;
   }

   /**
    * Whether the guest operating system supports slave disks.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public Boolean getSupportsSlaveDisk() {
      // This is the non-deprecated reader for the same field. Test the result for null, or compare
      // it with Boolean.TRUE, before treating it as a flag.
      return this.supportsSlaveDisk;
   }

   /**
    * Whether the guest operating system supports slave disks.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSupportsSlaveDisk(Boolean supportsSlaveDisk) {
      this.supportsSlaveDisk = supportsSlaveDisk;
   }

   /**
    * Cpu feature set description for the guest operating system.
    * 
    * @see com.vmware.vim.binding.vim.host.CpuIdInfo
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public CpuIdInfo[] getCpuFeatureMask() {
      // This may be null because the property is optional. The array is shared with the
      // descriptor, not copied.
      return this.cpuFeatureMask;
   }

   /**
    * Cpu feature set description for the guest operating system.
    * 
    * @see com.vmware.vim.binding.vim.host.CpuIdInfo
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setCpuFeatureMask(CpuIdInfo[] cpuFeatureMask) {
      this.cpuFeatureMask = cpuFeatureMask;
   }

   /**
    * Specifies whether the guest operating system requires use of the system
    * management chip (SMC).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @Deprecated
   public Boolean isSmcRequired() {
      // This is a separate field from smcRecommended. Each is set and read on its own, and either
      // may be null.
      return this.smcRequired;
   }

   /**
    * Specifies whether the guest operating system requires use of the system
    * management chip (SMC).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getSmcRequired() {
      return this.smcRequired;
   }

   /**
    * Specifies whether the guest operating system requires use of the system
    * management chip (SMC).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSmcRequired(Boolean smcRequired) {
      this.smcRequired = smcRequired;
   }

   /**
    * Whether the guest operating system supports wake on lan.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public boolean isSupportsWakeOnLan() {
      // Wake-on-LAN is a primitive boolean, so this is-form is not deprecated and has no Boolean
      // get-form twin. It returns false both when unsupported and when never set.
      return this.supportsWakeOnLan;
   }

   /**
    * Whether the guest operating system supports wake on lan.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSupportsWakeOnLan(boolean supportsWakeOnLan) {
      this.supportsWakeOnLan = supportsWakeOnLan;
   }

   /**
    * Whether the guest operating system allows the VMI.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   @Deprecated
   public Boolean isSupportsVMI() {
      // This deprecated is-form shares its field with getSupportsVMI. A null result means absent,
      // not false.
      return this.supportsVMI;
   }

   /**
    * Whether the guest operating system allows the VMI.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean getSupportsVMI() {
      return this.supportsVMI;
   }

   /**
    * Whether the guest operating system allows the VMI.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public void setSupportsVMI(Boolean supportsVMI) {
      this.supportsVMI = supportsVMI;
   }

   /**
    * Whether the guest operating system supports memory hot add.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   @Deprecated
   public Boolean isSupportsMemoryHotAdd() {
      // This reads the same field as getSupportsMemoryHotAdd and may return null.
      return this.supportsMemoryHotAdd;
   }

   /**
    * Whether the guest operating system supports memory hot add.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean getSupportsMemoryHotAdd() {
      return this.supportsMemoryHotAdd;
   }

   /**
    * Whether the guest operating system supports memory hot add.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public void setSupportsMemoryHotAdd(Boolean supportsMemoryHotAdd) {
      this.supportsMemoryHotAdd = supportsMemoryHotAdd;
   }

   /**
    * Whether the guest operating system supports adding vCPUs while the virtual
    * machine is powered on.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   @Deprecated
   public Boolean isSupportsCpuHotAdd() {
      // This reads the same field as getSupportsCpuHotAdd and may return null.
      return this.supportsCpuHotAdd;
   }

   /**
    * Whether the guest operating system supports adding vCPUs while the virtual
    * machine is powered on.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean getSupportsCpuHotAdd() {
      return this.supportsCpuHotAdd;
   }

   /**
    * Whether the guest operating system supports adding vCPUs while the virtual
    * machine is powered on.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public void setSupportsCpuHotAdd(Boolean supportsCpuHotAdd) {
      this.supportsCpuHotAdd = supportsCpuHotAdd;
   }

   /**
    * Whether the guest operating system supports removing vCPUs while the
    * virtual machine is powered on.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   @Deprecated
   public Boolean isSupportsCpuHotRemove() {
      // This reads the same field as getSupportsCpuHotRemove and may return null.
      return this.supportsCpuHotRemove;
   }

   /**
    * Whether the guest operating system supports removing vCPUs while the
    * virtual machine is powered on.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean getSupportsCpuHotRemove() {
      return this.supportsCpuHotRemove;
   }

   /**
    * Whether the guest operating system supports removing vCPUs while the
    * virtual machine is powered on.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public void setSupportsCpuHotRemove(Boolean supportsCpuHotRemove) {
      this.supportsCpuHotRemove = supportsCpuHotRemove;
   }

   /**
    * List of firmware types that can be supported on the guest operating
    * system.
    * 
    * @see GuestOsDescriptor.FirmwareType
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String[] getSupportedFirmware() {
      // Each element is expected to be a FirmwareType constant name such as "bios" or "efi". Any
      // string is kept, and the array may be null.
      return this.supportedFirmware;
   }

   /**
    * List of firmware types that can be supported on the guest operating
    * system.
    * 
    * @see GuestOsDescriptor.FirmwareType
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupportedFirmware(String[] supportedFirmware) {
      this.supportedFirmware = supportedFirmware;
   }

   /**
    * Recommended firmware type for the guest operating system.
    * 
    * @see GuestOsDescriptor.FirmwareType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String getRecommendedFirmware() {
      // This may be null. Nothing ties it to the supportedFirmware array, so it is not guaranteed
      // to appear in that array.
      return this.recommendedFirmware;
   }

   /**
    * Recommended firmware type for the guest operating system.
    * 
    * @see GuestOsDescriptor.FirmwareType
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setRecommendedFirmware(String recommendedFirmware) {
      this.recommendedFirmware = recommendedFirmware;
   }

   /**
    * List of all supported USB controllers.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public TypeName[] getSupportedUSBControllerList() {
      // This is optional and may be null. Check it before iterating.
      return this.supportedUSBControllerList;
   }

   /**
    * List of all supported USB controllers.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupportedUSBControllerList(TypeName[] supportedUSBControllerList) {
      this.supportedUSBControllerList = supportedUSBControllerList;
   }

   /**
    * The default USB controller for this guest os. It must be one of the
    * supported USB controllers.
    * 
    * @see #supportedUSBControllerList
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public TypeName getRecommendedUSBController() {
      // This may be null, and nothing here checks it against supportedUSBControllerList.
      return this.recommendedUSBController;
   }

   /**
    * The default USB controller for this guest os. It must be one of the
    * supported USB controllers.
    * 
    * @see #supportedUSBControllerList
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setRecommendedUSBController(TypeName recommendedUSBController) {
      this.recommendedUSBController = recommendedUSBController;
   }

   /**
    * True if the virtual machine guest operating system supports 3D.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @Deprecated
   public Boolean isSupports3D() {
      // This reads the same field as getSupports3D and may return null.
      return this.supports3D;
   }

   /**
    * True if the virtual machine guest operating system supports 3D.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getSupports3D() {
      return this.supports3D;
   }

   /**
    * True if the virtual machine guest operating system supports 3D.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupports3D(Boolean supports3D) {
      this.supports3D = supports3D;
   }

   /**
    * If 3D is supported, then recommends 3D should be enabled for the virtual
    * machine by default.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   @Deprecated
   public Boolean isRecommended3D() {
      // The field comment ties this to 3D support, but the two fields are set independently.
      // Either may be null or true without the other.
      return this.recommended3D;
   }

   /**
    * If 3D is supported, then recommends 3D should be enabled for the virtual
    * machine by default.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   public Boolean getRecommended3D() {
      return this.recommended3D;
   }

   /**
    * If 3D is supported, then recommends 3D should be enabled for the virtual
    * machine by default.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   public void setRecommended3D(Boolean recommended3D) {
      this.recommended3D = recommended3D;
   }

   /**
    * Specifies whether the guest operating system recommends use of the system
    * management chip.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @Deprecated
   public Boolean isSmcRecommended() {
      // This reads the same field as getSmcRecommended and may return null.
      return this.smcRecommended;
   }

   /**
    * Specifies whether the guest operating system recommends use of the system
    * management chip.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getSmcRecommended() {
      return this.smcRecommended;
   }

   /**
    * Specifies whether the guest operating system recommends use of the system
    * management chip.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSmcRecommended(Boolean smcRecommended) {
      this.smcRecommended = smcRecommended;
   }

   /**
    * Whether to recommend ICH7 chipset based virtual machine hardware.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @Deprecated
   public Boolean isIch7mRecommended() {
      // This reads the same field as getIch7mRecommended and may return null.
      return this.ich7mRecommended;
   }

   /**
    * Whether to recommend ICH7 chipset based virtual machine hardware.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getIch7mRecommended() {
      return this.ich7mRecommended;
   }

   /**
    * Whether to recommend ICH7 chipset based virtual machine hardware.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setIch7mRecommended(Boolean ich7mRecommended) {
      this.ich7mRecommended = ich7mRecommended;
   }

   /**
    * Whether to recommend USB for the virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @Deprecated
   public Boolean isUsbRecommended() {
      // This reads the same field as getUsbRecommended and may return null.
      return this.usbRecommended;
   }

   /**
    * Whether to recommend USB for the virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getUsbRecommended() {
      return this.usbRecommended;
   }

   /**
    * Whether to recommend USB for the virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setUsbRecommended(Boolean usbRecommended) {
      this.usbRecommended = usbRecommended;
   }

   /**
    * The level supported for a particular guest operating system. See the
    * {@link GuestOsDescriptor.SupportLevel} enumeration for valid values
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String getSupportLevel() {
      // This is null when the level was not supplied. SupportLevel.valueOf then throws
      // NullPointerException, and it throws IllegalArgumentException for unknown names.
      return this.supportLevel;
   }

   /**
    * The level supported for a particular guest operating system. See the
    * {@link GuestOsDescriptor.SupportLevel} enumeration for valid values
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupportLevel(String supportLevel) {
      // Any string, including null, is stored. Enum membership is not checked.
      this.supportLevel = supportLevel;
   }

   /**
    * True if the virtual machine guest operating system can be created using
    * the VI API.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @Deprecated
   public Boolean isSupportedForCreate() {
      // This deprecated is-form reads the same field as getSupportedForCreate. Unboxing a null
      // result throws a NullPointerException.
      return this.supportedForCreate;
   }

   /**
    * True if the virtual machine guest operating system can be created using
    * the VI API.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getSupportedForCreate() {
      return this.supportedForCreate;
   }

   /**
    * True if the virtual machine guest operating system can be created using
    * the VI API.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupportedForCreate(Boolean supportedForCreate) {
      this.supportedForCreate = supportedForCreate;
   }

   /**
    * Default, min, and max values of VRAM Memory Size per guest OS.
    * 
    * @see com.vmware.vim.binding.vim.option.IntOption
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public IntOption getVRAMSizeInKB() {
      // Unlike the memory and disk fields, this property is in kilobytes: 16384 KB is 16 MB. The
      // returned object is the stored one and may be null.
      return this.vRAMSizeInKB;
   }

   /**
    * Default, min, and max values of VRAM Memory Size per guest OS.
    * 
    * @see com.vmware.vim.binding.vim.option.IntOption
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setVRAMSizeInKB(IntOption vRAMSizeInKB) {
      // The object is stored by reference, so later changes made through it show in this
      // descriptor.
      this.vRAMSizeInKB = vRAMSizeInKB;
   }

   /**
    * Standard toString method for GuestOsDescriptor
    */
   public String toString() {
      // The 1480 is only a starting capacity. The builder grows as needed when the text is longer.
      StringBuilder buf = new StringBuilder(1480);
      // This is a fixed literal, not getClass().getName(). A subclass prints this same name, and a
      // renamed or moved class keeps printing the old name until this string is edited.
      buf.append("com.vmware.vim.binding.vim.vm.GuestOsDescriptor");
      buf.append(":\n");
      buf.append("id = ");
      // A null String prints as the four letters "null", which cannot be told apart from a real id
      // spelled that way.
      buf.append(this.id);
      buf.append(",\n");
      buf.append("family = ");
      buf.append(this.family);
      buf.append(",\n");
      buf.append("fullName = ");
      buf.append(this.fullName);
      buf.append(",\n");
      buf.append("supportedMaxCPUs = ");
      // Primitive fields print 0 or false when never set.
      buf.append(this.supportedMaxCPUs);
      buf.append(",\n");
      buf.append("numSupportedPhysicalSockets = ");
      // A null wrapper value prints as "null", marking an absent optional property.
      buf.append(this.numSupportedPhysicalSockets);
      buf.append(",\n");
      buf.append("numSupportedCoresPerSocket = ");
      buf.append(this.numSupportedCoresPerSocket);
      buf.append(",\n");
      buf.append("supportedMinMemMB = ");
      buf.append(this.supportedMinMemMB);
      buf.append(",\n");
      buf.append("supportedMaxMemMB = ");
      buf.append(this.supportedMaxMemMB);
      buf.append(",\n");
      buf.append("recommendedMemMB = ");
      buf.append(this.recommendedMemMB);
      buf.append(",\n");
      buf.append("recommendedColorDepth = ");
      buf.append(this.recommendedColorDepth);
      buf.append(",\n");
      buf.append("supportedDiskControllerList = ");
      // Appending an array prints the array's own Object.toString, a type tag plus a hash, and not
      // its elements. Two descriptors with equal controller lists therefore print differently. The
      // same holds for every array field below.
      buf.append(this.supportedDiskControllerList);
      buf.append(",\n");
      buf.append("recommendedSCSIController = ");
      buf.append(this.recommendedSCSIController);
      buf.append(",\n");
      buf.append("recommendedDiskController = ");
      buf.append(this.recommendedDiskController);
      buf.append(",\n");
      buf.append("supportedNumDisks = ");
      buf.append(this.supportedNumDisks);
      buf.append(",\n");
      buf.append("recommendedDiskSizeMB = ");
      buf.append(this.recommendedDiskSizeMB);
      buf.append(",\n");
      buf.append("supportedEthernetCard = ");
      buf.append(this.supportedEthernetCard);
      buf.append(",\n");
      buf.append("recommendedEthernetCard = ");
      buf.append(this.recommendedEthernetCard);
      buf.append(",\n");
      buf.append("supportsSlaveDisk = ");
      buf.append(this.supportsSlaveDisk);
      buf.append(",\n");
      buf.append("cpuFeatureMask = ");
      buf.append(this.cpuFeatureMask);
      buf.append(",\n");
      buf.append("smcRequired = ");
      buf.append(this.smcRequired);
      buf.append(",\n");
      buf.append("supportsWakeOnLan = ");
      buf.append(this.supportsWakeOnLan);
      buf.append(",\n");
      buf.append("supportsVMI = ");
      buf.append(this.supportsVMI);
      buf.append(",\n");
      buf.append("supportsMemoryHotAdd = ");
      buf.append(this.supportsMemoryHotAdd);
      buf.append(",\n");
      buf.append("supportsCpuHotAdd = ");
      buf.append(this.supportsCpuHotAdd);
      buf.append(",\n");
      buf.append("supportsCpuHotRemove = ");
      buf.append(this.supportsCpuHotRemove);
      buf.append(",\n");
      buf.append("supportedFirmware = ");
      buf.append(this.supportedFirmware);
      buf.append(",\n");
      buf.append("recommendedFirmware = ");
      buf.append(this.recommendedFirmware);
      buf.append(",\n");
      buf.append("supportedUSBControllerList = ");
      buf.append(this.supportedUSBControllerList);
      buf.append(",\n");
      buf.append("recommendedUSBController = ");
      buf.append(this.recommendedUSBController);
      buf.append(",\n");
      buf.append("supports3D = ");
      buf.append(this.supports3D);
      buf.append(",\n");
      buf.append("recommended3D = ");
      buf.append(this.recommended3D);
      buf.append(",\n");
      buf.append("smcRecommended = ");
      buf.append(this.smcRecommended);
      buf.append(",\n");
      buf.append("ich7mRecommended = ");
      buf.append(this.ich7mRecommended);
      buf.append(",\n");
      buf.append("usbRecommended = ");
      buf.append(this.usbRecommended);
      buf.append(",\n");
      buf.append("supportLevel = ");
      buf.append(this.supportLevel);
      buf.append(",\n");
      buf.append("supportedForCreate = ");
      buf.append(this.supportedForCreate);
      buf.append(",\n");
      buf.append("vRAMSizeInKB = ");
      // vRAMSizeInKB is printed through its own toString, like the other object fields, so its
      // default, minimum and maximum values appear in this output. A missing value prints as
      // "null".
      buf.append(this.vRAMSizeInKB);
      // vRAMSizeInKB is the last property, so its line ends without the comma the others carry.
      buf.append("\n");
      buf.append("inherited from ");
      // The superclass text is appended last, after the "inherited from" label. Whatever
      // DynamicDataImpl prints follows this class's fields.
      buf.append(super.toString());
      return buf.toString();
   }
}
