/*
 * A mutable data holder for one set of machine-configuration facts: counts of CPUs, cores and NUMA
 * nodes, a memory figure, two optional flags, a resource-pool runtime record and many arrays of
 * device, network and storage entries. Each fact lives in a public field that can be filled
 * through the full constructor, through a setter, or directly, and each getter returns exactly
 * what was stored. The class and each accessor carry annotations naming a version class and
 * marking optional and list-valued properties. toString walks every field in declared order and
 * then appends the parent's text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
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
 * The names in propertyOrder match the field declarations below one for one and in the same order,
 * so a new or renamed field needs its name added or changed here at the matching position.
 */
@versionClass(version2.class)
@wsdlName("ConfigTarget")
@data
@propertyOrder({ "numCpus",
                 "numCpuCores",
                 "numNumaNodes",
                 "smcPresent",
                 "datastore",
                 "network",
                 "opaqueNetwork",
                 "distributedVirtualPortgroup",
                 "distributedVirtualSwitch",
                 "cdRom",
                 "serial",
                 "parallel",
                 "sound",
                 "usb",
                 "floppy",
                 "legacyNetworkInfo",
                 "scsiPassthrough",
                 "scsiDisk",
                 "ideDisk",
                 "maxMemMBOptimalPerf",
                 "resourcePool",
                 "autoVmotion",
                 "pciPassthrough",
                 "sriov",
                 "vFlashModule" })
public class ConfigTarget extends DynamicDataImpl {
   // Pinned rather than computed, so the stream identity of this class stays the same when members
   // are added or reordered.
   private static final long serialVersionUID = 1L;

   // The three counts and maxMemMBOptimalPerf are primitive ints, so an object built with the
   // no-argument constructor reports 0 for them, and a real 0 cannot be told apart from a value
   // that was never set.
   public int                                 numCpus;
   public int                                 numCpuCores;
   public int                                 numNumaNodes;
   // Boxed rather than primitive so that null can stand for "not given"; its accessors are the
   // ones marked optional, and callers must handle null before unboxing.
   public Boolean                             smcPresent;
   // Each array field holds whatever reference was passed in, with no copy, so a caller who later
   // changes an element of that array also changes what this object reports; null and zero-length
   // arrays are both accepted as they stand.
   public DatastoreInfo[]                     datastore;
   public NetworkInfo[]                       network;
   public OpaqueNetworkInfo[]                 opaqueNetwork;
   public DistributedVirtualPortgroupInfo[]   distributedVirtualPortgroup;
   public DistributedVirtualSwitchInfo[]      distributedVirtualSwitch;
   public CdromInfo[]                         cdRom;
   public SerialInfo[]                        serial;
   public ParallelInfo[]                      parallel;
   public SoundInfo[]                         sound;
   public UsbInfo[]                           usb;
   public FloppyInfo[]                        floppy;
   public LegacyNetworkSwitchInfo[]           legacyNetworkInfo;
   public ScsiPassthroughInfo[]               scsiPassthrough;
   public ScsiDiskDeviceInfo[]                scsiDisk;
   public IdeDiskDeviceInfo[]                 ideDisk;
   public int                                 maxMemMBOptimalPerf;
   // A single nested record, not an array, which is why its accessors are marked optional but not
   // list, and why toString prints it differently from the other reference fields.
   public com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo
                                              resourcePool;
   // Like smcPresent, a boxed Boolean whose default is null.
   public Boolean                             autoVmotion;
   public PciPassthroughInfo[]                pciPassthrough;
   public SriovInfo[]                         sriov;
   public VFlashModuleInfo[]                  vFlashModule;


   // Leaves every int at 0 and every Boolean, array and record at null; the setters or public
   // fields are then used to fill in what is known.
   public ConfigTarget() {
   }

