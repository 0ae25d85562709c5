/*
 * Gives read-only access to one cached virtual machine record, found by vCenter guid and moid in
 * the tracker instance named by TRACKER. The static get and getAll methods create instances, each
 * holding its TrackerObject and vCenter guid. Every getter reads one property from that object,
 * using the key constants below. Some values get extra handling on the way out: the power state
 * and overall status are mapped from name/value pairs to enums, and guest disk strings are split
 * into GuestDiskInfo objects. The datastore and virtual disk id lists are copied before they are
 * returned.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CachedVirtualMachine extends CachedEntity {
   /**
    * Used only to report guest disk strings that have too few fields.
    */
   private static final Logger log = Logger.getLogger(CachedVirtualMachine.class);
   public static final String TRACKER = "VcCacheVirtualMachines";

   public static final String CONFIG_HARDWARE_MEMORYMB = "configHardwareMemoryMB";
   public static final String CONFIG_HARDWARE_NUMCPU = "configHardwareNumCPU";
   public static final String CONFIG_FILES_VMPATHNAME = "configFilesVmPathName";
   public static final String CONFIG_INITIALOVERHEAD_INITIALSWAPRESERVATION = "configInitialOverheadIntialSwapReservation";
   public static final String CONFIG_TEMPLATE = "configTemplate";
   public static final String RUNTIME_POWERSTATE = "runtimePowerState";
   public static final String RUNTIME_BOOTTIME = "runtimeBootTime";
   public static final String VIRTUALDISK_IDS = "configHardwareDevicesVirtualDiskIds";
   public static final String PCIPASSTHROUGH_VGPU = "configHardwareDevicesVirtualPCIPassthroughVgpu";
   public static final String PCIPASSTHROUGH_VGPU_KEY = "configHardwareDevicesVirtualPCIPassthroughVgpuKey";
   public static final String SUMMARY_RUNTIME_HOST = "summaryRuntimeHost";
   public static final String CONFIG_GUESTFULLNAME = "configGuestFullName";
   public static final String CONFIG_GUESTID = "configGuestId";
   public static final String CONFIG_INSTANCE_UUID = "configInstanceUuid";

   // ExtraConfig parameters
   public static final String EXTRACONFIG_MACHINE_ID_FILTERED = "extraConfigMachineIdFiltered";
   public static final String GUEST_FULLNAME = "guestFullName";
   public static final String GUEST_IPADDRESS = "ipAddress";
   public static final String GUEST_HOSTNAME = "hostName";
   public static final String GUEST_ID = "guestId";
   /**
    * The guest disk property holds one string per disk, each as path, capacity and free space
    * joined by GUEST_DISK_SEPARATOR; getGuestDisks splits these strings.
    */
   public static final String GUEST_DISK = "guestDisk";
   /**
    * Used as the regex argument of String.split, where a semicolon has no special meaning, so it
    * matches literally.
    */
   public static final String GUEST_DISK_SEPARATOR = ";";

   public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORCODE = "extraConfigGuestinfoVdmagentErrorcode";
   public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORTEXT = "extraConfigGuestinfoVdmagentErrortext";
   public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_ACTIVEBROKER = "extraConfigGuestinfoVdmagentActivebroker";
   public static final String EXTRACONFIG_GUESTINFO_CUSTOMIZATION_STATE = "extraConfigGuestinfoCustomizationState";
   public static final String EXTRACONFIG_MAX_HEIGHT = "extraConfigMaxHeight";
   public static final String EXTRACONFIG_MAX_WIDTH = "extraConfigMaxWidth";
   public static final String EXTRACONFIG_NUM_DISPLAYS = "extraConfigNumDisplays";
   public static final String EXTRACONFIG_MKS_ENABLE3D = "extraConfigMksEnable3d";
   public static final String EXTRACONFIG_MKS_USE3DRENDERER = "extraConfigMksUse3dRenderer";
   public static final String SVGA_VRAMSIZE = "svgaVramSize";
   public static final String SVGA_VIDEO_CARD_GRAPHICS_MEMORY_SIZE_IN_KB = "svgaVideoCardGraphicsMemorySizeInKB";
   public static final String EXTRACONFIG_SCHED_MEM_PSHARE_SALT = "extraConfigSchedMemPshareSalt";
   public static final String EXTRACONFIG_SVGA_AUTODETECT = "extraConfigSvgaAutoDetect";
   public static final String EXTRACONFIG_SVGA_ENABLE_SCREEN_DMA = "extraConfigSvgaEnableScreenDMA";
   public static final String CONFIG_VERSION = "configVersion";
   public static final String RESOURCE_POOL_MOID = "resourcePoolMoid";
   public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_PAIRINGSTATE = "extraConfigGuestinfoVdmagentPairingState";
   public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_CONFIGUREDBY = "extraConfigGuestinfoVdmagentConfiguredBy";
   public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_ATTEMPTEDTHEFTBY = "extraConfigGuestinfoVdmagentAttemptedTheftBy";
   public static final String EXTRACONFIG_HPET0_PRESENT = "extraConfigHpet0Present";
   public static final String OVERALL_STATUS = "overallStatus";
   public static final String EXTRACONFIG_PCIPASSTHRU0_CFG_GPUPCIID = "extraConfigPciPassthru0CfgGpuPciId";

   /**
    * Lets callers pick an extraConfig value by constant, not by raw key. Each constant holds the
    * tracker property key that getExtraConfig reads. Only keys listed here can be read this way;
    * for example, EXTRACONFIG_MAX_HEIGHT is reachable through MAX_HEIGHT.
    */
   public enum ExtraConfig {
      MACHINE_ID_FILTERED(EXTRACONFIG_MACHINE_ID_FILTERED),
      GUESTINFO_VDMAGENT_ERRORCODE(EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORCODE),
      GUESTINFO_CUSTOMIZATION_STATE(EXTRACONFIG_GUESTINFO_CUSTOMIZATION_STATE),
      GUESTINFO_VDMAGENT_ERRORTEXT(EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORTEXT),
      GUESTINFO_VDMAGENT_ACTIVEBROKER(EXTRACONFIG_GUESTINFO_VDMAGENT_ACTIVEBROKER),
      MAX_HEIGHT(EXTRACONFIG_MAX_HEIGHT),
      MAX_WIDTH(EXTRACONFIG_MAX_WIDTH),
      NUM_DISPLAYS(EXTRACONFIG_NUM_DISPLAYS),
      GUESTINFO_VDMAGENT_PAIRINGSTATE(EXTRACONFIG_GUESTINFO_VDMAGENT_PAIRINGSTATE),
      GUESTINFO_VDMAGENT_CONFIGUREDBY(EXTRACONFIG_GUESTINFO_VDMAGENT_CONFIGUREDBY),
      GUESTINFO_VDMAGENT_ATTEMPTEDTHEFTBY(EXTRACONFIG_GUESTINFO_VDMAGENT_ATTEMPTEDTHEFTBY),
      ENABLE_3D(EXTRACONFIG_MKS_ENABLE3D),
      USE_3D_RENDERER(EXTRACONFIG_MKS_USE3DRENDERER),
      SVGA_AUTODETECT(EXTRACONFIG_SVGA_AUTODETECT),
      HPET0_PRESENT(EXTRACONFIG_HPET0_PRESENT),
      PCIPASSTHRU0_CFG_GPUPCIID(EXTRACONFIG_PCIPASSTHRU0_CFG_GPUPCIID),
      SCHED_MEM_PSHARE_SALT(EXTRACONFIG_SCHED_MEM_PSHARE_SALT),
      SVGA_ENABLE_SCREEN_DMA(EXTRACONFIG_SVGA_ENABLE_SCREEN_DMA),
      ;

      /**
       * Private, but the enclosing class can read it, which is how getExtraConfig gets the key.
       */
      private final String trackerName;

      private ExtraConfig(String trackerName) {
         this.trackerName = trackerName;
      }
   }

   /**
    * The constant names must match the stored power state's name part exactly, because
    * getRuntimePowerState uses Enum.valueOf on it.
    */
   public enum PowerState {
      POWERED_OFF, POWERED_ON, SUSPENDED
   }

   /**
    * Matched by name in getOverallStatus, so the names must equal the stored pair names exactly.
    */
   public enum Status {
      GREY, GREEN, RED, YELLOW
   }

   /**
    * Holds one guest disk parsed by getGuestDisks. It has no setters: only the enclosing class
    * fills the private fields. A field stays null when its part of the source string was empty.
    */
   public static class GuestDiskInfo {
      private String diskPath;
      private Long capacity;
      private Long freeSpace;

      public String getDiskPath() {
         return this.diskPath;
      }

      public Long getCapacity() {
         return this.capacity;
      }

      public Long getFreeSpace() {
         return this.freeSpace;
      }

      @Override
      public String toString() {
         // Prints the fields labelled and joined with semicolons, for example
         // diskPath:C:;capacity:1000;freeSpace:400, and shows null for unset fields.
         return "diskPath:"+this.diskPath+";capacity:"+this.capacity+";freeSpace:"+this.freeSpace;
      }

   }

   /**
    * Stores the record and the vCenter guid it was found under; get and getAll are the callers
    * shown.
    */
   protected CachedVirtualMachine(TrackerObject to, String vcGuid) {
      super(to, vcGuid);
   }

   /**
    * Get the a list of moids for all cached virtual machines.
    *
    * @param vcGuid The guid of the vc to for which we want to get the virtual machine moids.
    * @return A list of all cached virtual machine moids.
    * @throws NotInCacheException If no such vc exists.
    */
   public static List<String> getMoids(String vcGuid) throws NotInCacheException {
      return getIds(TRACKER, vcGuid);
   }

   /**
    * Get the properties that are cached in AXON tracker for a specific vm.
    *
    * @param vmid     The moid of the vm to retrieve.
    * @param vcGuid containing the vm id.
    * @return A CachedVirtualMachine object for the given moid.
    * @throws NotInCacheException If no such handle exists.
    */
   public static CachedVirtualMachine get(String vcGuid, String vmid) throws NotInCacheException {
      // The moid is searched only under the given vCenter guid, so the same moid under another
      // vCenter does not match.
      TrackerObject to = getTrackerObject(TRACKER, vcGuid, vmid);

      // A missing record turns into NotInCacheException, so callers never receive a null machine.
      if (to != null) {
         return new CachedVirtualMachine(to, vcGuid);
      } else {
         throw new NotInCacheException();
      }
   }

   /**
    * Get the properties that are cached in AXON tracker for all vms of a vc.
    *
    * @param vcGuid containing the vms.
    * @return A CachedVirtualMachine set for all vm's
    * @throws NotInCacheException If no such handle exists.
    */
   public static Set<CachedVirtualMachine> getAll(String vcGuid) throws NotInCacheException {
      // Fetches every record in this tracker for one vCenter and wraps each with the same guid.
      Set<TrackerObject> tos = getTrackerObjects(TRACKER, vcGuid);
      // Sizing the set by the record count just avoids rehashing while it is filled.
      Set<CachedVirtualMachine> retVal = new HashSet<CachedVirtualMachine>(tos.size());
      for(TrackerObject to : tos) {
         // Null entries are skipped, so the result can hold fewer machines than tos.size().
         if (to != null) {
            retVal.add(new CachedVirtualMachine(to, vcGuid));
         }
      }
      return retVal;
   }

   @Override
   public String getMoid() {
      return super.getMoid();
   }

   @Override
   public String getName() {
      return super.getName();
   }

   public String getConfigFilesVmPathName() {
      return to.getString(CONFIG_FILES_VMPATHNAME);
   }

   public Integer getConfigHardwareMemoryMB() {
      return to.getInteger(CONFIG_HARDWARE_MEMORYMB);
   }

   public Integer getConfigHardwareNumCPU() {
      return to.getInteger(CONFIG_HARDWARE_NUMCPU);
   }

   public Long getConfigInitialOverheadInitialSwapReservation() {
      return to.getLong(CONFIG_INITIALOVERHEAD_INITIALSWAPRESERVATION);
   }

   public Boolean getConfigTemplate() {
      return this.getBoolean(CONFIG_TEMPLATE);
   }

   public String getConfigGuestFullName() {
      return to.getString(CONFIG_GUESTFULLNAME);
   }

   public String getConfigGuestId() {
      return to.getString(CONFIG_GUESTID);
   }

   public String getConfigInstanceUuid() {
      return to.getString(CONFIG_INSTANCE_UUID);
   }

   public String getGuestFullName() {
      return to.getString(GUEST_FULLNAME);
   }

   public String getGuestipAdress() {
      return to.getString(GUEST_IPADDRESS);
   }

   public String getGuestHostName() {
      return to.getString(GUEST_HOSTNAME);
   }

   public String getGuestId() {
      return to.getString(GUEST_ID);
   }

   public Long getSvgaVramSize() {
      return to.getLong(SVGA_VRAMSIZE);
   }

   public Long getVideoCardGraphicsMemorySizeInKB() {
      return to.getLong(SVGA_VIDEO_CARD_GRAPHICS_MEMORY_SIZE_IN_KB);
   }

   public String getResourcePoolMoid() {
      return to.getString(RESOURCE_POOL_MOID);
   }

   /**
    * convert the list of strings delivered from the tracker into a list of GuestDiskInfo objects
    * @return list of GuestDiskInfo objects derived from the String list
    */
   private List<GuestDiskInfo> getGuestDisks() {
      // A missing property returns null, which is different from an empty list, which yields an
      // empty result.
      List<String> gdisksStr = to.getStringList(GUEST_DISK);
      if(gdisksStr == null) {
         return null;
      }
      List<GuestDiskInfo> gdis = new LinkedList<GuestDiskInfo>();
      GuestDiskInfo gdi;
      String[] gdiA;
      for(String gdiStr : gdisksStr) {
         // A limit of 3 gives at most three parts, and empty trailing parts are kept. Example:
         // C:;1000;400 gives path C:, capacity 1000 and free space 400, while C:;1000; gives an
         // empty third part, so free space stays null.
         gdiA = gdiStr.split(GUEST_DISK_SEPARATOR,3);
         gdi= new GuestDiskInfo();
         try {
            // Empty parts are left unset and do not fail, so C:;;400 gives a disk with a null
            // capacity.
            if (gdiA[0].length()>0) {
               gdi.diskPath = gdiA[0];
            }
            if (gdiA[1].length()>0) {
               gdi.capacity = Long.valueOf(gdiA[1]);
            }
            // A string with only two parts, such as C:;1000, ends here because index 2 does not
            // exist.
            if (gdiA[2].length()>0) {
               gdi.freeSpace = Long.valueOf(gdiA[2]);
            }
         } catch (ArrayIndexOutOfBoundsException e) {
            log.error("Unexpected GuestDiskInfo String from tracker: "+gdiStr);
            continue;
         }
         gdis.add(gdi);
      }
      return gdis;
   }

   /**
    * Reads the property key held by the chosen constant, so the key table in ExtraConfig decides
    * what is read.
    */
   public String getExtraConfig(ExtraConfig configuration) {
      return to.getString(configuration.trackerName);
   }

   public PowerState getRuntimePowerState() {
      // Power state is stored as a name/value pair. Here the name part is mapped to PowerState,
      // and a missing pair gives null.
      TrackerObject.NVP ps = to.getNVP(RUNTIME_POWERSTATE);

      if (ps != null) {
         // Enum.valueOf throws IllegalArgumentException when the name is not exactly POWERED_OFF,
         // POWERED_ON or SUSPENDED.
         return Enum.valueOf(PowerState.class, ps.name);
      }

      return null;
   }

   /**
    * Reads the same pair as getRuntimePowerState but returns its value part as stored, with no
    * enum mapping; it gives null when the pair is missing.
    */
   public String getRuntimePowerStateString() {
      TrackerObject.NVP ps = to.getNVP(RUNTIME_POWERSTATE);

      if (ps != null) {
         return ps.value;
      }

      return null;
   }

   public Long getRuntimeBootTime() {
      return to.getLong(RUNTIME_BOOTTIME);
   }

   public Status getOverallStatus() {
      // Same name-to-enum mapping as the power state: a missing pair gives null, and a name other
      // than GREY, GREEN, RED or YELLOW makes Enum.valueOf throw.
      TrackerObject.NVP os = to.getNVP(OVERALL_STATUS);

      if (os != null) {
         return Enum.valueOf(Status.class, os.name);
      }

      return null;
   }

   public List<String> getDatastoreMoids() {
      // The key is written inline here, not taken from a constant like the other properties.
      List<String> dataStoreIds = to.getStringList("datastoreMoids");
      // Callers get their own ArrayList copy, so changing it does not touch the list returned by
      // the tracker object. A missing property still gives null, not an empty list.
      if(dataStoreIds != null) {
         return new ArrayList<String>(dataStoreIds);
      } else {
         return dataStoreIds;
      }
   }

   public List<String> getVirtualDiskIds() {
      // Copied the same way as the datastore moids: a new ArrayList when present, null when
      // absent.
      List<String> diskIds = to.getStringList(VIRTUALDISK_IDS);
      if(diskIds != null) {
         return new ArrayList<String>(diskIds);
      } else {
         return diskIds;
      }
   }

   public String getPCIPassthroughVgpu() {
      return to.getString(PCIPASSTHROUGH_VGPU);
   }

   public String getSummaryRuntimeHost() {
      return to.getString(SUMMARY_RUNTIME_HOST);
   }

   /**
    * The same inherited parent moid that CachedHostSystem names as its compute resource parent;
    * for a virtual machine it is exposed as the parent folder.
    */
   public String getParentFolderMoid() {
      return super.getParentMoid();
   }

   @Override
   public String getFullVcPath() {
      return super.getFullVcPath();
   }

   public String getConfigVersion() {
      return to.getString(CONFIG_VERSION);
   }
}
