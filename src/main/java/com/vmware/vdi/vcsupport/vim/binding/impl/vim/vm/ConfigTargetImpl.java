package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

/**
 * VM configuration capabilities and devices available on the host.
 */
public class ConfigTargetImpl extends com.vmware.vim.binding.vim.vm.ConfigTarget {
   /**
    * The serialization id is fixed. Changing it stops instances written under the current value
    * from being deserialized into this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * These int counts read 0 until set, both after the no-argument constructor and when a sender
    * leaves them out. A 0 here therefore cannot be told apart from "not reported". The boxed and
    * array fields below use null for that case instead.
    */
   private int numCpus;
   private int numCpuCores;
   private int numNumaNodes;
   /**
    * This is a tri-state flag: null means unset and is kept distinct from false. A caller that
    * unboxes it to a plain boolean gets a NullPointerException when it is null.
    */
   private java.lang.Boolean smcPresent;
   /**
    * Every array field is held by reference, and the constructor, setters and getters never copy
    * it. Editing an element of a returned array changes this object. Later edits to an array
    * passed in also show up here. Any array may be null, and nothing here turns null into an empty
    * array.
    */
   private com.vmware.vim.binding.vim.vm.DatastoreInfo[] datastore;
   private com.vmware.vim.binding.vim.vm.NetworkInfo[] network;
   private com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup;
   private com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo[] distributedVirtualSwitch;
   private com.vmware.vim.binding.vim.vm.CdromInfo[] cdRom;
   private com.vmware.vim.binding.vim.vm.SerialInfo[] serial;
   private com.vmware.vim.binding.vim.vm.ParallelInfo[] parallel;
   private com.vmware.vim.binding.vim.vm.SoundInfo[] sound;
   private com.vmware.vim.binding.vim.vm.UsbInfo[] usb;
   private com.vmware.vim.binding.vim.vm.FloppyInfo[] floppy;
   private com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo[] legacyNetworkInfo;
   private com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo[] scsiPassthrough;
   private com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo[] scsiDisk;
   private com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo[] ideDisk;
   /**
    * This is in megabytes, per the accessor comment. Like the other int fields it reads 0 when
    * never set.
    */
   private int maxMemMBOptimalPerf;
   /**
    * This is a plain reference to the pool's runtime info. toString prints only its class and
    * hash, never its contents.
    */
   private com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo resourcePool;
   private java.lang.Boolean autoVmotion;
   private com.vmware.vim.binding.vim.vm.PciPassthroughInfo[] pciPassthrough;

   /**
    * Leaves every reference field null and every int field 0. An instance built this way reports
    * zero CPUs and no devices or datastores until the setters are called.
    */
   public ConfigTargetImpl() {
      // Default constructor
   }

   /**
    * Stores each argument exactly as given, in field declaration order, with no null checks and no
    * copies. Several neighbouring parameters share a type, such as the three leading ints or the
    * two trailing Boolean and array pairs. Passing them in swapped order still compiles and
    * silently stores the wrong values.
    */
   public ConfigTargetImpl(
         int numCpus,
         int numCpuCores,
         int numNumaNodes,
         java.lang.Boolean smcPresent,
         com.vmware.vim.binding.vim.vm.DatastoreInfo[] datastore,
         com.vmware.vim.binding.vim.vm.NetworkInfo[] network,
         com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup,
         com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo[] distributedVirtualSwitch,
         com.vmware.vim.binding.vim.vm.CdromInfo[] cdRom,
         com.vmware.vim.binding.vim.vm.SerialInfo[] serial,
         com.vmware.vim.binding.vim.vm.ParallelInfo[] parallel,
         com.vmware.vim.binding.vim.vm.SoundInfo[] sound,
         com.vmware.vim.binding.vim.vm.UsbInfo[] usb,
         com.vmware.vim.binding.vim.vm.FloppyInfo[] floppy,
         com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo[] legacyNetworkInfo,
         com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo[] scsiPassthrough,
         com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo[] scsiDisk,
         com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo[] ideDisk,
         int maxMemMBOptimalPerf,
         com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo resourcePool,
         java.lang.Boolean autoVmotion,
         com.vmware.vim.binding.vim.vm.PciPassthroughInfo[] pciPassthrough) {
      this.numCpus = numCpus;
      this.numCpuCores = numCpuCores;
      this.numNumaNodes = numNumaNodes;
      this.smcPresent = smcPresent;
      this.datastore = datastore;
      this.network = network;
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
   }