   // The parameters follow the same order as the fields and as propertyOrder, so positional
   // mistakes between neighbouring arrays of different types are caught by the compiler, but swaps
   // among the int parameters are not.
   public ConfigTarget(
         int numCpus,
         int numCpuCores,
         int numNumaNodes,
         Boolean smcPresent,
         DatastoreInfo[] datastore,
         NetworkInfo[] network,
         OpaqueNetworkInfo[] opaqueNetwork,
         DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup,
         DistributedVirtualSwitchInfo[] distributedVirtualSwitch,
         CdromInfo[] cdRom,
         SerialInfo[] serial,
         ParallelInfo[] parallel,
         SoundInfo[] sound,
         UsbInfo[] usb,
         FloppyInfo[] floppy,
         LegacyNetworkSwitchInfo[] legacyNetworkInfo,
         ScsiPassthroughInfo[] scsiPassthrough,
         ScsiDiskDeviceInfo[] scsiDisk,
         IdeDiskDeviceInfo[] ideDisk,
         int maxMemMBOptimalPerf,
         com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo resourcePool,
         Boolean autoVmotion,
         PciPassthroughInfo[] pciPassthrough,
         SriovInfo[] sriov,
         VFlashModuleInfo[] vFlashModule) {
      // Each assignment copies a reference or a primitive value, so no argument is checked,
      // defaulted or cloned here.
      this.numCpus = numCpus;
      this.numCpuCores = numCpuCores;
      this.numNumaNodes = numNumaNodes;
      this.smcPresent = smcPresent;
      this.datastore = datastore;
      this.network = network;
      this.opaqueNetwork = opaqueNetwork;
      this.distributedVirtualPortgroup = distributedVirtualPortgroup;
      this.distributedVirtualSwitch = distributedVirtualSwitch;
      this.cdRom = cdRom;
      this.serial = serial;
      this.parallel = parallel;
      this.sound = sound;
      this.usb = usb;
      this.floppy = floppy;
      this.legacyNetworkInfo = legacyNetworkInfo;
      this.scsiPassthrough = scsiPassthrough;
      this.scsiDisk = scsiDisk;
      this.ideDisk = ideDisk;
      this.maxMemMBOptimalPerf = maxMemMBOptimalPerf;
      this.resourcePool = resourcePool;
      this.autoVmotion = autoVmotion;
      this.pciPassthrough = pciPassthrough;
      this.sriov = sriov;
      this.vFlashModule = vFlashModule;
   }

   // Getters and setters for the three CPU and NUMA counts all name version2 and carry no optional
   // marker, unlike the reference-typed properties further down.
   @versionClass(version2.class)
   public int getNumCpus() {
      return this.numCpus;
   }

   @versionClass(version2.class)
   public void setNumCpus(int numCpus) {
      this.numCpus = numCpus;
   }

   @versionClass(version2.class)
   public int getNumCpuCores() {
      return this.numCpuCores;
   }

   @versionClass(version2.class)
   public void setNumCpuCores(int numCpuCores) {
      this.numCpuCores = numCpuCores;
   }

   @versionClass(version2.class)
   public int getNumNumaNodes() {
      return this.numNumaNodes;
   }

   @versionClass(version2.class)
   public void setNumNumaNodes(int numNumaNodes) {
      this.numNumaNodes = numNumaNodes;
   }

