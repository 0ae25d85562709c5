package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.vm.CdromInfo;
import com.vmware.vim.binding.vim.vm.ConfigTarget;
import com.vmware.vim.binding.vim.vm.DatastoreInfo;
import com.vmware.vim.binding.vim.vm.FloppyInfo;
import com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo;
import com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo;
import com.vmware.vim.binding.vim.vm.NetworkInfo;
import com.vmware.vim.binding.vim.vm.OpaqueNetworkInfo;
import com.vmware.vim.binding.vim.vm.ParallelInfo;
import com.vmware.vim.binding.vim.vm.PciPassthroughInfo;
import com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo;
import com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo;
import com.vmware.vim.binding.vim.vm.SerialInfo;
import com.vmware.vim.binding.vim.vm.SoundInfo;
import com.vmware.vim.binding.vim.vm.SriovInfo;
import com.vmware.vim.binding.vim.vm.UsbInfo;
import com.vmware.vim.binding.vim.vm.VFlashModuleInfo;

/**
 * <code>ConfigTarget</code> implementation.
 */
public class ConfigTargetImpl extends ConfigTarget {

   /**
    * Changing this value makes instances serialized earlier fail to deserialize with an
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   // Property declaration

   private int                               numCpus;
   /**
    * The int fields have no unset state. After the default constructor they read 0, which cannot
    * be told apart from an explicit 0.
    */
   private int                               numCpuCores;
   private int                               numNumaNodes;
   /**
    * Boolean fields have three states: null means never set and is distinct from false.
    */
   private Boolean                           smcPresent;
   /**
    * Array fields may be null, and a null array differs from an empty one. Nothing in this class
    * converts one into the other.
    */
   private DatastoreInfo []                  datastore;
   private NetworkInfo []                    network;
   private OpaqueNetworkInfo []              opaqueNetwork;
   private DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup;
   private DistributedVirtualSwitchInfo []   distributedVirtualSwitch;
   private CdromInfo []                      cdRom;
   private SerialInfo []                     serial;
   private ParallelInfo []                   parallel;
   private SoundInfo []                      sound;
   private UsbInfo []                        usb;
   private FloppyInfo []                     floppy;
   private LegacyNetworkSwitchInfo[]         legacyNetworkInfo;
   private ScsiPassthroughInfo []            scsiPassthrough;
   private ScsiDiskDeviceInfo []             scsiDisk;
   private IdeDiskDeviceInfo []              ideDisk;
   private int                               maxMemMBOptimalPerf;
   private ResourcePool.RuntimeInfo          resourcePool;
   private Boolean                           autoVmotion;
   private PciPassthroughInfo[]              pciPassthrough;
   private SriovInfo []                      sriov;
   private VFlashModuleInfo []               vFlashModule;

   // Generated methods

   /**
    * Default constructor for ConfigTarget.
    */
   public ConfigTargetImpl() {
   }

