/*
 * Declares a data shape that describes one guest operating system: its identity, its CPU, memory,
 * disk, network, USB and firmware limits and recommendations, a set of capability flags and a
 * support level. It is an interface of getter and setter pairs over DynamicData with no logic of
 * its own, so values go in through setters and come out through getters of whatever class
 * implements it. Annotations on the type and on each accessor record a WSDL name, a property
 * order, a version class and marks such as @optional, @list, @map and @localizable. Nested enums
 * supply named constants for firmware types, support levels, OS families and OS identifiers.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.option.IntOption;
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

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("GuestOsDescriptor")
@data
@propertyOrder({"id","family","fullName","supportedMaxCPUs","numSupportedPhysicalSockets","numSupportedCoresPerSocket","supportedMinMemMB","supportedMaxMemMB","recommendedMemMB","recommendedColorDepth","supportedDiskControllerList","recommendedSCSIController","recommendedDiskController","supportedNumDisks","recommendedDiskSizeMB","supportedEthernetCard","recommendedEthernetCard","supportsSlaveDisk","cpuFeatureMask","smcRequired","supportsWakeOnLan","supportsVMI","supportsMemoryHotAdd","supportsCpuHotAdd","supportsCpuHotRemove","supportedFirmware","recommendedFirmware","supportedUSBControllerList","recommendedUSBController","supports3D","recommended3D","smcRecommended","ich7mRecommended","usbRecommended","supportLevel","supportedForCreate","vRAMSizeInKB"})
public interface GuestOsDescriptor extends DynamicData{
  // id and family are plain Strings without the @optional mark that later String properties, such
  // as recommendedFirmware and supportLevel, carry.
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public String getId();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setId(String id);

  // family is held as text, not as a GuestOsFamily constant. Converting it with
  // GuestOsFamily.valueOf throws IllegalArgumentException for text that matches no constant name,
  // and NullPointerException for null.
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public String getFamily();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setFamily(String family);

  // fullName is the only property whose getter and setter are both marked @localizable.
  @localizable
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public String getFullName();
  @localizable
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setFullName(String fullName);

  // supportedMaxCPUs is a primitive int, so unlike the Integer socket and core counts below it
  // cannot be null, and a caller always reads a number.
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public int getSupportedMaxCPUs();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setSupportedMaxCPUs(int supportedMaxCPUs);

  // The socket and core counts are boxed Integers marked @optional and tagged version7, later than
  // the interface. The getter can return null, and assigning that to an int auto-unboxes and
  // throws NullPointerException, so check for null first.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public Integer getNumSupportedPhysicalSockets();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setNumSupportedPhysicalSockets(Integer numSupportedPhysicalSockets);

  // Cores per socket and physical sockets are separate values, and nothing declared here combines
  // them. For example, 2 sockets by 4 cores gives 8, which a caller computes itself.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public Integer getNumSupportedCoresPerSocket();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setNumSupportedCoresPerSocket(Integer numSupportedCoresPerSocket);

  // The three memory values are int megabytes, so the largest expressible value is 2147483647 MB,
  // about 2 PiB. To get bytes, widen before multiplying: 4096 * 1024 * 1024 in int arithmetic
  // overflows to 0, while 4096L * 1024 * 1024 gives 4294967296.
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public int getSupportedMinMemMB();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setSupportedMinMemMB(int supportedMinMemMB);

  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public int getSupportedMaxMemMB();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setSupportedMaxMemMB(int supportedMaxMemMB);

  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public int getRecommendedMemMB();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setRecommendedMemMB(int recommendedMemMB);

  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public int getRecommendedColorDepth();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setRecommendedColorDepth(int recommendedColorDepth);

  // Controller and card choices are TypeName values rather than strings. The supported disk
  // controller list is marked @list but not @optional, whereas cpuFeatureMask and the USB
  // controller list carry both marks.
  @list
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public TypeName[] getSupportedDiskControllerList();
  @list
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setSupportedDiskControllerList(TypeName[] supportedDiskControllerList);

  // recommendedSCSIController is @optional and may be null, while recommendedDiskController beside
  // it carries no such mark.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public TypeName getRecommendedSCSIController();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setRecommendedSCSIController(TypeName recommendedSCSIController);

  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public TypeName getRecommendedDiskController();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setRecommendedDiskController(TypeName recommendedDiskController);

  // supportedNumDisks is a count, and recommendedDiskSizeMB is again megabytes in an int. For
  // example, 2097152 MB is 2048 GiB, and converting it to bytes needs long arithmetic, as with the
  // memory values.
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public int getSupportedNumDisks();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setSupportedNumDisks(int supportedNumDisks);

  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public int getRecommendedDiskSizeMB();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setRecommendedDiskSizeMB(int recommendedDiskSizeMB);

  @list
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public TypeName[] getSupportedEthernetCard();
  @list
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setSupportedEthernetCard(TypeName[] supportedEthernetCard);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public TypeName getRecommendedEthernetCard();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setRecommendedEthernetCard(TypeName recommendedEthernetCard);

  // Each Boolean flag except supportsWakeOnLan comes as three methods: a deprecated is-form and a
  // get-form, both returning a boxed Boolean, plus a setter. A null result makes if
  // (d.getSupportsSlaveDisk()) throw NullPointerException on unboxing, whereas
  // Boolean.TRUE.equals(d.getSupportsSlaveDisk()) reads null as false.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  @Deprecated
  public Boolean  isSupportsSlaveDisk();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public Boolean getSupportsSlaveDisk();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setSupportsSlaveDisk(Boolean supportsSlaveDisk);

  // cpuFeatureMask holds CpuIdInfo entries and is both @list and @optional, so a null check before
  // iterating the returned array avoids a NullPointerException.
  @list
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public CpuIdInfo[] getCpuFeatureMask();
  @list
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setCpuFeatureMask(CpuIdInfo[] cpuFeatureMask);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @Deprecated
  public Boolean  isSmcRequired();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public Boolean getSmcRequired();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setSmcRequired(Boolean smcRequired);

  // supportsWakeOnLan is the only flag declared as a primitive boolean, so it has just an
  // is-getter and a setter, has no deprecated variant and never yields null.
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public boolean isSupportsWakeOnLan();
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  public void setSupportsWakeOnLan(boolean supportsWakeOnLan);

  // These four flags (VMI support, memory hot add, CPU hot add and CPU hot remove) are the only
  // members tagged version4.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  @Deprecated
  public Boolean  isSupportsVMI();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  public Boolean getSupportsVMI();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  public void setSupportsVMI(Boolean supportsVMI);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  @Deprecated
  public Boolean  isSupportsMemoryHotAdd();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  public Boolean getSupportsMemoryHotAdd();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  public void setSupportsMemoryHotAdd(Boolean supportsMemoryHotAdd);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  @Deprecated
  public Boolean  isSupportsCpuHotAdd();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  public Boolean getSupportsCpuHotAdd();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  public void setSupportsCpuHotAdd(Boolean supportsCpuHotAdd);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  @Deprecated
  public Boolean  isSupportsCpuHotRemove();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  public Boolean getSupportsCpuHotRemove();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version4.class)
  public void setSupportsCpuHotRemove(Boolean supportsCpuHotRemove);

  // supportedFirmware is a String array marked @map and @optional, while recommendedFirmware is a
  // single optional String. Converting text to FirmwareType with valueOf works only for the exact
  // names bios or efi; any other spelling, including a change of case, throws
  // IllegalArgumentException.
  @map
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public String[] getSupportedFirmware();
  @map
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setSupportedFirmware(String[] supportedFirmware);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public String getRecommendedFirmware();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setRecommendedFirmware(String recommendedFirmware);

  // The USB controller list and the recommended controller follow the same pattern of a TypeName
  // list plus a single TypeName, and both are optional and tagged version7.
  @list
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public TypeName[] getSupportedUSBControllerList();
  @list
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setSupportedUSBControllerList(TypeName[] supportedUSBControllerList);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public TypeName getRecommendedUSBController();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setRecommendedUSBController(TypeName recommendedUSBController);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @Deprecated
  public Boolean  isSupports3D();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public Boolean getSupports3D();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setSupports3D(Boolean supports3D);

  // recommended3D is the only member tagged version8.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version8.class)
  @Deprecated
  public Boolean  isRecommended3D();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version8.class)
  public Boolean getRecommended3D();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version8.class)
  public void setRecommended3D(Boolean recommended3D);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @Deprecated
  public Boolean  isSmcRecommended();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public Boolean getSmcRecommended();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setSmcRecommended(Boolean smcRecommended);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @Deprecated
  public Boolean  isIch7mRecommended();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public Boolean getIch7mRecommended();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setIch7mRecommended(Boolean ich7mRecommended);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @Deprecated
  public Boolean  isUsbRecommended();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public Boolean getUsbRecommended();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setUsbRecommended(Boolean usbRecommended);

  // supportLevel is optional text. SupportLevel below offers seven constants for valueOf
  // conversion, which throws IllegalArgumentException on any other text and NullPointerException
  // on null.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public String getSupportLevel();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setSupportLevel(String supportLevel);

  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @Deprecated
  public Boolean  isSupportedForCreate();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public Boolean getSupportedForCreate();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setSupportedForCreate(Boolean supportedForCreate);

  // The accessor is spelled getVRAMSizeInKB, while its property-order entry is vRAMSizeInKB. The
  // value is an IntOption rather than an int, and the unit is kilobytes, so 131072 KB equals 128
  // MB, unlike the megabyte memory properties above.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public IntOption getVRAMSizeInKB();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  public void setVRAMSizeInKB(IntOption vRAMSizeInKB);

  // name() returns bios or efi, and ordinal() follows declaration order, so reordering the
  // constants changes ordinal() and compareTo results.
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("GuestOsDescriptorFirmwareType")
  public static enum FirmwareType {
    bios,
    efi,
  }

  // SupportLevel's wsdlName carries the GuestOsDescriptor prefix, whereas the family and
  // identifier enums below use a VirtualMachine prefix.
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("GuestOsDescriptorSupportLevel")
  public static enum SupportLevel {
    experimental,
    legacy,
    terminated,
    supported,
    unsupported,
    deprecated,
    techPreview,
  }

  // Of the six constants, darwinGuestFamily and otherGuestFamily end in Family and the other four
  // end in Guest.
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  @wsdlName("VirtualMachineGuestOsFamily")
  public static enum GuestOsFamily {
    windowsGuest,
    linuxGuest,
    netwareGuest,
    solarisGuest,
    darwinGuestFamily,
    otherGuestFamily,
  }

  // GuestOsIdentifier lists 109 constants. Every one except otherGuest64 ends in Guest, and names
  // containing 64 appear both with an underscore, as in rhel5_64Guest, and without one, as in
  // centos64Guest, so code that builds or parses these names by pattern must handle each form.
  @versionClass(com.vmware.vim.binding.vim.version.version2.class)
  @wsdlName("VirtualMachineGuestOsIdentifier")
  public static enum GuestOsIdentifier {
    dosGuest,
    win31Guest,
    win95Guest,
    win98Guest,
    winMeGuest,
    winNTGuest,
    win2000ProGuest,
    win2000ServGuest,
    win2000AdvServGuest,
    winXPHomeGuest,
    winXPProGuest,
    winXPPro64Guest,
    winNetWebGuest,
    winNetStandardGuest,
    winNetEnterpriseGuest,
    winNetDatacenterGuest,
    winNetBusinessGuest,
    winNetStandard64Guest,
    winNetEnterprise64Guest,
    winLonghornGuest,
    winLonghorn64Guest,
    winNetDatacenter64Guest,
    winVistaGuest,
    winVista64Guest,
    windows7Guest,
    windows7_64Guest,
    windows7Server64Guest,
    windows8Guest,
    windows8_64Guest,
    windows8Server64Guest,
    freebsdGuest,
    freebsd64Guest,
    redhatGuest,
    rhel2Guest,
    rhel3Guest,
    rhel3_64Guest,
    rhel4Guest,
    rhel4_64Guest,
    rhel5Guest,
    rhel5_64Guest,
    rhel6Guest,
    rhel6_64Guest,
    centosGuest,
    centos64Guest,
    oracleLinuxGuest,
    oracleLinux64Guest,
    suseGuest,
    suse64Guest,
    slesGuest,
    sles64Guest,
    sles10Guest,
    sles10_64Guest,
    sles11Guest,
    sles11_64Guest,
    nld9Guest,
    oesGuest,
    sjdsGuest,
    mandrivaGuest,
    mandriva64Guest,
    turboLinuxGuest,
    turboLinux64Guest,
    ubuntuGuest,
    ubuntu64Guest,
    debian4Guest,
    debian4_64Guest,
    debian5Guest,
    debian5_64Guest,
    debian6Guest,
    debian6_64Guest,
    asianux3Guest,
    asianux3_64Guest,
    asianux4Guest,
    asianux4_64Guest,
    opensuseGuest,
    opensuse64Guest,
    fedoraGuest,
    fedora64Guest,
    other24xLinuxGuest,
    other26xLinuxGuest,
    otherLinuxGuest,
    other24xLinux64Guest,
    other26xLinux64Guest,
    otherLinux64Guest,
    solaris6Guest,
    solaris7Guest,
    solaris8Guest,
    solaris9Guest,
    solaris10Guest,
    solaris10_64Guest,
    solaris11_64Guest,
    os2Guest,
    eComStationGuest,
    eComStation2Guest,
    netware4Guest,
    netware5Guest,
    netware6Guest,
    openServer5Guest,
    openServer6Guest,
    unixWare7Guest,
    darwinGuest,
    darwin64Guest,
    darwin10Guest,
    darwin10_64Guest,
    darwin11Guest,
    darwin11_64Guest,
    vmkernelGuest,
    vmkernel5Guest,
    otherGuest,
    otherGuest64,
  }
}