   /**
    * @deprecated Use simple getter instead: {@link #getSmcPresent()}
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isSmcPresent() {
      // Returns the same field as getSmcPresent, including null when the flag was never set; it is
      // kept alongside the plain getter and flagged deprecated.
      return this.smcPresent;
   }

   // Tagged with version7, a later version class than the version2 given on the class itself.
   @optional
   @versionClass(version7.class)
   public Boolean getSmcPresent() {
      return this.smcPresent;
   }

   @optional
   @versionClass(version7.class)
   public void setSmcPresent(Boolean smcPresent) {
      this.smcPresent = smcPresent;
   }

   // Storage, network, device and disk arrays from here on are marked both list and optional;
   // those in this group without a later tag name version2.
   @list
   @optional
   @versionClass(version2.class)
   public DatastoreInfo[] getDatastore() {
      return this.datastore;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setDatastore(DatastoreInfo[] datastore) {
      this.datastore = datastore;
   }

   @list
   @optional
   @versionClass(version2.class)
   public NetworkInfo[] getNetwork() {
      return this.network;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setNetwork(NetworkInfo[] network) {
      this.network = network;
   }

   // The opaque-network pair names version9, like the sriov and vFlashModule pairs near the end.
   @list
   @optional
   @versionClass(version9.class)
   public OpaqueNetworkInfo[] getOpaqueNetwork() {
      return this.opaqueNetwork;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setOpaqueNetwork(OpaqueNetworkInfo[] opaqueNetwork) {
      this.opaqueNetwork = opaqueNetwork;
   }

   // The two distributed-virtual pairs name version5, like the pciPassthrough pair further on.
   @list
   @optional
   @versionClass(version5.class)
   public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup() {
      return this.distributedVirtualPortgroup;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setDistributedVirtualPortgroup(
         DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup) {
      this.distributedVirtualPortgroup = distributedVirtualPortgroup;
   }

   @list
   @optional
   @versionClass(version5.class)
   public DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch() {
      return this.distributedVirtualSwitch;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setDistributedVirtualSwitch(
         DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }

   @list
   @optional
   @versionClass(version2.class)
   public CdromInfo[] getCdRom() {
      return this.cdRom;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setCdRom(CdromInfo[] cdRom) {
      this.cdRom = cdRom;
   }

   @list
   @optional
   @versionClass(version2.class)
   public SerialInfo[] getSerial() {
      return this.serial;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setSerial(SerialInfo[] serial) {
      this.serial = serial;
   }

   @list
   @optional
   @versionClass(version2.class)
   public ParallelInfo[] getParallel() {
      return this.parallel;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setParallel(ParallelInfo[] parallel) {
      this.parallel = parallel;
   }

   @list
   @optional
   @versionClass(version2.class)
   public SoundInfo[] getSound() {
      return this.sound;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setSound(SoundInfo[] sound) {
      this.sound = sound;
   }

   @list
   @optional
   @versionClass(version2.class)
   public UsbInfo[] getUsb() {
      return this.usb;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setUsb(UsbInfo[] usb) {
      this.usb = usb;
   }

   @list
   @optional
   @versionClass(version2.class)
   public FloppyInfo[] getFloppy() {
      return this.floppy;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setFloppy(FloppyInfo[] floppy) {
      this.floppy = floppy;
   }

   @list
   @optional
   @versionClass(version2.class)
   public LegacyNetworkSwitchInfo[] getLegacyNetworkInfo() {
      return this.legacyNetworkInfo;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setLegacyNetworkInfo(LegacyNetworkSwitchInfo[] legacyNetworkInfo) {
      this.legacyNetworkInfo = legacyNetworkInfo;
   }

   @list
   @optional
   @versionClass(version2.class)
   public ScsiPassthroughInfo[] getScsiPassthrough() {
      return this.scsiPassthrough;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setScsiPassthrough(ScsiPassthroughInfo[] scsiPassthrough) {
      this.scsiPassthrough = scsiPassthrough;
   }

   @list
   @optional
   @versionClass(version2.class)
   public ScsiDiskDeviceInfo[] getScsiDisk() {
      return this.scsiDisk;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setScsiDisk(ScsiDiskDeviceInfo[] scsiDisk) {
      this.scsiDisk = scsiDisk;
   }

   @list
   @optional
   @versionClass(version2.class)
   public IdeDiskDeviceInfo[] getIdeDisk() {
      return this.ideDisk;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setIdeDisk(IdeDiskDeviceInfo[] ideDisk) {
      this.ideDisk = ideDisk;
   }

   // Holds a plain int whose unit the name gives as megabytes; nothing here checks the range, so
   // negative values are stored unchanged.
   @versionClass(version2.class)
   public int getMaxMemMBOptimalPerf() {
      return this.maxMemMBOptimalPerf;
   }

   @versionClass(version2.class)
   public void setMaxMemMBOptimalPerf(int maxMemMBOptimalPerf) {
      this.maxMemMBOptimalPerf = maxMemMBOptimalPerf;
   }

   // Accessors for the nested record take and return the same reference stored in the field.
   @optional
   @versionClass(version2.class)
   public com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo
          getResourcePool() {
      return this.resourcePool;
   }

   @optional
   @versionClass(version2.class)
   public void setResourcePool(
         com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo resourcePool) {
      this.resourcePool = resourcePool;
   }

   /**
    * @deprecated Use simple getter instead: {@link #getAutoVmotion()}
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   public Boolean isAutoVmotion() {
      // Deprecated twin of getAutoVmotion that returns the same possibly-null field.
      return this.autoVmotion;
   }

   @optional
   @versionClass(version2.class)
   public Boolean getAutoVmotion() {
      return this.autoVmotion;
   }

   @optional
   @versionClass(version2.class)
   public void setAutoVmotion(Boolean autoVmotion) {
      this.autoVmotion = autoVmotion;
   }

   // Marked version5, unlike the version2 properties around it.
   @list
   @optional
   @versionClass(version5.class)
   public PciPassthroughInfo[] getPciPassthrough() {
      return this.pciPassthrough;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setPciPassthrough(PciPassthroughInfo[] pciPassthrough) {
      this.pciPassthrough = pciPassthrough;
   }

   // Marked version9.
   @list
   @optional
   @versionClass(version9.class)
   public SriovInfo[] getSriov() {
      return this.sriov;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setSriov(SriovInfo[] sriov) {
      this.sriov = sriov;
   }

   @list
   @optional
   @versionClass(version9.class)
   public VFlashModuleInfo[] getVFlashModule() {
      return this.vFlashModule;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setVFlashModule(VFlashModuleInfo[] vFlashModule) {
      this.vFlashModule = vFlashModule;
   }

   // Produces a multi-line dump, one "name = value" line per field ending in a comma, in
   // declaration order, so a field added to the class is missing from the output until it is added
   // here too.
   @Override
   public String toString() {
      // The starting capacity of 1000 is only a hint; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(1000);
      // Arrays go through StringBuilder.append(Object), which prints an array's type-and-hash form
      // rather than its elements, and a null field prints as "null"; Boolean fields print true,
      // false or null.
      objString.append("com.vmware.vim.binding.vim.vm.ConfigTarget")
         .append(":\n")
         .append("numCpus")
         .append(" = ").append(this.numCpus)
         .append(",\n")
         .append("numCpuCores")
         .append(" = ").append(this.numCpuCores)
         .append(",\n")
         .append("numNumaNodes")
         .append(" = ").append(this.numNumaNodes)
         .append(",\n")
         .append("smcPresent")
         .append(" = ").append(this.smcPresent)
         .append(",\n")
         .append("datastore")
         .append(" = ").append(this.datastore)
         .append(",\n")
         .append("network")
         .append(" = ").append(this.network)
         .append(",\n")
         .append("opaqueNetwork")
         .append(" = ").append(this.opaqueNetwork)
         .append(",\n")
         .append("distributedVirtualPortgroup")
         .append(" = ").append(this.distributedVirtualPortgroup)
         .append(",\n")
         .append("distributedVirtualSwitch")
         .append(" = ").append(this.distributedVirtualSwitch)
         .append(",\n")
         .append("cdRom")
         .append(" = ").append(this.cdRom)
         .append(",\n")
         .append("serial")
         .append(" = ").append(this.serial)
         .append(",\n")
         .append("parallel")
         .append(" = ").append(this.parallel)
         .append(",\n")
         .append("sound")
         .append(" = ").append(this.sound)
         .append(",\n")
         .append("usb")
         .append(" = ").append(this.usb)
         .append(",\n")
         .append("floppy")
         .append(" = ").append(this.floppy)
         .append(",\n")
         .append("legacyNetworkInfo")
         .append(" = ").append(this.legacyNetworkInfo)
         .append(",\n")
         .append("scsiPassthrough")
         .append(" = ").append(this.scsiPassthrough)
         .append(",\n")
         .append("scsiDisk")
         .append(" = ").append(this.scsiDisk)
         .append(",\n")
         .append("ideDisk")
         .append(" = ").append(this.ideDisk)
         .append(",\n")
         .append("maxMemMBOptimalPerf")
         .append(" = ").append(this.maxMemMBOptimalPerf)
         .append(",\n")
         .append("resourcePool")
         .append(" = ");
      // The null case is written by hand because the else branch calls getClass() on the field,
      // which would throw a NullPointerException on null.
      if (this.resourcePool == null) {
         objString.append("null");
      } else {
         // The record is shown as its class name, "@", and its hashCode in hex rather than through
         // its own toString; for example a hashCode of 255 prints as "ff".
         objString.append(this.resourcePool.getClass().getName())
            .append("@")
            .append(Integer.toHexString(
       this.resourcePool.hashCode()));
      }
      // Restores the ",\n" separator that the split chain above left off after the resource-pool
      // entry.
      objString.append(",\n");
      // The last field, vFlashModule, gets no trailing comma; a newline and "inherited from" come
      // next, followed by the parent's toString text.
      objString.append("autoVmotion")
         .append(" = ").append(this.autoVmotion)
         .append(",\n")
         .append("pciPassthrough")
         .append(" = ").append(this.pciPassthrough)
         .append(",\n")
         .append("sriov")
         .append(" = ").append(this.sriov)
         .append(",\n")
         .append("vFlashModule")
         .append(" = ").append(this.vFlashModule)
         .append("\ninherited from ").append(super.toString());
       // Each call builds a new string from the current field values, so later changes to the
       // fields are not reflected in an earlier result.
       return objString.toString();
    }
}
