/*
 * Mirrors vSphere virtual machine properties into tracker objects: one object per VM, plus one
 * object per virtual disk in a separate disk tracker instance. init must run first; it builds,
 * from the MachineProperty table, the property paths this handler asks for and the list of simple
 * paths that handlePropertyChange checks against. Simple changes are converted by data type in
 * handleSimpleChange. Device and layout changes update video card and vGPU fields on the VM and
 * create, update or delete disk objects whose ids have the form "vmId.deviceKey". The VM's
 * "configHardwareDevicesVirtualDiskIds" list links a VM to its disks and drives their cleanup.
 * sortChanges moves layout.disk last, so disk objects exist before file lists are attached to
 * them.
 */
package com.vmware.vdi.vccache;

import static com.vmware.vdi.vccache.VirtualMachinesHandler.PropertyType.ARRAY;
import static com.vmware.vdi.vccache.VirtualMachinesHandler.PropertyType.SIMPLE;

import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vim25.ArrayOfVirtualDevice;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.ManagedEntityStatus;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineVideoCard;
import com.vmware.vim25.VirtualPCIPassthrough;
import com.vmware.vim25.VirtualPCIPassthroughVmiopBackingInfo;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang3.StringUtils;

public class VirtualMachinesHandler extends AbstractHandler {
   public static final String TYPE = "VirtualMachine";

   public enum PropertyDataType {
      INTEGER, STRING, BOOLEAN, LONG,
      /**
       * Values of this type must arrive as String or null; any other class is reported as an
       * unhandled change.
       */
      ANY,  // string-valued
      MOR, POWERSTATE, STATUS, PARENT_MOR, CALENDAR;
   }

   /**
    * SIMPLE paths are converted generically by handleSimpleChange, while ARRAY paths each have
    * their own branch in handlePropertyChange.
    */
   public enum PropertyType {
      SIMPLE,
      ARRAY
   }