   /**
    * Full constructor for ConfigTarget.
    */
   public ConfigTargetImpl(
      int numCpus,
      int numCpuCores,
      int numNumaNodes,
      Boolean smcPresent,
      DatastoreInfo [] datastore,
      NetworkInfo [] network,
      OpaqueNetworkInfo [] opaqueNetwork,
      DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup,
      DistributedVirtualSwitchInfo [] distributedVirtualSwitch,
      CdromInfo [] cdRom,
      SerialInfo [] serial,
      ParallelInfo [] parallel,
      SoundInfo [] sound,
      UsbInfo [] usb,
      FloppyInfo [] floppy,
      LegacyNetworkSwitchInfo[] legacyNetworkInfo,
      ScsiPassthroughInfo [] scsiPassthrough,
      ScsiDiskDeviceInfo [] scsiDisk,
      IdeDiskDeviceInfo [] ideDisk,
      int maxMemMBOptimalPerf,
      ResourcePool.RuntimeInfo resourcePool,
      Boolean autoVmotion,
      PciPassthroughInfo[] pciPassthrough,
      SriovInfo [] sriov,
      VFlashModuleInfo [] vFlashModule) {
      // Every argument is stored as given, with no range or null checks. Array arguments are kept
      // by reference, so later changes by the caller show through this object.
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

   public int getNumCpus() {
      return this.numCpus;
   }

   /**
    * Accepts any int, including zero or negative values. Nothing checks it against numCpuCores or
    * numNumaNodes.
    */
   public void setNumCpus(int numCpus) {
      this.numCpus = numCpus;
   }

   public int getNumCpuCores() {
      return this.numCpuCores;
   }

   public void setNumCpuCores(int numCpuCores) {
      this.numCpuCores = numCpuCores;
   }

   public int getNumNumaNodes() {
      return this.numNumaNodes;
   }

   public void setNumNumaNodes(int numNumaNodes) {
      this.numNumaNodes = numNumaNodes;
   }

   /**
    * Returns the same field as getSmcPresent. The result can be null, so unboxing it straight into
    * a boolean throws NullPointerException.
    */
   public Boolean isSmcPresent() {
      return this.smcPresent;
   }

   public Boolean getSmcPresent() {
      return this.smcPresent;
   }

   public void setSmcPresent(Boolean smcPresent) {
      this.smcPresent = smcPresent;
   }

   public DatastoreInfo [] getDatastore() {
      return this.datastore;
   }

   /**
    * Stores the caller's array itself, not a copy. The same holds for every array setter and
    * getter in this class.
    */
   public void setDatastore(DatastoreInfo [] datastore) {
      this.datastore = datastore;
   }

   public NetworkInfo [] getNetwork() {
      return this.network;
   }

   public void setNetwork(NetworkInfo [] network) {
      this.network = network;
   }

   public OpaqueNetworkInfo [] getOpaqueNetwork() {
      return this.opaqueNetwork;
   }

   public void setOpaqueNetwork(OpaqueNetworkInfo [] opaqueNetwork) {
      this.opaqueNetwork = opaqueNetwork;
   }

   public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup() {
      return this.distributedVirtualPortgroup;
   }

   public void setDistributedVirtualPortgroup(DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup) {
      this.distributedVirtualPortgroup = distributedVirtualPortgroup;
   }

   public DistributedVirtualSwitchInfo [] getDistributedVirtualSwitch() {
      return this.distributedVirtualSwitch;
   }

   public void setDistributedVirtualSwitch(DistributedVirtualSwitchInfo [] distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }

   public CdromInfo [] getCdRom() {
      return this.cdRom;
   }

   public void setCdRom(CdromInfo [] cdRom) {
      this.cdRom = cdRom;
   }

   public SerialInfo [] getSerial() {
      return this.serial;
   }

   public void setSerial(SerialInfo [] serial) {
      this.serial = serial;
   }

   public ParallelInfo [] getParallel() {
      return this.parallel;
   }

   public void setParallel(ParallelInfo [] parallel) {
      this.parallel = parallel;
   }

   public SoundInfo [] getSound() {
      return this.sound;
   }

   public void setSound(SoundInfo [] sound) {
      this.sound = sound;
   }

   public UsbInfo [] getUsb() {
      return this.usb;
   }

   public void setUsb(UsbInfo [] usb) {
      this.usb = usb;
   }

   public FloppyInfo [] getFloppy() {
      return this.floppy;
   }

   public void setFloppy(FloppyInfo [] floppy) {
      this.floppy = floppy;
   }

   public LegacyNetworkSwitchInfo[] getLegacyNetworkInfo() {
      return this.legacyNetworkInfo;
   }

   public void setLegacyNetworkInfo(LegacyNetworkSwitchInfo[] legacyNetworkInfo) {
      this.legacyNetworkInfo = legacyNetworkInfo;
   }

   public ScsiPassthroughInfo [] getScsiPassthrough() {
      return this.scsiPassthrough;
   }

   public void setScsiPassthrough(ScsiPassthroughInfo [] scsiPassthrough) {
      this.scsiPassthrough = scsiPassthrough;
   }

   public ScsiDiskDeviceInfo [] getScsiDisk() {
      return this.scsiDisk;
   }

   public void setScsiDisk(ScsiDiskDeviceInfo [] scsiDisk) {
      this.scsiDisk = scsiDisk;
   }

   public IdeDiskDeviceInfo [] getIdeDisk() {
      return this.ideDisk;
   }

   public void setIdeDisk(IdeDiskDeviceInfo [] ideDisk) {
      this.ideDisk = ideDisk;
   }

   public int getMaxMemMBOptimalPerf() {
      return this.maxMemMBOptimalPerf;
   }

   public void setMaxMemMBOptimalPerf(int maxMemMBOptimalPerf) {
      this.maxMemMBOptimalPerf = maxMemMBOptimalPerf;
   }

   public ResourcePool.RuntimeInfo getResourcePool() {
      return this.resourcePool;
   }

   public void setResourcePool(ResourcePool.RuntimeInfo resourcePool) {
      this.resourcePool = resourcePool;
   }

   /**
    * Same null caveat as isSmcPresent: unboxing a null result throws NullPointerException.
    */
   public Boolean isAutoVmotion() {
      return this.autoVmotion;
   }

   public Boolean getAutoVmotion() {
      return this.autoVmotion;
   }

   public void setAutoVmotion(Boolean autoVmotion) {
      this.autoVmotion = autoVmotion;
   }

   public PciPassthroughInfo[] getPciPassthrough() {
      return this.pciPassthrough;
   }

   public void setPciPassthrough(PciPassthroughInfo[] pciPassthrough) {
      this.pciPassthrough = pciPassthrough;
   }

   public SriovInfo [] getSriov() {
      return this.sriov;
   }

   public void setSriov(SriovInfo [] sriov) {
      this.sriov = sriov;
   }

   public VFlashModuleInfo [] getVFlashModule() {
      return this.vFlashModule;
   }

   public void setVFlashModule(VFlashModuleInfo [] vFlashModule) {
      this.vFlashModule = vFlashModule;
   }

   // Standard methods

   public String toString() {
      // 1000 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder buf = new StringBuilder(1000);

      buf.append(
         "com.vmware.vim.binding.impl.vim.vm.ConfigTargetImpl");
      buf.append(":\n");
      buf.append("numCpus").append(" = ").append(this.numCpus).append(",\n");
      buf.append("numCpuCores").append(" = ").append(this.numCpuCores).append(",\n");
      buf.append("numNumaNodes").append(" = ").append(this.numNumaNodes).append(",\n");
      buf.append("smcPresent").append(" = ").append(this.smcPresent).append(",\n");
      // Arrays go through String.valueOf, so they print as "[L<element class>;@<hex hash>" rather
      // than their elements. A null array prints "null".
      buf.append("datastore").append(" = ").append(this.datastore).append(",\n");
      buf.append("network").append(" = ").append(this.network).append(",\n");
      buf.append("opaqueNetwork").append(" = ").append(this.opaqueNetwork).append(",\n");
      buf.append("distributedVirtualPortgroup").append(" = ").append(this.distributedVirtualPortgroup).append(",\n");
      buf.append("distributedVirtualSwitch").append(" = ").append(this.distributedVirtualSwitch).append(",\n");
      buf.append("cdRom").append(" = ").append(this.cdRom).append(",\n");
      buf.append("serial").append(" = ").append(this.serial).append(",\n");
      buf.append("parallel").append(" = ").append(this.parallel).append(",\n");
      buf.append("sound").append(" = ").append(this.sound).append(",\n");
      buf.append("usb").append(" = ").append(this.usb).append(",\n");
      buf.append("floppy").append(" = ").append(this.floppy).append(",\n");
      buf.append("legacyNetworkInfo").append(" = ").append(this.legacyNetworkInfo).append(",\n");
      buf.append("scsiPassthrough").append(" = ").append(this.scsiPassthrough).append(",\n");
      buf.append("scsiDisk").append(" = ").append(this.scsiDisk).append(",\n");
      buf.append("ideDisk").append(" = ").append(this.ideDisk).append(",\n");
      buf.append("maxMemMBOptimalPerf").append(" = ").append(this.maxMemMBOptimalPerf).append(",\n");
      buf.append("resourcePool").append(" = ");
      // The resource pool prints only as class name and hex identity hash. Its own toString is
      // never called, so its fields do not appear.
      if (this.resourcePool == null) {
         buf.append("null");
      } else {
         buf.append(this.resourcePool.getClass().getName())
            .append("@").append(Integer.toHexString(this.resourcePool.hashCode()));
      }
      buf.append(",\n");
      buf.append("autoVmotion").append(" = ").append(this.autoVmotion).append(",\n");
      buf.append("pciPassthrough").append(" = ").append(this.pciPassthrough).append(",\n");
      buf.append("sriov").append(" = ").append(this.sriov).append(",\n");
      // The last own property has no trailing comma. A newline and the superclass text follow
      // instead.
      buf.append("vFlashModule").append(" = ").append(this.vFlashModule);
      // Keep this last so this class's properties come before whatever the superclass prints.
      buf.append("\n").append("inherited from ").append(super.toString());

      return buf.toString();
   }

}