   /**
    * Number of supported CPU.
    */
   @Override
   public int getNumCpus() {
      return this.numCpus;
   }

   /**
    * Number of supported CPU.
    */
   @Override
   public void setNumCpus(int numCpus) {
      this.numCpus = numCpus;
   }

   /**
    * Number of supported CPU cores.
    */
   @Override
   public int getNumCpuCores() {
      return this.numCpuCores;
   }

   /**
    * Number of supported CPU cores.
    */
   @Override
   public void setNumCpuCores(int numCpuCores) {
      this.numCpuCores = numCpuCores;
   }

   /**
    * Number of supported NUMA nodes.
    */
   @Override
   public int getNumNumaNodes() {
      return this.numNumaNodes;
   }

   /**
    * Number of supported NUMA nodes.
    */
   @Override
   public void setNumNumaNodes(int numNumaNodes) {
      this.numNumaNodes = numNumaNodes;
   }

   /**
    * Whether an SMC is present.
    */
   @Override
   public java.lang.Boolean isSmcPresent() {
      // isSmcPresent and getSmcPresent return the same boxed field, so both yield null when the
      // flag was never set.
      return this.smcPresent;
   }

   /**
    * Whether an SMC is present.
    */
   @Override
   public java.lang.Boolean getSmcPresent() {
      return this.smcPresent;
   }

   /**
    * Whether an SMC is present.
    */
   @Override
   public void setSmcPresent(java.lang.Boolean smcPresent) {
      this.smcPresent = smcPresent;
   }

   /**
    * Virtual machine configuration information for datastore.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.DatastoreInfo[] getDatastore() {
      return this.datastore;
   }

   /**
    * Virtual machine configuration information for datastore.
    */
   @Override
   public void setDatastore(com.vmware.vim.binding.vim.vm.DatastoreInfo[] datastore) {
      this.datastore = datastore;
   }

   /**
    * Virtual machine configuration information for network.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.NetworkInfo[] getNetwork() {
      return this.network;
   }

   /**
    * Virtual machine configuration information for network.
    */
   @Override
   public void setNetwork(com.vmware.vim.binding.vim.vm.NetworkInfo[] network) {
      this.network = network;
   }

   /**
    * Distributed virtual port groups.
    */
   @Override
   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup() {
      return this.distributedVirtualPortgroup;
   }

   /**
    * Distributed virtual port groups.
    */
   @Override
   public void setDistributedVirtualPortgroup(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup) {
      this.distributedVirtualPortgroup = distributedVirtualPortgroup;
   }

   /**
    * Distributed virtual switches.
    */
   @Override
   public com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch() {
      return this.distributedVirtualSwitch;
   }

   /**
    * Distributed virtual switches.
    */
   @Override
   public void setDistributedVirtualSwitch(com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }

   /**
    * Virtual machine configuration information for CD-ROM.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.CdromInfo[] getCdRom() {
      return this.cdRom;
   }

   /**
    * Virtual machine configuration information for CD-ROM.
    */
   @Override
   public void setCdRom(com.vmware.vim.binding.vim.vm.CdromInfo[] cdRom) {
      this.cdRom = cdRom;
   }

   /**
    * Virtual machine configuration information for serial ports.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.SerialInfo[] getSerial() {
      return this.serial;
   }

   /**
    * Virtual machine configuration information for serial ports.
    */
   @Override
   public void setSerial(com.vmware.vim.binding.vim.vm.SerialInfo[] serial) {
      this.serial = serial;
   }

