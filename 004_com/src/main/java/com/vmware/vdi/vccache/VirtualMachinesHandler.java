/*
 * Keeps a tracker-based cache of vim25 VirtualMachine objects in step with property changes sent
 * by the VC server. The MachineProperty table lists each subscribed property path with its kind,
 * its value type, its tracker field name and the API version it needs; init turns that table into
 * the path set handed out by getPathSet. handlePropertyChange routes each change: simple values
 * are converted and written to the machine's tracker object, while each virtual disk gets a child
 * tracker object of its own in a separate per-VC instance, linked from the machine by a list of
 * disk ids. sortChanges moves layout.disk changes last so the disk objects they update already
 * exist, and preRemoveTidyUp drops a machine's disks before the machine goes.
 */
package com.vmware.vdi.vccache;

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
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Overrides the AbstractHandler hooks for the VirtualMachine type; init must run before getPathSet
 * or handlePropertyChange, since both read lists that only init builds.
 */
public class VirtualMachinesHandler
      extends AbstractHandler
{

   /** Vim type */
   public static final String TYPE = "VirtualMachine";

   /**
    * Value type of a simple property; handleSimpleChange picks its conversion by this, and
    * PARENT_MOR is left to handleParentProperty.
    */
   public enum PropertyDataType {
      INTEGER,
      STRING,
      BOOLEAN,
      LONG,
      ANY,
      MOR,
      POWERSTATE,
      STATUS,
      PARENT_MOR,
      CALENDAR
   }

   /**
    * SIMPLE properties go through handleSimpleChange; ARRAY ones are matched by name in
    * handlePropertyChange and carry no data type or tracker name.
    */
   public enum PropertyType {
      SIMPLE,
      ARRAY
   }

   /*
    * A property of a VC managed object could be either 
    * 1) simple e.g. String, integer, Date, Arrays not recommended; or
    * 2) Array e.g. Array of VirtualMachineSnapshotInfo etc.
    */
   public enum MachineProperty {
    
      NAME("name", PropertyType.SIMPLE, PropertyDataType.STRING, "name"),
      /**
       * No tracker name here: handleSimpleChange has no branch for PARENT_MOR and falls through to
       * handleParentProperty for this path.
       */
      PARENT("parent", PropertyType.SIMPLE, PropertyDataType.PARENT_MOR, null),
      /**
       * extraConfig entries are typed ANY: only String values, nulls and removals are stored, and
       * any other value type is reported as unhandled.
       */
      CONFIG_EXTRACONFIG_MACHINE_ID_FILTERED(
            "config.extraConfig[\"machine.id\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigMachineIdFiltered"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORCODE(
            "config.extraConfig[\"guestinfo.vmware.view.vdmagent.errorcode\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigGuestinfoVdmagentErrorcode"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_ERRORTEXT(
            "config.extraConfig[\"guestinfo.vmware.view.vdmagent.errortext\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigGuestinfoVdmagentErrortext"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_ACTIVEBROKER(
            "config.extraConfig[\"guestinfo.vmware.view.vdmagent.activebroker\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigGuestinfoVdmagentActivebroker"),
      CONFIG_EXTRACONFIG_SVGA_MAXHEIGHT(
            "config.extraConfig[\"svga.maxHeight\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigMaxHeight"),
      CONFIG_EXTRACONFIG_SVGA_MAXWIDTH(
            "config.extraConfig[\"svga.maxWidth\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigMaxWidth"),
      CONFIG_EXTRACONFIG_SVGA_ENABLE_SCREEN_DMA(
            "config.extraConfig[\"svga.enableScreenDMA\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigSvgaEnableScreenDMA"),
      CONFIG_EXTRACONFIG_MKS_ENABLE3D(
            "config.extraConfig[\"mks.enable3d\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigMksEnable3d"),
      CONFIG_EXTRACONFIG_MKS_USE3DRENDERER(
            "config.extraConfig[\"mks.use3dRenderer\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigMksUse3dRenderer"),
      CONFIG_EXTRACONFIG_SCHED_MEM_PSHARE_SALT(
            "config.extraConfig[\"sched.mem.pshare.salt\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigSchedMemPshareSalt"),
      CONFIG_EXTRACONFIG_SVGA_NUMDISPLAYS(
            "config.extraConfig[\"svga.numDisplays\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigNumDisplays"),
      CONFIG_EXTRACONFIG_SVGA_AUTODETECT(
            "config.extraConfig[\"svga.autodetect\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigSvgaAutoDetect"),
      CONFIG_FILES_VMPATHNAME(
            "config.files.vmPathName",
            PropertyType.SIMPLE,
            PropertyDataType.STRING,
            "configFilesVmPathName"),
      CONFIG_GUESTFULLNAME(
            "config.guestFullName",
            PropertyType.SIMPLE,
            PropertyDataType.STRING,
            "configGuestFullName"),
      CONFIG_GUESTID(
            "config.guestId",
            PropertyType.SIMPLE,
            PropertyDataType.STRING,
            "configGuestId"),
      CONFIG_INSTANCE_UUID(
            "config.instanceUuid",
            PropertyType.SIMPLE,
            PropertyDataType.STRING,
            "configInstanceUuid"),
      GUEST_GUESTFULLNAME(
            "guest.guestFullName",
            PropertyType.SIMPLE,
            PropertyDataType.STRING,
            "guestFullName"),
      GUEST_HOSTNAME(
            "guest.hostName", 
            PropertyType.SIMPLE, 
            PropertyDataType.STRING,
            "hostName"),
      GUEST_IPADDRESS(
            "guest.ipAddress", 
            PropertyType.SIMPLE, 
            PropertyDataType.STRING,
            "ipAddress"),
      GUEST_GUESTID(
            "guest.guestId",
            PropertyType.SIMPLE,
            PropertyDataType.STRING,
            "guestId"),
      CONFIG_HARDWARE_MEMORYMB(
            "config.hardware.memoryMB",
            PropertyType.SIMPLE,
            PropertyDataType.INTEGER,
            "configHardwareMemoryMB"),
      CONFIG_HARDWARE_NUMCPU(
            "config.hardware.numCPU", 
            PropertyType.SIMPLE, 
            PropertyDataType.INTEGER,
            "configHardwareNumCPU"),
      /**
       * Passed to filterPropsList with since-version 5.0 instead of the default 2.5 used by every
       * other entry.
       */
      CONFIG_INITIALOVERHEAD_INITIALSWAPRESERVATION(
            "config.initialOverhead.initialSwapReservation", 
            PropertyType.SIMPLE, 
            PropertyDataType.LONG,
            "configInitialOverheadIntialSwapReservation",
            "5.0"),         
      CONFIG_TEMPLATE(
            "config.template", 
            PropertyType.SIMPLE, 
            PropertyDataType.BOOLEAN,
            "configTemplate"),
      CONFIG_VERSION(
            "config.version",
            PropertyType.SIMPLE,
            PropertyDataType.STRING,
            "configVersion"),
      RUNTIME_POWERSTATE(
            "runtime.powerState", 
            PropertyType.SIMPLE, 
            PropertyDataType.POWERSTATE,
            "runtimePowerState"),
      RUNTIME_BOOTTIME(
            "runtime.bootTime",
            PropertyType.SIMPLE,
            PropertyDataType.CALENDAR,
            "runtimeBootTime"),
      OVERALL_STATUS(
            "overallStatus", 
            PropertyType.SIMPLE, 
            PropertyDataType.STATUS,
            "overallStatus"),
      SUMMARY_RUNTIME_HOST(
            "summary.runtime.host",
            PropertyType.SIMPLE,
            PropertyDataType.MOR,
            "summaryRuntimeHost"),
      RESOURCE_POOL_MOID(
            "resourcePool",
            PropertyType.SIMPLE,
            PropertyDataType.MOR,
            "resourcePoolMoid"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_PAIRINGSTATE(
            "config.extraConfig[\"guestinfo.vmware.view.vdmagent.pairingstate\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigGuestinfoVdmagentPairingState"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_CONFIGUREDBY(
            "config.extraConfig[\"guestinfo.vmware.view.vdmagent.configuredby\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigGuestinfoVdmagentConfiguredBy"),
      CONFIG_EXTRACONFIG_GUESTINFO_VDMAGENT_ATTEMPTEDTHEFTBY(
            "config.extraConfig[\"guestinfo.vmware.view.vdmagent.attemptedtheftby\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigGuestinfoVdmagentAttemptedTheftBy"),
      CONFIG_EXTRACONFIG_HPET0_PRESENT(
            "config.extraConfig[\"hpet0.present\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigHpet0Present"),
      CONFIG_EXTRACONFIG_PCIPASSTHRU0_CFG_GPUPCIID(
            "config.extraConfig[\"pciPassthru0.cfg.gpu-pci-id\"].value",
            PropertyType.SIMPLE,
            PropertyDataType.ANY,
            "extraConfigPciPassthru0CfgGpuPciId"),
      /**
       * Array properties: config.hardware.device and layout.disk have their own branches in
       * handlePropertyChange, and datastore is offered to handleDatastoreProperty.
       */
      CONFIG_HARDWARE_DEVICE("config.hardware.device", PropertyType.ARRAY, null, null),
      DATASTORE("datastore", PropertyType.ARRAY, null, null),
      LAYOUT_DISK("layout.disk", PropertyType.ARRAY, null, null);
      
      /**
       * Set once by the constructor; vcPropertyName is the property path as VC names it and is
       * also the key that incoming change names are compared with.
       */
      private String vcPropertyName;
      private PropertyType type;
      private PropertyDataType dataType;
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
       * Shorthand for properties whose since-version is the default 2.5.
       */
      MachineProperty(String vcPropertyName, PropertyType type,
            PropertyDataType dataType, String trackerName) {
         this(vcPropertyName, type, dataType, trackerName, "2.5");
      }

      MachineProperty(String vcPropertyName, PropertyType type,
            PropertyDataType dataType, String trackerName,
            String sinceVimApiVersion) {
         this.vcPropertyName = vcPropertyName;
         this.type = type;
         this.dataType = dataType;
         this.trackerName = trackerName;
         this.sinceVimApiVersion = sinceVimApiVersion;
      }

   };

   // props we subscribe to
   private List<String> simplePropsList;
   /**
    * Built by init from the ARRAY entries after version filtering; allPropsList and allPropsArray
    * hold the simple paths followed by the array paths.
    */
   private List<String> arrayPropsList;
   private List<String> allPropsList;
   private String[] allPropsArray;
   
   /**
    * Splits the enum into simple and array maps of path to since-version, filters each through
    * filterPropsList against vimApiVersion, then joins them with simple paths first. The HashMaps
    * keep no enum order, so order within each group is not the declaration order.
    */
   @Override
   public void init(String vimApiVersion) {
      super.init(vimApiVersion);
      Map <String, String> simplePropsMap = new HashMap<String, String>();
      Map <String, String> arrayPropsMap = new HashMap<String, String>();
      for (MachineProperty machineProperty : MachineProperty.values()) {
         switch(machineProperty.getType()) {
         case SIMPLE:
            simplePropsMap.put(machineProperty.getVcPropertyName(), machineProperty.getSinceVimApiVersion());
            break;
         case ARRAY:
            arrayPropsMap.put(machineProperty.getVcPropertyName(), machineProperty.getSinceVimApiVersion());
            break;
         default:
            break; // do nothing
         }
      }
      simplePropsList = filterPropsList(simplePropsMap);
      arrayPropsList = filterPropsList(arrayPropsMap);
      allPropsList = new LinkedList<String>();
      allPropsList.addAll(simplePropsList);
      allPropsList.addAll(arrayPropsList);
      allPropsArray = allPropsList.toArray(new String[allPropsList.size()]);
   }

   /**
    * vcGUID is kept by the base class and also names the disk tracker instance in
    * getVirtualDiskTI.
    */
   protected VirtualMachinesHandler(String vcGUID) {
      super(vcGUID);
   }

   @Override
   public String getType() {
      return TYPE;
   }

   /**
    * Returns null until init has run.
    */
   @Override
   protected String[] getPathSet() {
      return allPropsArray;
   }

   @Override
   protected String getTrackerNamePrefix() {
      // Prefix for the machine objects' tracker; disk objects use the separate instance from
      // getVirtualDiskTI.
      return "VcCacheVirtualMachines";
   }  


   /**
    * Routes one change by property name: simple paths, then datastore, the whole device array, a
    * single device or one of its fields, and layout.disk; anything else goes to unhandledChange.
    * Writes for the machine itself go through updater, while disk changes are pushed straight to
    * the disk's own tracker object.
    */
   @Override
   protected void handlePropertyChange(PropertyChange change, TrackerObject to,
         TrackerUpdaterWrapper updater) {
      String name = change.getName();
      // A change without a name can't be routed, so it is dropped silently.
      if (name == null) {
         return;
      }

      PropertyChangeOp op = change.getOp();
	   Object val = change.getVal();
      if (simplePropsList.contains(name)) {
         handleSimpleChange(updater, name, op, val);
      } 
      else if (handleDatastoreProperty(name, val, updater, op)) {
         return;
      }
      else if ("config.hardware.device".equals(name)) {
         // Only a full assign is acted on; other ops on the whole device array are ignored without
         // a report.
         if(PropertyChangeOp.assign.equals(op)) {
            ArrayOfVirtualDevice devices = (ArrayOfVirtualDevice)val;
            VirtualDevice[] vds = devices == null ? null : devices.getVirtualDevice();
            List<String> diskIds = new LinkedList<String>();
            // An empty or absent device list means no disks remain, so every disk listed on the
            // machine is removed and an empty id list is stored below.
            if(vds == null || vds.length == 0) {
               removeAllVirtualDiskTOs(to);
            } 
            else {
               for(VirtualDevice vd : vds) {
                  if(vd instanceof VirtualDisk) {
                     VirtualDisk disk = (VirtualDisk) vd;
                     // Disk ids join the machine id and the device key, e.g. machine vm-42 with
                     // disk key 2000 gives vm-42.2000.
                     String diskId = diskId(to, disk);
                     diskIds.add(diskId);
                     updateVirtualDiskTO(disk, diskId, to.getId());
                  }
                  else if(vd instanceof VirtualMachineVideoCard) {
                     VirtualMachineVideoCard videoCard = (VirtualMachineVideoCard) vd;
                     updater.setLong("svgaVramSize", 
                           videoCard.getVideoRamSizeInKB());
                     updater.setLong("svgaVideoCardGraphicsMemorySizeInKB", 
                           videoCard.getGraphicsMemorySizeInKB());
                  }
                  else if(vd instanceof VirtualPCIPassthrough) {
                     VirtualPCIPassthrough pciPassthrough = 
                        (VirtualPCIPassthrough)vd;
                     VirtualDeviceBackingInfo bi = pciPassthrough.getBacking();
                     // Only vmiop backings carry a vgpu value; other passthrough devices leave
                     // that field as it was.
                     if(bi instanceof VirtualPCIPassthroughVmiopBackingInfo) {
                        VirtualPCIPassthroughVmiopBackingInfo pciInfo = 
                           (VirtualPCIPassthroughVmiopBackingInfo)bi;
                        updater.setString(
                              "configHardwareDevicesVirtualPCIPassthroughVgpu",
                              pciInfo.getVgpu()); 
                     }
                  }
               }
               // The old list is read from the tracker object before the new one is set below, so
               // disks listed before but missing now lose their objects, e.g. old [vm-42.2000,
               // vm-42.2001] against new [vm-42.2000] removes vm-42.2001.
               List<String> oldDiskIds = to.getStringList("configHardwareDevicesVirtualDiskIds");
               if(oldDiskIds != null) {
                  for(String oldDiskId : oldDiskIds) {
                     if(!diskIds.contains(oldDiskId)) {
                        removeVirtualDiskTO(oldDiskId);
                     }
                  }
               }
            }
            // Stored even when empty, so the machine's disk list matches the disks of the last
            // full assign.
            updater.setStringList("configHardwareDevicesVirtualDiskIds", diskIds);
         }
      }
      else if (name.startsWith("config.hardware.device[")) {
         // The key is the text between the opening bracket and the first closing one; e.g.
         // config.hardware.device[2000].capacityInKB gives key 2000 and the remainder
         // .capacityInKB.
         int closingBrace = name.indexOf(']');
         if(closingBrace == -1) {
            log.error("Invalid property name: " + name);
            return;
         }
         String key = name.substring("config.hardware.device[".length(),
               closingBrace);		
         // True when nothing follows the bracket, meaning the change is to the whole device rather
         // than to one of its fields.
         boolean deviceUpdate = name.length() == closingBrace + 1;
         // Built for any device key, not only disks; it matters only where a disk object is looked
         // up, changed or removed.
         String diskId = diskId(to, key);
         if (PropertyChangeOp.add.equals(op) && deviceUpdate) {
            // An added device that is neither a disk nor a video card is ignored.
            if(val instanceof VirtualDisk) {
               updateVirtualDiskTO((VirtualDisk)val, diskId, to.getId());
               updater.addStringToList("configHardwareDevicesVirtualDiskIds", diskId, true);
            }
            else if(val instanceof VirtualMachineVideoCard) {
               VirtualMachineVideoCard videoCard = (VirtualMachineVideoCard) val;
               updater.setLong("svgaVramSize", 
                     videoCard.getVideoRamSizeInKB());
               updater.setLong("svgaVideoCardGraphicsMemorySizeInKB", 
                     videoCard.getGraphicsMemorySizeInKB());
            }
         }
         else if (PropertyChangeOp.remove.equals(op) && deviceUpdate) {
            // Removal is not checked against the device type; disk objects and list entries are
            // only ever created for disks, so a non-disk key names none of them.
            removeVirtualDiskTO(diskId);
            updater.removeStringFromList("configHardwareDevicesVirtualDiskIds", diskId, true);
         }
         else if (PropertyChangeOp.assign.equals(op) && !deviceUpdate) {
            String propertyChange = name.substring(closingBrace + 1);
            if (propertyChange.startsWith(".videoRamSizeInKB")) {
               // Video card fields update the machine directly; the value is cast to Long, so a
               // null value is passed on as null.
               updater.setLong("svgaVramSize", (Long)val);
               // in order to check because it is not clear in the API that "500" is the only key possible
               if(!"500".equals(key)) { 
                  log.warn("Detected change on videoRamSizeInKB for key=" + key); 
               }
            }
            else if (propertyChange.startsWith(".graphicsMemorySizeInKB")) {
               updater.setLong("svgaVideoCardGraphicsMemorySizeInKB", (Long)val);
               // in order to check because it is not clear in the API that "500" is the only key possible
               if(!"500".equals(key)) { 
                  log.warn("Detected change on graphicsMemorySizeInKB for key=" + key); 
               }
            }
            else {
               // Any other field is treated as a disk field and looked up under the same vmId.key
               // id.
               TrackerObject vdTO = getVirtualDiskTI().getTrackerObject(diskId);
               if(vdTO == null) {
                  // disk is not tracked (yet), so the change is ignored
                  return;
               }
               else {
                  // Disk changes get their own updater and are pushed at once, apart from the
                  // machine's updater.
                  TrackerUpdaterWrapper u = getTrackerUpdaterWrapper(vdTO);
                  if (propertyChange.startsWith(".backing.")) {
                     String backingProperty = propertyChange.substring(".backing.".length());
                     if ("fileName".equals(backingProperty)) {
                        u.setString("fileName", (String) val);
                        pushUpdates(vdTO, u);
                     }
                     else if ("datastore".equals(backingProperty) && val != null) {
                        u.setString("datastoreMoid", ((ManagedObjectReference) val).get_value());
                        pushUpdates(vdTO, u);
                     }
                  }
                  else if (".deviceInfo.label".equals(propertyChange)) {
                     // label changes are ignored
                  }           
                  else if (".capacityInKB".equals(propertyChange)) {
                     u.setLong("capacityInKB", (Long) val);
                     pushUpdates(vdTO, u);
                  }
                  else {
                     // Unknown disk fields are reported against the machine object.
                     unhandledChange(change, to);
                  }
               }
            }
         }
         else {
            // Reached by add or remove on a device field, and by assign on a whole device.
            unhandledChange(change, to);
         }
      }
      else if("layout.disk".equals(name)) {
         // Only assign is handled; other ops on layout.disk are dropped without a report.
         if(PropertyChangeOp.assign.equals(op)) {
            ArrayOfVirtualMachineFileLayoutDiskLayout layouts = 
               (ArrayOfVirtualMachineFileLayoutDiskLayout) val;
            if(layouts == null) {
               return;
            }
            VirtualMachineFileLayoutDiskLayout[] dls = 
               layouts.getVirtualMachineFileLayoutDiskLayout();
            if(dls != null) {
               for(VirtualMachineFileLayoutDiskLayout dl : dls) {
                  // Built the same way as device disk ids, so the file list lands on the disk
                  // object with the matching key.
                  String diskId = diskId(to, Integer.toString(dl.getKey()));
                  // update disks
                  String[] diskFiles = dl.getDiskFile();
                  // Layouts for disks with no tracked object are skipped inside
                  // updateVirtualDiskTO, which is why sortChanges puts this property after the
                  // device changes.
                  updateVirtualDiskTO(Arrays.asList(diskFiles), diskId);
               }
            }
         }
      }
      else {
         unhandledChange(change, to);
      }
   }

   /**
    * Finds the SIMPLE enum entry whose path equals name by a linear scan and converts val by its
    * data type before writing it under the entry's tracker name. A PARENT_MOR entry breaks out of
    * the scan, as does a name with no match; both are offered to handleParentProperty, and if it
    * declines the change is reported as unhandled.
    */
   private void handleSimpleChange(TrackerUpdaterWrapper updater, String name, PropertyChangeOp op, Object val) {
      for(MachineProperty machineProp : MachineProperty.values()) {
         if(machineProp.getType() == PropertyType.SIMPLE && machineProp.getVcPropertyName().equals(name)) {
            PropertyDataType dType = machineProp.getDataType();
            String trackerName = machineProp.getTrackerName();
            if (dType.equals(PropertyDataType.INTEGER)) {
               updater.setInteger(trackerName, (Integer)val);
            }
            else if (dType.equals(PropertyDataType.STRING)) {
               updater.setString(trackerName, (String)val);
            }
            else if (dType.equals(PropertyDataType.ANY)) {
               String valueToUpdate;
               // Removing an extraConfig key, or a null value, clears the cached field.
               if(val == null || PropertyChangeOp.remove.equals(op) 
                     || PropertyChangeOp.indirectRemove.equals(op)) {
                  valueToUpdate = null;
               }
               else if(val instanceof String) {
                  valueToUpdate = (String)val;
               } else {
                  // A non-String value is reported and nothing is written for it.
                  unhandledChange(name, op.toString(), null);
                  return;
               }
               // The machine.id text is parsed, two entries are taken out and the rest is stored,
               // so those two entries do not reach the cache through this path.
               if(machineProp == MachineProperty.CONFIG_EXTRACONFIG_MACHINE_ID_FILTERED) {
                  MachineId mid = new MachineId(valueToUpdate);
                  mid.remove("vdi.broker.agentPrivateKey");
                  mid.remove("vdi.broker.brokerPublicKey");
                  valueToUpdate = mid.toString();
               }
               updater.setString(trackerName, valueToUpdate);
            }
            else if (dType.equals(PropertyDataType.BOOLEAN)) {
               updateBoolean(updater, trackerName, (Boolean)val);
            }
            else if (dType.equals(PropertyDataType.LONG)) {
               updater.setLong(trackerName, (Long)val);
            }
            else if (dType.equals(PropertyDataType.MOR)) {
               // A reference is stored as its toString text, or null when absent.
               String trackedValue = null;
               if (val != null) { 
                  trackedValue = val.toString();
               }
               updater.setString(trackerName, trackedValue);
            }
            else if (dType.equals(PropertyDataType.POWERSTATE)) {
               VirtualMachinePowerState ps = (VirtualMachinePowerState)val;
               String psStr = null;
               // Maps the three vim power states to the cache's PowerState names, and the NVP
               // pairs that name with the vim value string; any other or null state stores a null
               // NVP.
               if(VirtualMachinePowerState.poweredOn.equals(ps)) {
                  psStr = CachedVirtualMachine.PowerState.POWERED_ON.toString();
               }
               else if(VirtualMachinePowerState.poweredOff.equals(ps)) {
                  psStr = CachedVirtualMachine.PowerState.POWERED_OFF.toString();
               }
               else if(VirtualMachinePowerState.suspended.equals(ps)) {
                  psStr = CachedVirtualMachine.PowerState.SUSPENDED.toString();
               }
               TrackerObject.NVP nvp = null;
               if(psStr != null) {
                  nvp = new TrackerObject.NVP(psStr, ps.getValue());
               }
               updater.setNVP(trackerName, nvp);
            }
            else if(dType.equals(PropertyDataType.STATUS)) {
               ManagedEntityStatus es = (ManagedEntityStatus)val;
               String enumStr = null;
               // Same scheme for overall status, with vim's gray stored as GREY.
               if(ManagedEntityStatus.gray.equals(es)) {
                  enumStr = CachedVirtualMachine.Status.GREY.toString();
               }
               else if(ManagedEntityStatus.green.equals(es)) {
                  enumStr = CachedVirtualMachine.Status.GREEN.toString();
               }
               else if(ManagedEntityStatus.red.equals(es)) {
                  enumStr = CachedVirtualMachine.Status.RED.toString();
               }
               else if(ManagedEntityStatus.yellow.equals(es)) {
                  enumStr = CachedVirtualMachine.Status.YELLOW.toString();
               }
               TrackerObject.NVP nvp = null;
               if(enumStr != null) {
                  nvp = new TrackerObject.NVP(enumStr, es.getValue());
               }
               updater.setNVP(trackerName, nvp);
            }
            else if(dType.equals(PropertyDataType.CALENDAR)) {   
               // Boot time is stored as epoch milliseconds, or null when unset.
               Long time = null;
               if(val != null) {
                  time = ((Calendar) val).getTimeInMillis();
               }
               updater.setLong(trackerName, time);
            }
            else {
               // other data types (e.g. the parent mor) are handled below
               break;
            }
            // a matched simple data property is fully handled here
            return; 
         }
      }
      // if we hit that line it means that no simple data property handled the change,
      // so we handle the parent mor property (parent and not parentVApp mor)
      // which belongs to ManagedEntity
      if(!handleParentProperty(name, val, updater)) {
         unhandledChange(name, op.toString(), null);
      }
   }

   /**
    * Shorthand that takes the key from the disk device itself.
    */
   private String diskId(TrackerObject vmTO, VirtualDisk disk) {
      return diskId(vmTO, Integer.toString(disk.getKey()));
   }

   /**
    * Id format vmId.key; the same id names the disk tracker object and its entry in the machine's
    * configHardwareDevicesVirtualDiskIds list.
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
    * Only updates an existing disk object; a layout for an untracked disk is logged at debug level
    * and dropped.
    */
   private void updateVirtualDiskTO(List<String> diskFiles, String diskId) {
      TrackerObject to = getVirtualDiskTI().getTrackerObject(diskId);
      if(to == null) {
         log.debug("Recieved disk.layout update for unused disk: " 
               + diskId + ". Disk files: " + diskFiles);
         return;
      }
      TrackerUpdaterWrapper updater = getTrackerUpdaterWrapper(to);
      updater.setStringList("diskFiles", diskFiles);
      pushUpdates(to, updater);
   }

   /**
    * Creates the disk object or refreshes an existing one with key, capacity, owning machine moid
    * and, for file backings, datastore moid and file name; flat ver2 backings add the
    * thin-provisioned flag. Updates are pushed first, and a new object is added to the disk
    * instance after that.
    */
   private void updateVirtualDiskTO(VirtualDisk disk, String diskId, String vmMoid) {
      TrackerObject to = getVirtualDiskTI().getTrackerObject(diskId);
      boolean newTO = to == null;
      if(newTO) {
         // creating new
         to = new TrackerObject(diskId);
      }
      else {
         // validating old
         checkOwnership(to);
      }
      TrackerUpdaterWrapper updater = getTrackerUpdaterWrapper(to);
      updater.setInteger("key", disk.getKey());
      updater.setLong("capacityInKB", disk.getCapacityInKB());
      updater.setString("vmMoid", vmMoid);
      VirtualDeviceBackingInfo bi = disk.getBacking();
      if (bi instanceof VirtualDeviceFileBackingInfo) {
         VirtualDeviceFileBackingInfo fileBacking = (VirtualDeviceFileBackingInfo)bi;
         if(fileBacking != null) {
            if(fileBacking.getDatastore() != null) {
               updater.setString("datastoreMoid", fileBacking.getDatastore().get_value());
            }
            updater.setString("fileName", fileBacking.getFileName());
         }
      }
      if (bi instanceof VirtualDiskFlatVer2BackingInfo) {
         VirtualDiskFlatVer2BackingInfo flatBacking = (VirtualDiskFlatVer2BackingInfo)bi;
         if(flatBacking != null) {
            updateBoolean(updater, "thinProvisioned", flatBacking.getThinProvisioned());
         }
      }
      pushUpdates(to, updater);
      if(newTO) {
         addTrackerObject(getVirtualDiskTI(), to);
      }
   }

   /**
    * Disk objects live in a separate instance named VcCacheVirtualDisks-<vcGUID>, one per VC.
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
         public int compare(PropertyChange pc1, PropertyChange pc2) {
            String n1 = pc1.getName();
            String n2 = pc2.getName();
            if(!StringUtils.equals(n1, n2)) {
               if("layout.disk".equals(n1)) {
                  return 1;
               }
               else if("layout.disk".equals(n2)) {
                  return -1;
               }
            }
            // Equal names, or two names neither of which is layout.disk, compare equal and keep
            // their order.
            return 0;
         }
      });
   }

   /**
    * Removes every disk object listed on the machine; a null machine or a missing list means
    * nothing to remove. The list on the machine itself is not changed here.
    */
   private void removeAllVirtualDiskTOs(TrackerObject vmTO) {
      if (vmTO  == null) {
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