   /**
    * Each constant joins a vSphere property path to its shape, its conversion type and the tracker
    * field it fills; an optional fifth argument gives the minimum VIM API version, which init
    * passes on to filterPropsList.
    */
   public enum MachineProperty {
      NAME("name", SIMPLE, PropertyDataType.STRING, "name"),
      /**
       * PARENT_MOR has no branch in handleSimpleChange, so the loop breaks out and the value goes
       * to handleParentProperty; that is why the tracker name can be null here.
       */
      PARENT("parent", SIMPLE, PropertyDataType.PARENT_MOR, null),
      /**
       * Unlike the other ANY entries, this value is parsed as a MachineId and has two broker key
       * entries removed before it is stored.
       */
      CONFIG_EXTRACONFIG_MACHINE_ID_FILTERED("config.extraConfig[\"machine.id\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigMachineIdFiltered"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORCODE("config.extraConfig[\"guestinfo.vmware.view.vdmagent.errorcode\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigGuestinfoVdmagentErrorcode"),
      CONFIG_EXTRACONFIG_GUESTINFO_CUSTOMIZATION_STATE("config.extraConfig[\"guestinfo.clone.customizationState\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigGuestinfoCustomizationState"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORTEXT("config.extraConfig[\"guestinfo.vmware.view.vdmagent.errortext\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigGuestinfoVdmagentErrortext"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_ACTIVEBROKER("config.extraConfig[\"guestinfo.vmware.view.vdmagent.activebroker\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigGuestinfoVdmagentActivebroker"),
      CONFIG_EXTRACONFIG_SVGA_MAXHEIGHT("config.extraConfig[\"svga.maxHeight\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigMaxHeight"),
      CONFIG_EXTRACONFIG_SVGA_MAXWIDTH("config.extraConfig[\"svga.maxWidth\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigMaxWidth"),
      CONFIG_EXTRACONFIG_SVGA_ENABLE_SCREEN_DMA("config.extraConfig[\"svga.enableScreenDMA\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigSvgaEnableScreenDMA"),
      CONFIG_EXTRACONFIG_MKS_ENABLE3D("config.extraConfig[\"mks.enable3d\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigMksEnable3d"),
      CONFIG_EXTRACONFIG_MKS_USE3DRENDERER("config.extraConfig[\"mks.use3dRenderer\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigMksUse3dRenderer"),
      CONFIG_EXTRACONFIG_SCHED_MEM_PSHARE_SALT("config.extraConfig[\"sched.mem.pshare.salt\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigSchedMemPshareSalt"),
      CONFIG_EXTRACONFIG_SVGA_NUMDISPLAYS("config.extraConfig[\"svga.numDisplays\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigNumDisplays"),
      CONFIG_EXTRACONFIG_SVGA_AUTODETECT("config.extraConfig[\"svga.autodetect\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigSvgaAutoDetect"),
      CONFIG_FILES_VMPATHNAME("config.files.vmPathName", SIMPLE, PropertyDataType.STRING, "configFilesVmPathName"),

      CONFIG_GUESTFULLNAME("config.guestFullName", SIMPLE, PropertyDataType.STRING, "configGuestFullName"),
      CONFIG_GUESTID("config.guestId", SIMPLE, PropertyDataType.STRING, "configGuestId"),
      CONFIG_INSTANCE_UUID("config.instanceUuid", SIMPLE, PropertyDataType.STRING, "configInstanceUuid"),
      GUEST_GUESTFULLNAME("guest.guestFullName", SIMPLE, PropertyDataType.STRING, "guestFullName"),
      GUEST_HOSTNAME("guest.hostName", SIMPLE, PropertyDataType.STRING, "hostName"),
      GUEST_IPADDRESS("guest.ipAddress", SIMPLE, PropertyDataType.STRING, "ipAddress"),
      GUEST_GUESTID("guest.guestId", SIMPLE, PropertyDataType.STRING, "guestId"),

      CONFIG_HARDWARE_MEMORYMB("config.hardware.memoryMB", SIMPLE, PropertyDataType.INTEGER, "configHardwareMemoryMB"),
      CONFIG_HARDWARE_NUMCPU("config.hardware.numCPU", SIMPLE, PropertyDataType.INTEGER, "configHardwareNumCPU"),
      /**
       * This entry gives a since-version of "5.0"; every other constant takes the default of "2.5"
       * from the four-argument constructor.
       */
      CONFIG_INITIALOVERHEAD_INITIALSWAPRESERVATION("config.initialOverhead.initialSwapReservation",
          SIMPLE, PropertyDataType.LONG, "configInitialOverheadIntialSwapReservation", "5.0"),
      CONFIG_TEMPLATE("config.template", SIMPLE, PropertyDataType.BOOLEAN, "configTemplate"),
      CONFIG_VERSION("config.version", SIMPLE, PropertyDataType.STRING, "configVersion"),

      RUNTIME_POWERSTATE("runtime.powerState", SIMPLE, PropertyDataType.POWERSTATE, "runtimePowerState"),
      RUNTIME_BOOTTIME("runtime.bootTime", SIMPLE, PropertyDataType.CALENDAR, "runtimeBootTime"),

      OVERALL_STATUS("overallStatus", SIMPLE, PropertyDataType.STATUS, "overallStatus"),
      SUMMARY_RUNTIME_HOST("summary.runtime.host", SIMPLE, PropertyDataType.MOR, "summaryRuntimeHost"),
      RESOURCE_POOL_MOID("resourcePool", SIMPLE, PropertyDataType.MOR, "resourcePoolMoid"),

      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_PAIRINGSTATE("config.extraConfig[\"guestinfo.vmware.view.vdmagent.pairingstate\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigGuestinfoVdmagentPairingState"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_CONFIGUREDBY("config.extraConfig[\"guestinfo.vmware.view.vdmagent.configuredby\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigGuestinfoVdmagentConfiguredBy"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_ATTEMPTEDTHEFTBY("config.extraConfig[\"guestinfo.vmware.view.vdmagent.attemptedtheftby\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigGuestinfoVdmagentAttemptedTheftBy"),
      CONFIG_EXTRACONFIG_HPET0_PRESENT("config.extraConfig[\"hpet0.present\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigHpet0Present"),
      CONFIG_EXTRACONFIG_PCIPASSTHRU0_CFG_GPUPCIID("config.extraConfig[\"pciPassthru0.cfg.gpu-pci-id\"].value", SIMPLE, PropertyDataType.ANY, "extraConfigPciPassthru0CfgGpuPciId"),

      // *** ARRAY TYPE BEGINS HERE ***

      // show devices in VM's configuration
      CONFIG_HARDWARE_DEVICE("config.hardware.device", ARRAY, null, null),

      /**
       * No data type or tracker name is needed because handleDatastoreProperty deals with this
       * path on its own.
       */
      DATASTORE("datastore", ARRAY, null, null),

      // layout disks in VM
      LAYOUT_DISK("layout.disk", ARRAY, null, null);

      private String vcPropertyName;
      private PropertyType type;
      private PropertyDataType dataType;
      /**
       * Null for PARENT and for the ARRAY constants, which are never written through
       * handleSimpleChange.
       */
      private String trackerName;
      private String sinceVimApiVersion;

      public String getVcPropertyName() {
         return vcPropertyName;
      }

      public PropertyType getType() {
         return type;
      }

      public PropertyDataType getDataType() {
         return dataType;
      }

      public String getTrackerName() {
         return trackerName;
      }

      public String getSinceVimApiVersion() {
         return sinceVimApiVersion;
      }

      /**
       * Defaults the since-version to "2.5" for properties that need no newer API.
       */
      MachineProperty(String vcPropertyName, PropertyType type, PropertyDataType dataType, String trackerName) {
         this(vcPropertyName, type, dataType, trackerName, "2.5");
      }

      MachineProperty(String vcPropertyName, PropertyType type, PropertyDataType dataType, String trackerName, String sinceVimApiVersion) {
         this.vcPropertyName = vcPropertyName;
         this.type = type;
         this.dataType = dataType;
         this.trackerName = trackerName;
         this.sinceVimApiVersion = sinceVimApiVersion;
      }
   }

   /**
    * Stays null until init runs, so handlePropertyChange must not be called before init.
    */
   private List<String> simplePropsList;
   private List<String> arrayPropsList;
   private List<String> allPropsList;
   /**
    * The path set returned to the superclass: all simple paths first, then array paths, each group
    * in the order filterPropsList returns.
    */
   private String[] allPropsArray;

   @Override
   public void init(String vimApiVersion) {
      // The superclass init runs first, before the property lists are rebuilt.
      super.init(vimApiVersion);

      // Maps are keyed by path, so two constants with the same path would keep only one
      // since-version; every path in the table is distinct.
      Map<String, String> simplePropsMap = new HashMap<String, String>();
      Map<String, String> arrayPropsMap = new HashMap<String, String>();
      // For example, CONFIG_HARDWARE_DEVICE lands in arrayPropsMap with "2.5", and CONFIG_TEMPLATE
      // lands in simplePropsMap with "2.5".
      for (MachineProperty machineProperty : MachineProperty.values()) {
         switch (machineProperty.getType()) {
            case SIMPLE:
               simplePropsMap.put(machineProperty.getVcPropertyName(), machineProperty.getSinceVimApiVersion());
               break;
            case ARRAY:
               arrayPropsMap.put(machineProperty.getVcPropertyName(), machineProperty.getSinceVimApiVersion());
               break;
         }
      }
      simplePropsList = filterPropsList(simplePropsMap);
      arrayPropsList = filterPropsList(arrayPropsMap);
      allPropsList = new LinkedList<String>();
      allPropsList.addAll(simplePropsList);
      allPropsList.addAll(arrayPropsList);
      // The array copy is built once here, so getPathSet does not allocate a new array on each
      // call.
      allPropsArray = allPropsList.toArray(new String[allPropsList.size()]);
   }

   protected VirtualMachinesHandler(String vcGUID) {
      super(vcGUID);
   }

   @Override
   public String getType() {
      return TYPE;
   }

   @Override
   protected String[] getPathSet() {
      return allPropsArray;
   }

   @Override
   protected String getTrackerNamePrefix() {
      return "VcCacheVirtualMachines";
   }

   @Override
   protected void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      if (name == null) {
         return;
      }

      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();

      // The check uses the filtered list, so a path dropped by filterPropsList skips the generic
      // converter and falls through to the later branches.
      if (simplePropsList.contains(name)) {
         handleSimpleChange(updater, name, op, val);
      } else if (handleDatastoreProperty(name, val, updater, op)) {
         return;
      } else if ("config.hardware.device".equals(name)) {
         // Only a full ASSIGN of the device array is acted on; other ops on the bare array path do
         // nothing.
         if (PropertyChangeOp.ASSIGN.equals(op)) {
            ArrayOfVirtualDevice deviceArray = (ArrayOfVirtualDevice) val;
            List<VirtualDevice> vds = deviceArray == null ? null : deviceArray.getVirtualDevice();
            List<String> diskIds = new LinkedList<String>();
            if (vds == null || vds.size() == 0) {
               removeAllVirtualDiskTOs(to);
            } else {
               for (VirtualDevice vd : vds) {
                  if (vd instanceof VirtualDisk) {
                     VirtualDisk disk = (VirtualDisk) vd;
                     // For example, a VM with id "vm-42" and a disk with key 2000 gives the disk
                     // id "vm-42.2000".
                     String diskId = diskId(to, disk);
                     diskIds.add(diskId);
                     updateVirtualDiskTO(disk, diskId, to.getId());
                  } else if (vd instanceof VirtualMachineVideoCard) {
                     VirtualMachineVideoCard videoCard = (VirtualMachineVideoCard) vd;
                     updater.setLong("svgaVramSize", videoCard.getVideoRamSizeInKB());
                     updater.setLong("svgaVideoCardGraphicsMemorySizeInKB", videoCard.getGraphicsMemorySizeInKB());
                  } else if (vd instanceof VirtualPCIPassthrough) {
                     VirtualPCIPassthrough pciPassthrough = (VirtualPCIPassthrough) vd;
                     VirtualDeviceBackingInfo bi = pciPassthrough.getBacking();
                     if (bi instanceof VirtualPCIPassthroughVmiopBackingInfo) {
                        VirtualPCIPassthroughVmiopBackingInfo pciInfo = (VirtualPCIPassthroughVmiopBackingInfo) bi;
                        // The device key is stored as a string so that a later REMOVE on
                        // "config.hardware.device[key]" can match it against the bracketed key
                        // text.
                        updater.setString("configHardwareDevicesVirtualPCIPassthroughVgpuKey", String.valueOf(pciPassthrough.getKey()));
                        updater.setString("configHardwareDevicesVirtualPCIPassthroughVgpu", pciInfo.getVgpu());
                     }
                  }
               }
               // Any disk id from the previous list that is missing from the new array belongs to
               // a disk that was removed, so its tracker object is deleted.
               List<String> oldDiskIds = to.getStringList("configHardwareDevicesVirtualDiskIds");
               if (oldDiskIds != null) {
                  for (String oldDiskId : oldDiskIds) {
                     if (!diskIds.contains(oldDiskId)) {
                        removeVirtualDiskTO(oldDiskId);
                     }
                  }
               }
            }
            // Replaces the VM's disk id list with the ids found in this assignment, so the list
            // stays in step with the disk objects kept above.
            updater.setStringList("configHardwareDevicesVirtualDiskIds", diskIds);
         }
      } else if (name.startsWith("config.hardware.device[")) {
         // For example, "config.hardware.device[2000].capacityInKB" gives the key "2000" and the
         // remainder ".capacityInKB".
         int closingBrace = name.indexOf(']');
         if (closingBrace == -1) {
            log.error("Invalid property name: " + name);
            return;
         }
         String key = name.substring("config.hardware.device[".length(), closingBrace);
         // True when nothing follows the closing bracket, meaning a whole device was added or
         // removed rather than one of its fields.
         boolean deviceUpdate = name.length() == closingBrace + 1;
         String diskId = diskId(to, key);
         if (PropertyChangeOp.ADD.equals(op) && deviceUpdate) {
            if (val instanceof VirtualDisk) {
               updateVirtualDiskTO((VirtualDisk) val, diskId, to.getId());
               updater.addStringToList("configHardwareDevicesVirtualDiskIds", diskId, true);
            } else if (val instanceof VirtualMachineVideoCard) {
               VirtualMachineVideoCard videoCard = (VirtualMachineVideoCard) val;
               updater.setLong("svgaVramSize", videoCard.getVideoRamSizeInKB());
               updater.setLong("svgaVideoCardGraphicsMemorySizeInKB", videoCard.getGraphicsMemorySizeInKB());
            } else if (val instanceof VirtualPCIPassthrough) {
               VirtualPCIPassthrough pciPassthrough = (VirtualPCIPassthrough) val;
               VirtualDeviceBackingInfo bi = pciPassthrough.getBacking();
               if (bi instanceof VirtualPCIPassthroughVmiopBackingInfo) {
                  VirtualPCIPassthroughVmiopBackingInfo pciInfo = (VirtualPCIPassthroughVmiopBackingInfo) bi;
                  updater.setString("configHardwareDevicesVirtualPCIPassthroughVgpuKey", String.valueOf(pciPassthrough.getKey()));
                  updater.setString("configHardwareDevicesVirtualPCIPassthroughVgpu", pciInfo.getVgpu());
               }
            }
         } else if (PropertyChangeOp.REMOVE.equals(op) && deviceUpdate) {
            // A removed device whose key matches the stored vGPU key clears both vGPU fields; any
            // other removed device key is handled as a disk, and its id is dropped from the VM's
            // list.
            if (key.equals(to.getString("configHardwareDevicesVirtualPCIPassthroughVgpuKey"))) {
               updater.setString("configHardwareDevicesVirtualPCIPassthroughVgpuKey", null);
               updater.setString("configHardwareDevicesVirtualPCIPassthroughVgpu", null);
            } else {
               removeVirtualDiskTO(diskId);
               updater.removeStringFromList("configHardwareDevicesVirtualDiskIds", diskId, true);
            }
         } else if (PropertyChangeOp.ASSIGN.equals(op) && !deviceUpdate) {
            String propertyChange = name.substring(closingBrace + 1);
            if (propertyChange.startsWith(".videoRamSizeInKB")) {
               updater.setLong("svgaVramSize", (Long) val);
               // The sizes are stored whatever the key, but a key other than SVGA_CARD_KEY is
               // logged as a warning.
               if (!SVGA_CARD_KEY.equals(key)) {
                  log.warn("Detected change on videoRamSizeInKB for key=" + key);
               }
            } else if (propertyChange.startsWith(".graphicsMemorySizeInKB")) {
               updater.setLong("svgaVideoCardGraphicsMemorySizeInKB", (Long) val);
               if (!SVGA_CARD_KEY.equals(key)) {
                  log.warn("Detected change on graphicsMemorySizeInKB for key=" + key);
               }
            } else {
               // Field changes for a disk with no tracker object are dropped, because this branch
               // never creates disk objects.
               TrackerObject vdTO = getVirtualDiskTI().getTrackerObject(diskId);
               if (vdTO == null) {
                  return;
               }
               TrackerUpdaterWrapper u = getTrackerUpdaterWrapper(vdTO);
               // Only the fileName and datastore fields of the backing are recorded; any other
               // backing field is ignored without a log.
               if (propertyChange.startsWith(".backing.")) {
                  String backingProperty = propertyChange.substring(".backing.".length());
                  if ("fileName".equals(backingProperty)) {
                     u.setString("fileName", (String) val);
                     // Each disk field change is pushed to the disk object at once, through its
                     // own updater and not through the VM's updater.
                     pushUpdates(vdTO, u);
                  } else if ("datastore".equals(backingProperty)) {
                     // the datastore may be null
                     if (val != null) {
                        u.setString("datastoreMoid", ((ManagedObjectReference) val).getValue());
                        pushUpdates(vdTO, u);
                     }
                  }
               } else if (".deviceInfo.label".equals(propertyChange)) {
                  // label update, do not consider it important for now
               } else if (".capacityInKB".equals(propertyChange)) {
                  u.setLong("capacityInKB", (Long) val);
                  pushUpdates(vdTO, u);
               } else {
                  unhandledChange(change, to);
               }
            }
         } else {
            unhandledChange(change, to);
         }
      } else if ("layout.disk".equals(name)) {
         // Only an ASSIGN of the whole layout is applied; a null layout array is ignored.
         if (PropertyChangeOp.ASSIGN.equals(op)) {
            ArrayOfVirtualMachineFileLayoutDiskLayout layoutArray = (ArrayOfVirtualMachineFileLayoutDiskLayout) val;
            if (layoutArray == null) {
               return;
            }
            List<VirtualMachineFileLayoutDiskLayout> dls = layoutArray.getVirtualMachineFileLayoutDiskLayout();
            if (dls != null) {
               for (VirtualMachineFileLayoutDiskLayout dl : dls) {
                  // Layout entries reuse the device key, so they resolve to the same "vmId.key" id
                  // as the disk objects made from config.hardware.device.
                  String diskId = diskId(to, Integer.toString(dl.getKey()));
                  List<String> diskFiles = dl.getDiskFile();
                  // A layout entry for a disk with no tracker object is only logged at debug level
                  // and never creates one.
                  updateVirtualDiskTO(diskFiles, diskId);
               }
            }
         }
      } else {
         unhandledChange(change, to);
      }
   }

   /**
    * Finds the first SIMPLE constant whose path equals name and writes val to its tracker field
    * after converting it by data type; names that match no converter go to handleParentProperty.
    */
   private void handleSimpleChange(TrackerUpdaterWrapper updater, String name, PropertyChangeOp op, Object val) {
      for (MachineProperty machineProp : MachineProperty.values()) {
         if (machineProp.getType() == PropertyType.SIMPLE &&
               machineProp.getVcPropertyName().equals(name)) {
            PropertyDataType dType = machineProp.getDataType();
            String trackerName = machineProp.getTrackerName();
            if (dType.equals(PropertyDataType.INTEGER)) {
               updater.setInteger(trackerName, (Integer) val);
            } else if (dType.equals(PropertyDataType.STRING)) {
               updater.setString(trackerName, (String) val);
            } else if (dType.equals(PropertyDataType.ANY)) {
               String valueToUpdate;
               // Both direct and indirect removal clear the stored value, even if a value came
               // with the change.
               if (val == null || PropertyChangeOp.REMOVE.equals(op) || PropertyChangeOp.INDIRECT_REMOVE.equals(op)) {
                  valueToUpdate = null;
               } else {
                  if (!(val instanceof String)) {
                     unhandledChange(name, op.value(), null);
                     return;
                  }
                  valueToUpdate = (String) val;
               }
               // Checked by identity, so the filtering runs only for the machine.id entry.
               if (machineProp == MachineProperty.CONFIG_EXTRACONFIG_MACHINE_ID_FILTERED) {
                  // remove the broker keys from the machine id
                  MachineId mid = new MachineId(valueToUpdate);
                  mid.remove("vdi.broker.agentPrivateKey");
                  mid.remove("vdi.broker.brokerPublicKey");
                  valueToUpdate = mid.toString();
               }
               updater.setString(trackerName, valueToUpdate);
            } else if (dType.equals(PropertyDataType.BOOLEAN)) {
               updateBoolean(updater, trackerName, (Boolean)val);
            } else if (dType.equals(PropertyDataType.LONG)) {
               updater.setLong(trackerName, (Long) val);
            } else if (dType.equals(PropertyDataType.MOR)) {
               // Only the managed object id string of the reference is kept, and a null reference
               // clears the field.
               String trackedValue = null;
               if (val != null) {
                  trackedValue = ((ManagedObjectReference) val).getValue();
               }
               updater.setString(trackerName, trackedValue);
            } else if (dType.equals(PropertyDataType.POWERSTATE)) {
               VirtualMachinePowerState ps = (VirtualMachinePowerState) val;
               String psStr = null;
               if (VirtualMachinePowerState.POWERED_ON.equals(ps)) {
                  psStr = CachedVirtualMachine.PowerState.POWERED_ON.toString();
               } else if (VirtualMachinePowerState.POWERED_OFF.equals(ps)) {
                  psStr = CachedVirtualMachine.PowerState.POWERED_OFF.toString();
               } else if (VirtualMachinePowerState.SUSPENDED.equals(ps)) {
                  psStr = CachedVirtualMachine.PowerState.SUSPENDED.toString();
               }
               // The pair holds the cached enum name and the vSphere wire value; a null state or
               // an unmapped state stores a null pair.
               TrackerObject.NVP nvp = null;
               if (psStr != null) {
                  nvp = new TrackerObject.NVP(psStr, ps.value());
               }
               updater.setNVP(trackerName, nvp);
            } else if (dType.equals(PropertyDataType.STATUS)) {
               ManagedEntityStatus es = (ManagedEntityStatus) val;
               String enumStr = null;
               if (ManagedEntityStatus.GRAY.equals(es)) {
                  // vSphere's GRAY is mapped to the cache's GREY spelling.
                  enumStr = CachedVirtualMachine.Status.GREY.toString();
               } else if (ManagedEntityStatus.GREEN.equals(es)) {
                  enumStr = CachedVirtualMachine.Status.GREEN.toString();
               } else if (ManagedEntityStatus.RED.equals(es)) {
                  enumStr = CachedVirtualMachine.Status.RED.toString();
               } else if (ManagedEntityStatus.YELLOW.equals(es)) {
                  enumStr = CachedVirtualMachine.Status.YELLOW.toString();
               }
               TrackerObject.NVP nvp = null;
               if (enumStr != null) {
                  nvp = new TrackerObject.NVP(enumStr, es.value());
               }
               updater.setNVP(trackerName, nvp);
            } else if (dType.equals(PropertyDataType.CALENDAR)) {
               Long time = null;
               if (val != null) {
                  // Converted to epoch milliseconds; a null boot time clears the field.
                  time = ((XMLGregorianCalendar)val).toGregorianCalendar().getTimeInMillis();
               }
               updater.setLong(trackerName, time);
            } else {
               // Leaves the loop without returning, so data types without a converter, such as
               // PARENT_MOR, fall through to handleParentProperty.
               break;
            }
            // Stops after the first matching constant, so the fallback below runs only when no
            // converter was applied.
            return;
         }
      }   // MachineProperty iteration
      // non-array property, apparently unknown
      if (!handleParentProperty(name, val, updater)) {
         // Properties that handleParentProperty also rejects are reported with their op but no
         // value.
         unhandledChange(name, op.value(), null);
      }
   }

   /**
    * A video card size change on a device with any other key is still stored, but logged as a
    * warning.
    */
   private static final String SVGA_CARD_KEY = "500";

   private String diskId(TrackerObject vmTO, VirtualDisk disk) {
      return diskId(vmTO, Integer.toString(disk.getKey()));
   }

   /**
    * The VM's tracker id and the device key are joined with a dot, so disk ids are unique per VM
    * and can be rebuilt from a device path alone.
    */
   private String diskId(TrackerObject vmTO, String key) {
      StringBuilder sb = new StringBuilder(vmTO.getId());
      sb.append('.').append(key);
      return sb.toString();
   }

   private void removeVirtualDiskTO(String diskId) {
      removeTrackerObject(getVirtualDiskTI(), diskId);
   }

   /**
    * Attaches the layout file list to a disk object that already exists; it never creates one.
    */
   private void updateVirtualDiskTO(List<String> diskFiles, String diskId) {
      TrackerObject to = getVirtualDiskTI().getTrackerObject(diskId);
      if (to == null) {
         log.debug("Recieved disk.layout update for unused disk: " + diskId + ". Disk files: " + diskFiles);
         return;
      }
      TrackerUpdaterWrapper updater = getTrackerUpdaterWrapper(to);
      updater.setStringList("diskFiles", diskFiles);
      pushUpdates(to, updater);
   }

   /**
    * Creates the disk object if it is absent, and otherwise calls checkOwnership on it; then it
    * writes the key, capacity, owning VM, and any backing datastore, file name and thin flag.
    */
   private void updateVirtualDiskTO(VirtualDisk disk, String diskId, String vmMoid) {
      TrackerObject to = getVirtualDiskTI().getTrackerObject(diskId);
      boolean newTO = to == null;
      if (newTO) {
         to = new TrackerObject(diskId);
      } else {
         checkOwnership(to);
      }
      TrackerUpdaterWrapper updater = getTrackerUpdaterWrapper(to);
      updater.setInteger("key", disk.getKey());
      updater.setLong("capacityInKB", disk.getCapacityInKB());
      updater.setString("vmMoid", vmMoid);
      VirtualDeviceBackingInfo bi = disk.getBacking();
      // A file backing supplies datastore and file name, and a flat version 2 backing also
      // supplies the thin provisioning flag; other backings leave these fields unset.
      if (bi instanceof VirtualDeviceFileBackingInfo) {
         VirtualDeviceFileBackingInfo fi = (VirtualDeviceFileBackingInfo)bi;
         if (fi != null) {
            if (fi.getDatastore() != null) {
               updater.setString("datastoreMoid", fi.getDatastore().getValue());
            }
            updater.setString("fileName", fi.getFileName());
         }
      }
      if (bi instanceof VirtualDiskFlatVer2BackingInfo) {
         VirtualDiskFlatVer2BackingInfo di = (VirtualDiskFlatVer2BackingInfo)bi;
         if (di != null) {
            updateBoolean(updater, "thinProvisioned", di.isThinProvisioned());
         }
      }
      // A new object is registered with the disk tracker instance only after its first values have
      // been pushed to it.
      pushUpdates(to, updater);
      if (newTO) {
         addTrackerObject(getVirtualDiskTI(), to);
      }
   }

   /**
    * Disk objects live in their own tracker instance, named per vCenter GUID, for example
    * "VcCacheVirtualDisks-" followed by that GUID.
    */
   protected TrackerInstance getVirtualDiskTI() {
      StringBuilder sb = new StringBuilder("VcCacheVirtualDisks");
      sb.append('-').append(vcGUID);
      return getTrackerInstance(sb.toString());
   }

   @Override
   protected void preRemoveTidyUp(TrackerObject to) {
      removeAllVirtualDiskTOs(to);
   }

   @Override
   protected void sortChanges(PropertyChange[] changeSet) {
      Arrays.sort(changeSet, new Comparator<PropertyChange>() {
         @Override
         public int compare(PropertyChange pc1, PropertyChange pc2) {
         String n1 = pc1.getName();
         String n2 = pc2.getName();
            // Equal names and pairs that do not involve layout.disk compare as 0; Arrays.sort on
            // objects is stable, so all other changes keep their order.
            if (!StringUtils.equals(n1, n2)) {
               // process layout.disk changes after all other changes
               if ("layout.disk".equals(n1)) {
                  return 1;
               }
               if ("layout.disk".equals(n2)) {
                  return -1;
               }
            }
            return 0;
         }
      });
   }

   /**
    * Uses the VM's stored disk id list; a null VM or a missing list removes nothing.
    */
   private void removeAllVirtualDiskTOs(TrackerObject vmTO) {
      if (vmTO == null) {
         return;
      }
      List<String> diskIds = vmTO.getStringList("configHardwareDevicesVirtualDiskIds");
      if (diskIds == null) {
         return;
      }
      for (String diskId : diskIds) {
         removeVirtualDiskTO(diskId);
      }
   }
}