   /**
    * Virtual machine configuration information for parallel ports.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.ParallelInfo[] getParallel() {
      return this.parallel;
   }

   /**
    * Virtual machine configuration information for parallel ports.
    */
   @Override
   public void setParallel(com.vmware.vim.binding.vim.vm.ParallelInfo[] parallel) {
      this.parallel = parallel;
   }

   /**
    * Virtual machine configuration information for sound devices.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.SoundInfo[] getSound() {
      return this.sound;
   }

   /**
    * Virtual machine configuration information for sound devices.
    */
   @Override
   public void setSound(com.vmware.vim.binding.vim.vm.SoundInfo[] sound) {
      this.sound = sound;
   }

   /**
    * Virtual machine configuration information for USB devices.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.UsbInfo[] getUsb() {
      return this.usb;
   }

   /**
    * Virtual machine configuration information for USB devices.
    */
   @Override
   public void setUsb(com.vmware.vim.binding.vim.vm.UsbInfo[] usb) {
      this.usb = usb;
   }

   /**
    * Virtual machine configuration information for floppy drives.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.FloppyInfo[] getFloppy() {
      return this.floppy;
   }

   /**
    * Virtual machine configuration information for floppy drives.
    */
   @Override
   public void setFloppy(com.vmware.vim.binding.vim.vm.FloppyInfo[] floppy) {
      this.floppy = floppy;
   }

   /**
    * Virtual machine configuration information for legacy network switches.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo[] getLegacyNetworkInfo() {
      return this.legacyNetworkInfo;
   }

   /**
    * Virtual machine configuration information for legacy network switches.
    */
   @Override
   public void setLegacyNetworkInfo(com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo[] legacyNetworkInfo) {
      this.legacyNetworkInfo = legacyNetworkInfo;
   }

   /**
    * Virtual machine configuration information for pass-through SCSI devices.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo[] getScsiPassthrough() {
      return this.scsiPassthrough;
   }

   /**
    * Virtual machine configuration information for pass-through SCSI devices.
    */
   @Override
   public void setScsiPassthrough(com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo[] scsiPassthrough) {
      this.scsiPassthrough = scsiPassthrough;
   }

   /**
    * Virtual machine configuration information for SCSI disks.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo[] getScsiDisk() {
      return this.scsiDisk;
   }

   /**
    * Virtual machine configuration information for SCSI disks.
    */
   @Override
   public void setScsiDisk(com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo[] scsiDisk) {
      this.scsiDisk = scsiDisk;
   }

   /**
    * Virtual machine configuration information for IDE disks.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo[] getIdeDisk() {
      return this.ideDisk;
   }

   /**
    * Virtual machine configuration information for IDE disks.
    */
   @Override
   public void setIdeDisk(com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo[] ideDisk) {
      this.ideDisk = ideDisk;
   }

   /**
    * Maximum memory, in MB, for optimal performance.
    */
   @Override
   public int getMaxMemMBOptimalPerf() {
      return this.maxMemMBOptimalPerf;
   }

   /**
    * Maximum memory, in MB, for optimal performance.
    */
   @Override
   public void setMaxMemMBOptimalPerf(int maxMemMBOptimalPerf) {
      this.maxMemMBOptimalPerf = maxMemMBOptimalPerf;
   }

   /**
    * Runtime information of the resource pool.
    */
   @Override
   public com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo getResourcePool() {
      return this.resourcePool;
   }

   /**
    * Runtime information of the resource pool.
    */
   @Override
   public void setResourcePool(com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo resourcePool) {
      this.resourcePool = resourcePool;
   }

   /**
    * Whether auto vMotion is allowed.
    */
   @Override
   public java.lang.Boolean isAutoVmotion() {
      // isAutoVmotion and getAutoVmotion read the same field. Keep them in step if the storage
      // changes, since callers may use either.
      return this.autoVmotion;
   }

   /**
    * Whether auto vMotion is allowed.
    */
   @Override
   public java.lang.Boolean getAutoVmotion() {
      return this.autoVmotion;
   }

   /**
    * Whether auto vMotion is allowed.
    */
   @Override
   public void setAutoVmotion(java.lang.Boolean autoVmotion) {
      this.autoVmotion = autoVmotion;
   }

