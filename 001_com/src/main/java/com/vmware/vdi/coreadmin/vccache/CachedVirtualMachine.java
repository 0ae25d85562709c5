/*
 * Gives read access to cached virtual-machine attributes stored per VC guid in the tracker named
 * by TRACKER. The static factories getMoids, get and getAll pass TRACKER and a VC guid to
 * inherited lookup helpers. get and getAll wrap each tracker object they find in a
 * CachedVirtualMachine bound to that guid. Most getters then read one attribute by its key
 * constant, as a string, number, boolean or string list. A few turn stored values into richer
 * types: power state and overall status become enums, extra-config values are read through the
 * ExtraConfig enum, and guest disk strings are parsed into GuestDiskInfo records.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CachedVirtualMachine extends CachedEntity {
    /**
     * Used in the shown code only to log malformed guest disk strings found by getGuestDisks.
     */
    private static final Logger log = Logger.getLogger(CachedVirtualMachine.class);

    /**
     * Tracker instance name that every factory passes to the inherited helpers. The remaining
     * String constants are attribute keys read from its objects.
     */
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

    public static final String EXTRACONFIG_MACHINE_ID_FILTERED = "extraConfigMachineIdFiltered";

    public static final String GUEST_FULLNAME = "guestFullName";
    public static final String GUEST_IPADDRESS = "ipAddress";
    public static final String GUEST_HOSTNAME = "hostName";
    public static final String GUEST_ID = "guestId";
    /**
     * Each element packs a disk path, capacity and free space, joined by GUEST_DISK_SEPARATOR in
     * that order, and getGuestDisks splits it back apart. Because of this, a disk path that itself
     * contains the separator would shift the numeric parts.
     */
    public static final String GUEST_DISK = "guestDisk"; /* List<String>, see getGuestDisks() */
    public static final String GUEST_DISK_SEPARATOR = ";";

    public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORCODE = "extraConfigGuestinfoVdmagentErrorcode";
    public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORTEXT = "extraConfigGuestinfoVdmagentErrortext";
    public static final String EXTRACONFIG_GUESTINFO_VDMAGENT_ACTIVEBROKER = "extraConfigGuestinfoVdmagentActivebroker";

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
     * getOverallStatus maps the name side of the OVERALL_STATUS pair with Enum.valueOf, so these
     * constant names must match that name exactly, including case.
     */
    public enum Status {
        GREY, GREEN, RED, YELLOW
    };

    /**
     * getRuntimePowerState maps the name side of the RUNTIME_POWERSTATE pair onto these constants
     * the same way, so the spelling must match exactly.
     */
    public enum PowerState {
        POWERED_OFF, POWERED_ON, SUSPENDED
    };

    /**
     * Each constant carries the tracker key of one extra-config attribute, so getExtraConfig takes
     * an enum instead of a raw key string. Exposing a new extra-config value needs both a key
     * constant above and a constant here that passes it.
     */
    public enum ExtraConfig {
        MACHINE_ID_FILTERED(EXTRACONFIG_MACHINE_ID_FILTERED), GUESTINFO_VDMAGENT_ERRORCODE(EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORCODE), GUESTINFO_VDMAGENT_ERRORTEXT(
                EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORTEXT), GUESTINFO_VDMAGENT_ACTIVEBROKER(
                        EXTRACONFIG_GUESTINFO_VDMAGENT_ACTIVEBROKER), MAX_HEIGHT(
                                EXTRACONFIG_MAX_HEIGHT), MAX_WIDTH(EXTRACONFIG_MAX_WIDTH), NUM_DISPLAYS(
                                        EXTRACONFIG_NUM_DISPLAYS), GUESTINFO_VDMAGENT_PAIRINGSTATE(
                                                EXTRACONFIG_GUESTINFO_VDMAGENT_PAIRINGSTATE), GUESTINFO_VDMAGENT_CONFIGUREDBY(
                                                        EXTRACONFIG_GUESTINFO_VDMAGENT_CONFIGUREDBY), GUESTINFO_VDMAGENT_ATTEMPTEDTHEFTBY(
                                                                EXTRACONFIG_GUESTINFO_VDMAGENT_ATTEMPTEDTHEFTBY), ENABLE_3D(
                                                                        EXTRACONFIG_MKS_ENABLE3D), USE_3D_RENDERER(
                                                                                EXTRACONFIG_MKS_USE3DRENDERER), SVGA_AUTODETECT(
                                                                                        EXTRACONFIG_SVGA_AUTODETECT), HPET0_PRESENT(
                                                                                                EXTRACONFIG_HPET0_PRESENT), PCIPASSTHRU0_CFG_GPUPCIID(
                                                                                                        EXTRACONFIG_PCIPASSTHRU0_CFG_GPUPCIID), SCHED_MEM_PSHARE_SALT(
                                                                                                                EXTRACONFIG_SCHED_MEM_PSHARE_SALT), SVGA_ENABLE_SCREEN_DMA(
                                                                                                                        EXTRACONFIG_SVGA_ENABLE_SCREEN_DMA);

        /**
         * Attribute key given to the to object when getExtraConfig reads this setting. It is set
         * once per constant by the constructor below.
         */
        private final String trackerName;

        private ExtraConfig(String identifier) {
            this.trackerName = identifier;
        }
    }

    /**
     * Fields are assigned only inside getGuestDisks, and there are no setters. Any part that was
     * empty in the stored string stays null.
     */
    public static class GuestDiskInfo {
        private String diskPath;
        private Long capacity;
        private Long freeSpace;

        public String getDiskPath() {
            return diskPath;
        }

        public Long getCapacity() {
            return capacity;
        }

        public Long getFreeSpace() {
            return freeSpace;
        }

        @Override
        public String toString() {
            return "diskPath:" + diskPath + ";" + "capacity:" + capacity + ";" + "freeSpace:" + freeSpace;
        }
    }

    /**
     * The factories below pass in the same VC guid they used for the lookup, so each wrapper stays
     * tied to the VC cache it came from.
     */
    protected CachedVirtualMachine(TrackerObject to, String vcGuid) {
        super(to, vcGuid);
    }

    /**
     * Factory method to get all moids from the cache.
     *
     * @throws NotInCacheException
     */
    public static List<String> getMoids(String vcGuid) throws NotInCacheException {
        return getIds(TRACKER, vcGuid);
    }

    /**
     * Factory method to get a single VM from the cache
     *
     * @return CachedVM
     * @throws NotInCacheException
     */
    public static CachedVirtualMachine get(String vcGuid, String moid) throws NotInCacheException {
        CachedVirtualMachine retVal = null;

        // A moid with no cached object gives null here. That case is turned into
        // NotInCacheException, so the method never returns null.
        TrackerObject to = getTrackerObject(TRACKER, vcGuid, moid);
        if (to != null) {
            retVal = new CachedVirtualMachine(to, vcGuid);
        } else {
            throw new NotInCacheException();
        }

        return retVal;
    }

    /**
     * Returns a set of cachedVMs. It will not have duplicates in there as it is a set, so their equals and hashcode methods need
     * to be good.
     *
     * @throws NotInCacheException
     */
    public static Set<CachedVirtualMachine> getAll(String vcGuid) throws NotInCacheException {
        Set<TrackerObject> tos = getTrackerObjects(TRACKER, vcGuid);
        // Sized to the number of tracker objects, since each object yields at most one wrapper.
        Set<CachedVirtualMachine> retVal = new HashSet<CachedVirtualMachine>(tos.size());
        for (TrackerObject to : tos) {
            // Null entries in the returned set are skipped instead of being wrapped.
            if (to != null) {
                retVal.add(new CachedVirtualMachine(to, vcGuid));
            }
        }

        return retVal;
    }

    /**
     * This override and those for getName and getFullVcPath delegate to CachedEntity unchanged.
     */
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

    /**
     * Reads through the inherited getBoolean rather than the to object, as CachedVC does for its
     * first-run flag.
     */
    public Boolean getConfigTemplate() {
        return getBoolean(CONFIG_TEMPLATE);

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
     * Parses each stored guest disk string into a GuestDiskInfo and keeps the results in stored
     * order. Malformed entries are logged and left out, so the result can be shorter than the
     * stored list.
     */
    private List<GuestDiskInfo> getGuestDisks() {
        List<String> list = to.getStringList(GUEST_DISK);
        // When no list is stored, the method returns null rather than an empty list, so callers
        // must check for null.
        if (list == null) {
            return null;
        }

        List<GuestDiskInfo> gdis = new LinkedList<GuestDiskInfo>();
        for (String gdiStr : list) {
            // A limit of 3 keeps trailing empty parts. For example, "C:\;1000;" splits into "C:\",
            // "1000" and "", which gives capacity 1000 and a null freeSpace.
            String[] gdiA = gdiStr.split(GUEST_DISK_SEPARATOR, 3);

            GuestDiskInfo gdi = new GuestDiskInfo();
            // An entry with fewer than three parts, such as "C:\;1000", fails when it reaches
            // gdiA[2]. The catch logs the whole string and continue drops the entry, so even its
            // valid path and capacity are discarded.
            try {
                // Each field is set only when its part is non-empty. For example, "C:\;;500"
                // yields a null capacity and a freeSpace of 500.
                if (gdiA[0].length() > 0) {
                    gdi.diskPath = gdiA[0];
                }
                if (gdiA[1].length() > 0) {
                    gdi.capacity = Long.valueOf(gdiA[1]);
                }
                if (gdiA[2].length() > 0) {
                    gdi.freeSpace = Long.valueOf(gdiA[2]);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                log.error("Unexpected GuestDiskInfo String from tracker: " + gdiStr);
                continue;
            }
            gdis.add(gdi);
        }

        return gdis;
    }

    /**
     * Returns the raw stored string for the enum's key. Numeric and boolean settings such as
     * NUM_DISPLAYS or ENABLE_3D are not parsed here.
     */
    public String getExtraConfig(ExtraConfig configuration) {
        return to.getString(configuration.trackerName);
    }

    /**
     * Method will return an enum or null if there is no machine powerstate
     */
    public PowerState getRuntimePowerState() {
        // The enum is chosen from the pair's name, whereas getRuntimePowerStateString returns its
        // value. Enum.valueOf throws IllegalArgumentException when the name matches no PowerState
        // constant, and a missing pair gives null.
        TrackerObject.NVP ps = to.getNVP(RUNTIME_POWERSTATE);
        if (ps != null) {
            return Enum.valueOf(PowerState.class, ps.name);
        }
        return null;
    }

    /**
     * Method will return the string value of the power state, or null if there is no machine powerstate
     */
    public String getRuntimePowerStateString() {
        TrackerObject.NVP ps = to.getNVP(RUNTIME_POWERSTATE);
        if (ps != null) {
            // Returns the value side of the pair, not the name that getRuntimePowerState maps to
            // an enum.
            return ps.value;
        }
        return null;
    }

    public Long getRuntimeBootTime() {
        return to.getLong(RUNTIME_BOOTTIME);
    }

    public Status getOverallStatus() {
        // Follows the same rule as the power state: the pair's name must be a Status constant, or
        // Enum.valueOf throws, and a missing pair returns null.
        TrackerObject.NVP os = to.getNVP(OVERALL_STATUS);
        if (os != null) {
            return Enum.valueOf(Status.class, os.name);
        }
        return null;
    }

    public List<String> getDatastoreMoids() {
        // The key is written as a literal here, unlike the other getters, so renaming it means
        // editing this line as well as wherever the attribute is stored.
        return to.getStringList("datastoreMoids");
    }

    public List<String> getVirtualDiskIds() {
        return to.getStringList(VIRTUALDISK_IDS);
    }

    public String getPCIPassthroughVgpu() {
        return to.getString(PCIPASSTHROUGH_VGPU);
    }

    public String getSummaryRuntimeHost() {
        return to.getString(SUMMARY_RUNTIME_HOST);
    }

    /**
     * Returns the inherited parent moid unchanged.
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