   /**
    * Virtual machine configuration information for pass-through PCI devices.
    */
   @Override
   public com.vmware.vim.binding.vim.vm.PciPassthroughInfo[] getPciPassthrough() {
      return this.pciPassthrough;
   }

   /**
    * Virtual machine configuration information for pass-through PCI devices.
    */
   @Override
   public void setPciPassthrough(com.vmware.vim.binding.vim.vm.PciPassthroughInfo[] pciPassthrough) {
      this.pciPassthrough = pciPassthrough;
   }


   /**
    * Prints this class's own fields one per line, then the DynamicDataImpl text after "inherited
    * from". Array fields go through StringBuilder.append(Object). That prints the array's type
    * name, "@" and hash code rather than its elements, or "null" for a null array.
    */
   @Override
   public java.lang.String toString() {
      // 880 is only the starting capacity. The builder grows past it as needed, so adding a field
      // needs no change here.
      final StringBuilder buf = new StringBuilder(880);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ConfigTargetImpl"); //$NON-NLS-1$
      buf.append(":\n"); //$NON-NLS-1$
      buf.append("numCpus = "); //$NON-NLS-1$
      buf.append(this.numCpus);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("numCpuCores = "); //$NON-NLS-1$
      buf.append(this.numCpuCores);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("numNumaNodes = "); //$NON-NLS-1$
      buf.append(this.numNumaNodes);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("smcPresent = "); //$NON-NLS-1$
      buf.append(this.smcPresent);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("datastore = "); //$NON-NLS-1$
      buf.append(this.datastore);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("network = "); //$NON-NLS-1$
      buf.append(this.network);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("distributedVirtualPortgroup = "); //$NON-NLS-1$
      buf.append(this.distributedVirtualPortgroup);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("distributedVirtualSwitch = "); //$NON-NLS-1$
      buf.append(this.distributedVirtualSwitch);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("cdRom = "); //$NON-NLS-1$
      buf.append(this.cdRom);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("serial = "); //$NON-NLS-1$
      buf.append(this.serial);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("parallel = "); //$NON-NLS-1$
      buf.append(this.parallel);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("sound = "); //$NON-NLS-1$
      buf.append(this.sound);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("usb = "); //$NON-NLS-1$
      buf.append(this.usb);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("floppy = "); //$NON-NLS-1$
      buf.append(this.floppy);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("legacyNetworkInfo = "); //$NON-NLS-1$
      buf.append(this.legacyNetworkInfo);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("scsiPassthrough = "); //$NON-NLS-1$
      buf.append(this.scsiPassthrough);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("scsiDisk = "); //$NON-NLS-1$
      buf.append(this.scsiDisk);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("ideDisk = "); //$NON-NLS-1$
      buf.append(this.ideDisk);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("maxMemMBOptimalPerf = "); //$NON-NLS-1$
      buf.append(this.maxMemMBOptimalPerf);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("resourcePool = "); //$NON-NLS-1$
      // This null branch is required, because calling getClass on a null resourcePool would throw.
      // A non-null value is printed as class name, "@" and hex hashCode, the same form
      // Object.toString produces, so the runtime info's own toString is never called. For example,
      // a hashCode of 255 prints as "ff".
      if (this.resourcePool == null) {
         buf.append("null"); //$NON-NLS-1$
      } else {
         buf.append(this.resourcePool.getClass().getName());
         buf.append("@"); //$NON-NLS-1$
         buf.append(Integer.toHexString(this.resourcePool.hashCode()));
      }
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("autoVmotion = "); //$NON-NLS-1$
      buf.append(this.autoVmotion);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("pciPassthrough = "); //$NON-NLS-1$
      buf.append(this.pciPassthrough);
      buf.append("\ninherited from "); //$NON-NLS-1$
      // The superclass text must come after the "inherited from" label appended just above. Moving
      // it would leave the label attached to nothing.
      buf.append(super.toString());
      return buf.toString();
   }
}
