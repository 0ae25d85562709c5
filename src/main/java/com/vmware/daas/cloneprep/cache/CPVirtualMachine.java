/*
 * Caches the properties of one virtual machine, identified by its moid, for the store it belongs
 * to. Basic values sit in a bean that always exists and are returned directly, while extended
 * values sit in a second bean that stays null until a refresh supplies it. Each extended getter
 * calls refreshIfNeeded when its field is missing, which asks the store to refresh this object and
 * then reads the bean again. A lock, a condition and a volatile flag let callers block until the
 * first population, for up to 120 seconds. Snapshot lookups search the cached trees, force one
 * refresh on a miss, and throw if that also misses; device queries scan the cached device array.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.cache.VirtualMachineStore.VM_PROPS;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.Externalizable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.service.vcobject.VcVm;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo.GuestOsType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceBackingInfo;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualEthernetCard;
import com.vmware.vim25hic.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25hic.VirtualMachineConfigOption;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachineVideoCard;
import com.vmware.vim25hic.VirtualPCIPassthrough;
import com.vmware.vim25hic.VirtualPCIPassthroughDynamicBackingInfo;
import com.vmware.vim25hic.VirtualPCIPassthroughVmiopBackingInfo;
import com.vmware.vim25hic.VirtualTPM;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

public class CPVirtualMachine extends CachedObject implements
      Externalizable<VcVm> {
   private static final Logger      logger          = Logger.getLogger(CPVirtualMachine.class);

   // 2 minutes
   private static final long        MAX_WAIT_TIME   = 120;

   /**
    * Guards the change of populated to true and owns propCondition, so waitForPopulated and
    * markAsPopulated hand off through the same monitor.
    */
   private final Lock               propPopulationLock;
   /**
    * Awaited in waitForPopulated and signalled in markAsPopulated; it is only used while
    * propPopulationLock is held.
    */
   private final Condition          propCondition;
   /**
    * Volatile because both methods read it without the lock as a fast path. In this class it only
    * ever goes from false to true.
    */
   private volatile boolean         populated       = false;
   // property-bag for Basic VC-props
   final BasicProperties            basic;
   // property-bag for Extended VC-props
   ExtendedProperties               ext;
   /**
    * Starts at 0 and is package-private, so other classes in this package can read and update it
    * directly.
    */
   int                              newlyAddedDeviceKey = 0;

   /**
    * The store and moid go to CachedObject. basic is allocated here so basic getters never need a
    * null check, while ext is left null until a refresh assigns it.
    */
   public CPVirtualMachine(VirtualMachineStore vmStore, String moid) {
      super(vmStore, moid);
      propPopulationLock = new ReentrantLock();
      propCondition = propPopulationLock.newCondition();
      basic = new BasicProperties();
   }

   /**
    * Double-checked: the unlocked read skips locking once populated is true, and the second read
    * under the lock catches a markAsPopulated that ran in between. There is a single timed await
    * rather than a loop, so a timeout, a spurious wakeup or an interrupt all fall through and
    * return whatever populated then holds, which may be false.
    */
   public final boolean waitForPopulated() {
      if (!populated) {
         try {
            propPopulationLock.lock();
            if (!populated) {
               // await releases the lock while waiting; this is what lets markAsPopulated take it,
               // set the flag and signal.
               propCondition.await(MAX_WAIT_TIME, TimeUnit.SECONDS);
            }
         } catch (InterruptedException ie) {
            // restore the interrupt flag and stop waiting
            Thread.currentThread().interrupt();
         } finally {
            // Runs on every path, including the interrupt, so a waiter never keeps the lock.
            propPopulationLock.unlock();
         }
      }

      /*
       * if it is still not populated, it either failed from VcSubsystem or
       * timed-out; we need to log error at consumption site
       */
      return populated;
   }

   /**
    * Package-private, so code in this package marks the object ready once properties are loaded.
    * Calling it again is harmless because of the early return.
    */
   final void markAsPopulated() {

      // This unlocked check is only a shortcut; a racing second caller that misses it just sets
      // true again and signals with no waiters.
      if (populated) {
         /*
          * already marked populated -- no need to acquire lock and notify
          */
         return;
      }

      try {
         propPopulationLock.lock();
         // The flag is set before signalAll and while the lock is held, so a waiter either sees
         // true at its locked recheck or is already parked and receives the signal; no wakeup is
         // lost.
         populated = true;
         // signalAll rather than signal, because every thread blocked in waitForPopulated must
         // wake, not just one.
         propCondition.signalAll();
      } finally {
         propPopulationLock.unlock();
      }
   }

   public String getInstanceUuid() {
      return basic.instanceUuid;
   }

   public String getBiosUuid() {
      return basic.biosUuid;
   }

   public String getCloneUuid() {
      return basic.cloneUuid;
   }

   public String getReplicaUuid() {
      return basic.replicaUuid;
   }

   public String getDebugState() {
      return basic.debugState;
   }

   public String getMasterVmDebugMode() {
      return basic.masterVmDebugMode;
   }

   public String[] getDisabledMethod() {
      return basic.disabledMethod;
   }

   public String getClientUuid() {
      return basic.clientUuid;
   }

   public GuestInfo getGuestInfo() {
      return basic.guestInfo;
   }

   public String getComputerHostName() {
      return basic.computerHostName;
   }

   public String getHost() {
      return basic.host;
   }

   /**
    * Falls back to the current host when no origination host was recorded; for example,
    * originationHost null and host "host-12" gives "host-12".
    */
   public String getOriginationHost() {
      return basic.originationHost != null ? basic.originationHost : basic.host;
   }

   /**
    * Writes the cached host in place with no lock and no refresh; getHost and the fallback in
    * getOriginationHost see the new value at once.
    */
   public void updateHost(String hostMoid) {
      basic.host = hostMoid;
   }

   /**
    * The pattern for every extended getter: refresh only when ext or the field is null, then read
    * ext again, because the refresh may have assigned a new bean. A field that is still null
    * afterwards is returned as null, and the next call tries to refresh again.
    */
   public String getMasterMetaData() throws CPVcSubsystemException,
         CPVcException {
      if (ext == null || ext.masterMetaData == null) {
         refreshIfNeeded(VM_PROPS.MASTER_META_DATA);
      }
      return ext.masterMetaData;
   }

   public String getPrimedFqdn() throws CPVcSubsystemException, CPVcException {
      if (ext == null || ext.primedFqdn == null) {
         refreshIfNeeded(VM_PROPS.PRIMED_FQDN);
      }
      return ext.primedFqdn;
   }

   public String getItUuid() throws CPVcSubsystemException, CPVcException {
      if (ext == null || ext.itUuid == null) {
         refreshIfNeeded(VM_PROPS.IT_UUID);
      }
      return ext.itUuid;
   }


   /**
    * Despite the declared exceptions, this and the resync getters below only read basic fields and
    * never trigger a refresh.
    */
   public String getForkedCloneMacAddress() throws CPVcSubsystemException,
         CPVcException {
      return basic.macAddress;
   }

   public String getResyncTargetMacAddress() throws CPVcSubsystemException,
         CPVcException {
      return basic.resyncTargetMacAddress;
   }

   public String getResyncTargetFolderMoId() throws CPVcSubsystemException,
         CPVcException {
      return basic.resyncTargetFolderMoId;
   }

   public String getResyncTargetBiosUuid() throws CPVcSubsystemException,
         CPVcException {
      return basic.resyncTargetBiosUuid;
   }

   public String getResyncTargetName() throws CPVcSubsystemException,
         CPVcException {
      return basic.resyncTargetCloneName;
   }

   /**
    * Returns the cached list itself, not a copy, so callers see the same trees that the internal
    * searches walk.
    */
   public List<SnapshotTree> getVmSnapshots() throws CPVcSubsystemException,
         CPVcException {
      if (ext == null || ext.snapshots == null) {
         refreshIfNeeded(VM_PROPS.SNAPSHOT);
      }
      return ext.snapshots;
   }

   /*
    * TODO: For both retrieval-methods, should we look into
    * this per-vm-bean first? If we do, then we may-get empty results. Is that
    * fine?
    */
   public SnapshotTree findSnapshotById(final String snapshotId)
         throws CPException {
      // Trying to retrieve from existing in case of false-negative
      SnapshotTree ret = findSnapshotByIdInternal(snapshotId);
      // A hit in the cached trees returns without touching the store.
      if (ret != null) {
         return ret;
      }
      // now try to refresh the VM and then look for snapshot tree
      store.refreshObject(getMoid(), true);
      // The second search runs after a forced refresh with the same extended flag used by
      // refreshIfNeeded. A second miss throws, naming the snapshot id and this moid, so each call
      // refreshes at most once.
      ret = findSnapshotByIdInternal(snapshotId);
      if (ret == null) {
         throw new CPException("Failed to retrieve snapshot with Id: "
               + snapshotId + " from VM: " + getMoid());
      }
      return ret;
   }

   public SnapshotTree findSnapshotByCreationTime(final long ssCreateTime)
         throws CPException {
      // Trying to retrieve from existing in case of false-negative
      SnapshotTree ret = findSnapshotByCreationTimeInternal(ssCreateTime);
      // Same two-pass search as findSnapshotById, matching on the creation time through
      // SnapshotTree.findSnapshotByCreateTime.
      if (ret != null) {
         return ret;
      }
      // now try to refresh the VM and then look for snapshot tree
      store.refreshObject(getMoid(), true);
      // After the forced refresh, a still-missing creation time becomes a CPException naming the
      // time and this moid.
      ret = findSnapshotByCreationTimeInternal(ssCreateTime);
      if (ret == null) {
         throw new CPException(
               "Failed to retrieve snapshot with creationTime: "
                     + ssCreateTime + " from VM: " + getMoid());
      }
      return ret;
   }

   /**
    * Returns null rather than throwing when ext is absent or the list is null or empty, which lets
    * the public caller fall back to a refresh.
    */
   private SnapshotTree findSnapshotByIdInternal(final String snapshotId)
         throws CPException {
      if (ext == null)
         return null;

      // The list reference is read once, so the loop walks a single list even if a refresh
      // replaces ext.snapshots meanwhile.
      final List<SnapshotTree> vmSnapshots = ext.snapshots;
      if (vmSnapshots == null || vmSnapshots.isEmpty()) {
         return null;
      }

      // Each element is searched as a whole tree; the first tree holding a match wins, so a
      // duplicate id in a later tree is never reached.
      for (SnapshotTree st : vmSnapshots) {
         SnapshotTree t = st.findSnapshotById(snapshotId);
         if (t != null) {
            return t;
         }
      }
      return null;
   }

   private SnapshotTree findSnapshotByCreationTimeInternal(
         final long ssCreateTime) throws CPException {
      // Same guards as findSnapshotByIdInternal: no bean, no list, or an empty list all yield
      // null.
      if (ext == null)
         return null;

      final List<SnapshotTree> vmSnapshots = ext.snapshots;
      if (vmSnapshots == null || vmSnapshots.isEmpty()) {
         return null;
      }

      // Tree order decides the winner when two snapshots share a creation time.
      for (SnapshotTree st : vmSnapshots) {
         SnapshotTree t = st.findSnapshotByCreateTime(ssCreateTime);
         if (t != null) {
            return t;
         }
      }
      return null;
   }

   public SnapshotTree findSnapshotByMoId(final String targetSnapshotMoId)
         throws CPException {
      // Trying to retrieve from existing in case of false-negative
      SnapshotTree ret = findSnapshotByMoIdInternal(targetSnapshotMoId);
      // Same two-pass pattern as the other lookups, keyed on the snapshot's managed object id.
      if (ret != null) {
         return ret;
      }
      // now try to refresh the VM and then look for snapshot tree
      store.refreshObject(getMoid(), true);
      // A miss after the forced refresh throws, naming the target moid and this VM's moid.
      ret = findSnapshotByMoIdInternal(targetSnapshotMoId);
      if (ret == null) {
         throw new CPException("Failed to retrieve snapshot with moid: "
               + targetSnapshotMoId + " from VM: " + getMoid());
      }
      return ret;
   }

   /**
    * Returns the cached array itself; it is not copied.
    */
   public String[] getDatastores() throws CPVcSubsystemException, CPVcException {
      if (ext == null || ext.datastores == null) {
         refreshIfNeeded(VM_PROPS.DATASTORE);
      }
      return ext.datastores;
   }

   public String getEnvironmentBrowser() throws CPVcSubsystemException,
         CPVcException {
      if (ext == null || ext.environmentBrowser == null) {
         refreshIfNeeded(VM_PROPS.ENVBROWSER);
      }
      return ext.environmentBrowser;
   }

   public String getResourcePool() throws CPVcSubsystemException, CPVcException {
      if (ext == null || ext.resourcePool == null) {
         refreshIfNeeded(VM_PROPS.RESOURCEPOOL);
      }
      return ext.resourcePool;
   }

   /**
    * The cached devices and the caller's spec both go to VirtualMachineHelper.getDevices, which
    * builds the result. The raw list is available from getCurrentDevices.
    */
   public VirtualDevice[] getDevices(VirtualMachineConfigSpec reconfigSpec)
         throws CPVcSubsystemException, CPVcException {
      if (ext == null || ext.devices == null) {
         refreshIfNeeded(VM_PROPS.DEVICES);
      }
      return VirtualMachineHelper.getDevices(ext.devices, reconfigSpec);
   }

   public String getVersion() throws CPVcSubsystemException, CPVcException {
      if (ext == null || ext.version == null) {
         refreshIfNeeded(VM_PROPS.VERSION);
      }
      return ext.version;
   }

   /**
    * The environment browser id is resolved first, which may refresh, and the store then looks up
    * the config option by that id. The cast holds because the constructor only accepts a
    * VirtualMachineStore.
    */
   public VirtualMachineConfigOption getVmConfigOption()
         throws CPVcSubsystemException, CPVcException {
      return ((VirtualMachineStore) store)
            .getVmConfigOption(getEnvironmentBrowser());
   }

   /**
    * Builds a TreeSet of the VM's disks through VirtualMachineHelper, so the order comes from
    * VirtualDisk's ordering, and takes the lowest element as the system disk.
    */
   public VirtualDisk getSystemDisk() throws CPVirtualDiskException,
         CPVcSubsystemException, CPVcException {
      if (ext == null || ext.devices == null) {
         refreshIfNeeded(VM_PROPS.DEVICES);
      }
      TreeSet<VirtualDisk> disks = VirtualMachineHelper
            .getVirtualDisks(ext.devices);
      /*
       * TODO: Revisit: if we can run the recovery logic while modifying disk's
       * uuid for non-IT vms.
       */
      if (disks == null || disks.size() == 0) {
         // A null or empty disk set is reported as DiskNotFound rather than returning null, so
         // callers can count on a non-null disk.
         throw new CPVirtualDiskException(
               "Unable to find virtual disks for VM: " + getMoid(),
               CPVirtualDiskException.Reason.DiskNotFound);
      }
      // First disk is System Disk
      return disks.first();
   }

   public String getSystemBaseDiskDatastoreMoId() throws CPException {
      // The helper receives this VM, so any device refresh it needs goes through the getters
      // above.
      VirtualDiskFlatVer2BackingInfo backing = VirtualMachineHelper
            .getSystemBaseDiskBacking(this);
      // Missing backing info and a backing without a datastore fail with different messages, so
      // the log shows which step came back empty.
      if (backing == null) {
         throw new CPException("Failed to find system base disk backing info");
      }

      ManagedObjectReference dsMor = backing.getDatastore();
      if (dsMor == null) {
         throw new CPException("Failed to get Datastore object from backing info");
      }
      // Returns only the reference's value string, the datastore's moid, not the whole reference.
      return dsMor.getValue();
   }

   public String getSystemBaseDiskPath() throws CPException {
      // Uses the same backing lookup as getSystemBaseDiskDatastoreMoId, but returns the backing's
      // file name.
      VirtualDiskFlatVer2BackingInfo backing = VirtualMachineHelper
            .getSystemBaseDiskBacking(this);
      if (backing == null) {
         throw new CPException("Failed to find system base disk backing info");
      }
      return backing.getFileName();
   }

   /**
    * Returns the unmodified cached array, unlike getDevices, which also applies a reconfigure
    * spec.
    */
   public VirtualDevice[] getCurrentDevices() throws CPVcSubsystemException,
         CPVcException {
      if (ext == null || ext.devices == null) {
         refreshIfNeeded(VM_PROPS.DEVICES);
      }
      return ext.devices;
   }

   /**
    * Boxed Integer; it stays null until the setter on basic is called.
    */
   public Integer getMemorySizeInMB() {
      return basic.memorySizeInMB;
   }

   public Integer getNumOfCpu() {
      return basic.numOfCpu;
   }

   public Integer getCoresPerSocket() {
      return basic.coresPerSocket;
   }

   public String getPrimedId() throws CPVcSubsystemException, CPVcException {
      if (ext == null || ext.primedId == null) {
         refreshIfNeeded(VM_PROPS.PRIMED_ID);
      }
      return ext.primedId;
   }

   public String[] getNetworks() {
      return basic.networks;
   }

   /**
    * Changes only the cached copy. When ext is still null the value is dropped, and a later
    * getPrimedId refreshes from the store instead.
    */
   public void setPrimedId(String primedId) throws CPVcSubsystemException,
         CPVcException {
      if (ext != null)
         ext.primedId = primedId;
   }

   /**
    * Like setPrimedId, this is a no-op while ext is null.
    */
   public void setItUuid(String itUuid) throws CPVcSubsystemException,
         CPVcException {
      if (ext != null)
         ext.itUuid = itUuid;
   }

   public boolean isPrimed() throws CPVcSubsystemException, CPVcException {
      // StringUtils.equalsIgnoreCase is true when both are null and false when only one is, so
      // "ABC" against "abc" is primed, and a null primed id with a set clientUuid is not.
      return StringUtils.equalsIgnoreCase(getPrimedId(), basic.clientUuid);
   }



   /**
    * Synchronized on this VM, so concurrent getters for the same VM run one at a time. The first
    * one refreshes, and the others find the property set and return without calling the store.
    */
   private synchronized void refreshIfNeeded(VM_PROPS prop)
         throws CPVcSubsystemException, CPVcException {
      Object bean = null;
      try {
         // Basic properties are read from basic and all others from ext, which may still be null
         // on the first call.
         if (prop.isBasicProp()) {
            bean = this.basic;
         } else {
            bean = this.ext;
         }
         // Reads the property by name through bean getters, so a property can only be checked here
         // if its bean has a public getter for it.
         if (bean != null && PropertyUtils.getProperty(bean, prop.getPropName()) != null) { // already refreshed
            if (logger.isDebugEnabled()) {
               logger.debug(prop.getPropName() + " got populated by another thread. Skipping duplicate refresh");
            }
            return;
         }
         // we first check if already getting refreshed by any other thread; if
         // so, we'll skip doing it repeatedly
         if (logger.isDebugEnabled()) {
            if (bean == null) {
               logger.debug("Populating " + (prop.isBasicProp() ? "basic" : "extended") + " properties for the first time for "
                     + getMoid());
            } else {
               logger.debug("Trying to repopulate " + getMoid() + " for property " + prop.getPropName());
            }
         }
         // The second argument is true for extended properties and false for basic ones.
         store.refreshObject(getMoid(), !prop.isBasicProp());
      } catch (IllegalAccessException | InvocationTargetException
            | NoSuchMethodException e) {
         // Any reflection failure while reading the property is passed to Assert.fail, with the
         // property name and the bean in the message.
         Assert.fail("Unable to get " + prop.getPropName() + " in " + bean, e);
      }
   }

   public VirtualMachineConfigSpec getReconfigSpec(VirtualDisk[] disks,
         int minBusNumber, GuestOsType osType, boolean allowAddController)
         throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
      // Delegates the whole disk-adding spec to VirtualMachineHelper.addDisks, passing this VM so
      // the helper can read its devices and controllers.
      return VirtualMachineHelper.addDisks(this, disks, minBusNumber, osType,
            allowAddController);
   }

   /**
    * A spec that removes the given disks from this VM and leaves their files on the datastore
    * (no file operation), so they can be attached elsewhere.
    */
   public VirtualMachineConfigSpec getReconfigSpecForDetachingDisks(VirtualDevice[] disks) {
      VirtualMachineConfigSpec spec = new VirtualMachineConfigSpec();
      // A null array is treated as empty, which yields a spec with no device changes; otherwise
      // there is one REMOVE change per disk, in array order.
      for (VirtualDevice disk : disks != null ? disks : new VirtualDevice[0]) {
         com.vmware.vim25hic.VirtualDeviceConfigSpec change = new com.vmware.vim25hic.VirtualDeviceConfigSpec();
         // No file operation is set on the change, which is what leaves the disk files in place.
         change.setOperation(com.vmware.vim25hic.VirtualDeviceConfigSpecOperation.REMOVE);
         change.setDevice(disk);
         spec.getDeviceChange().add(change);
      }
      return spec;
   }

   public VirtualEthernetCard getFirstEthernetCardWithDVSBacking()
         throws CPVcSubsystemException, CPVcException {
      // Shorthand for getFirstEthernetCard(true): only cards backed by a distributed virtual port
      // qualify.
      return getFirstEthernetCard(true);
   }

   public VirtualEthernetCard getFirstEthernetCard(boolean dvsOnly)
         throws CPVcSubsystemException, CPVcException {
      // Stays null when there is no match, so null means either no devices or no suitable card.
      VirtualEthernetCard foundDevice = null;
      VirtualDevice[] vds = getCurrentDevices();
      if (vds == null || vds.length == 0) {
         return null;
      }

      // Scans in device-array order and stops at the first qualifying card; non-ethernet devices
      // are ignored.
      for (VirtualDevice vd : vds) {
         if (!(vd instanceof VirtualEthernetCard)) {
            continue;
         }
         VirtualDeviceBackingInfo backingInfo = vd.getBacking();
         // With dvsOnly false, any ethernet card qualifies whatever its backing; with true, cards
         // with other backings are skipped and logged at debug level.
         if (dvsOnly && !(backingInfo instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo)) {
            if (logger.isDebugEnabled()) {
               logger.debug("Skip VirtualEthernetCard: " + vd.getKey()
                     + " as Vm's network card is not of DVS type");
            }
            continue;
         }
         foundDevice = (VirtualEthernetCard) vd;
         break;
      }
      return foundDevice;
   }

   public List<VirtualMachineVideoCard> getVideoCards()
         throws CPVcSubsystemException, CPVcException {
      // Never returns null: no devices, or no video cards, gives an empty list. Matches keep their
      // device order.
      List<VirtualMachineVideoCard> videoCardsList = new ArrayList<>();
      VirtualDevice[] vds = getCurrentDevices();
      if (vds == null || vds.length == 0) {
         return videoCardsList;
      }
      for (VirtualDevice vd : vds) {
         if (vd instanceof VirtualMachineVideoCard) {
            videoCardsList.add((VirtualMachineVideoCard) vd);
         }
      }
      return videoCardsList;
   }

   /**
    * Returns only the first passthrough device in device order; any later ones are not visible
    * through this method.
    */
   public VirtualPCIPassthrough getPassthruDevice()
         throws CPVcSubsystemException, CPVcException {
      VirtualDevice[] vds = getCurrentDevices();
      if (vds == null || vds.length == 0) {
         return null;
      }
      for (VirtualDevice vd : vds) {
         if (vd instanceof VirtualPCIPassthrough) {
            return (VirtualPCIPassthrough) vd;
         }
      }
      return null;
   }

   /**
    * Like getPassthruDevice, returns the first virtual TPM device, or null when there are no
    * devices or none match.
    */
   public VirtualTPM getVtpmDevice()
         throws CPVcSubsystemException, CPVcException {
      VirtualDevice[] vds = getCurrentDevices();
      if (vds == null || vds.length == 0) {
         return null;
      }
      for (VirtualDevice vd : vds) {
         if (vd instanceof VirtualTPM) {
            return (VirtualTPM) vd;
         }
      }
      return null;
   }

   public String getVgpuProfileId() throws CPVcSubsystemException,
         CPVcException {
      // Looks only at the first passthrough device, so null here means the VM has no passthrough
      // device at all.
      VirtualPCIPassthrough ptDevice = getPassthruDevice();
      if (ptDevice == null)
         return null;

      // Expects that device to carry a VirtualPCIPassthroughVmiopBackingInfo; any other backing
      // type makes this cast throw ClassCastException.
      VirtualPCIPassthroughVmiopBackingInfo backing = (VirtualPCIPassthroughVmiopBackingInfo) ptDevice
            .getBacking();
      return backing.getVgpu();
   }

   /**
    * Reads the value stored in basic without scanning devices, unlike getVgpuProfileId, which
    * reads the live passthrough backing.
    */
   public String getmMasterVmVgpuProfileId() {
      return basic.masterVmVgpuProfile;
   }

   /** Label of the master VM's Dynamic DirectPath device, kept in the extra config. */
   public String getDynamicDeviceLabel() {
      return basic.dynamicDeviceLabel;
   }

   /** Allowed devices of the master VM's Dynamic DirectPath device ("deviceId&vendorId,..."). */
   public String getDynamicDeviceId() {
      return basic.dynamicDeviceId;
   }

   /**
    * The backing of the first passthrough device when it is Dynamic DirectPath, else null.
    */
   public VirtualPCIPassthroughDynamicBackingInfo getDynamicBackingInfo()
         throws CPVcSubsystemException, CPVcException {
      // Only the first passthrough device is checked; if its backing is of another type the result
      // is null, even when a later device has a dynamic backing.
      VirtualPCIPassthrough ptDevice = getPassthruDevice();
      if (ptDevice != null && ptDevice.getBacking() instanceof VirtualPCIPassthroughDynamicBackingInfo) {
         return (VirtualPCIPassthroughDynamicBackingInfo) ptDevice.getBacking();
      }
      return null;
   }

   public boolean isLinuxVm() {
      // Boolean.parseBoolean is true only for "true" in any case; a null, empty or other value
      // counts as not Linux.
      return Boolean.parseBoolean(basic.linuxVm);
   }

   public String getFirstDVSPortGroupKey() throws CPVcSubsystemException,
         CPVcException {
      // Null means there is no ethernet card with distributed-port backing; the cast below relies
      // on that card having been filtered for this backing type.
      VirtualEthernetCard ethernetCard = getFirstEthernetCardWithDVSBacking();
      if (ethernetCard == null)
         return null;

      VirtualEthernetCardDistributedVirtualPortBackingInfo backing = (VirtualEthernetCardDistributedVirtualPortBackingInfo) ethernetCard
            .getBacking();
      // The port connection is used as returned, so the backing must carry one for the port group
      // key to be read.
      DistributedVirtualSwitchPortConnection existingPort = backing.getPort();
      return existingPort.getPortgroupKey();
   }

   private SnapshotTree findSnapshotByMoIdInternal(
         final String targetSnapshotMoId) {
      if (ext == null)
         return null;

      final List<SnapshotTree> vmSnapshots = ext.snapshots;
      if (vmSnapshots == null || vmSnapshots.isEmpty()) {
         return null;
      }

      // Keeps the first match across root trees in list order, the same first-wins rule as the
      // other internal searches.
      SnapshotTree target = null;
      for (SnapshotTree sst : vmSnapshots) {
         target = sst.findSnapshotByMoId(targetSnapshotMoId);
         if (target != null) {
            break;
         }
      }
      if (target == null) {
         return null;
      }

      return target;
   }

   @Override
   public String toString() {
      // basic and ext are printed through their own toString, which neither bean overrides here,
      // so they show as class name and hash; ext prints null until populated.
      return "CPVirtualMachine [" + "\n    propPopulationLock = "
            + propPopulationLock + ", " + "\n    propCondition = "
            + propCondition + ", " + "\n    populated = " + populated + ", "
            + "\n    basic = " + basic + ", " + "\n    ext = " + ext + ", "
            + "\n    newlyAddedDeviceKey = " + newlyAddedDeviceKey + "\n]";
   }

   /**
    * A bean of basic values. The outer class reads its private fields directly, and its setters
    * write them. Only macAddress, memorySizeInMB, numOfCpu and coresPerSocket have getters, so
    * these are the only basic names PropertyUtils can read in refreshIfNeeded.
    */
   public static class BasicProperties {
      private String        instanceUuid;
      private String        cloneUuid;
      private String        biosUuid;
      private String        computerHostName;
      private String        macAddress;
      private String        resyncTargetMacAddress;
      private String        resyncTargetFolderMoId;
      private String        resyncTargetCloneName;
      private String        resyncTargetBiosUuid;
      private GuestInfo     guestInfo;
      private String        replicaUuid;
      private String        clientUuid;
      private Integer       numOfCpu;
      private Integer       coresPerSocket;
      private String[]      networks;
      private Integer       memorySizeInMB;
      private String        debugState;
      private String        masterVmDebugMode;
      private String[]      disabledMethod;
      private String        masterVmVgpuProfile;
      private String        dynamicDeviceLabel;
      private String        dynamicDeviceId;
      private String        linuxVm;
      private String        host;
      private String        originationHost;

      public void setInstanceUuid(String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      public void setBiosUuid(String biosUuid) {
         this.biosUuid = biosUuid;
      }

      public void setCloneUuid(String cloneUuid) {
         this.cloneUuid = cloneUuid;
      }

      public void setReplicaUuid(String replicaUuid) {
         this.replicaUuid = replicaUuid;
      }

      public void setClientUuid(String clientUuid) {
         this.clientUuid = clientUuid;
      }

      public void setComputerHostName(String computerHostName) {
         this.computerHostName = computerHostName;
      }

      public void setMacAddress(String macAddress) {
         this.macAddress = macAddress;
      }

      /**
       * The bean property name here is resyncMacAddress, although the field is
       * resyncTargetMacAddress; the same mismatch applies to the resync target folder and name
       * setters below.
       */
      public void setResyncMacAddress(String macAddress) {
         this.resyncTargetMacAddress = macAddress;
      }

      public void setResyncTargetFolder(String folderMoId) {
         this.resyncTargetFolderMoId = folderMoId;
      }

      public void setResyncTargetName(String cloneName) {
         this.resyncTargetCloneName = cloneName;
      }

      public void setResyncTargetBiosUuid(String biosUuid) {
         this.resyncTargetBiosUuid = biosUuid;
      }

      public void setGuestInfo(GuestInfo guestInfo) {
         this.guestInfo = guestInfo;
      }

      public String getMacAddress() {
         return macAddress;
      }

      public Integer getMemorySizeInMB() {
         return memorySizeInMB;
      }

      public void setMemorySizeInMB(Integer memorySizeInMB) {
         this.memorySizeInMB = memorySizeInMB;
      }

      public Integer getNumOfCpu() {
         return numOfCpu;
      }

      public void setNumOfCpu(Integer numOfCpu) {
         this.numOfCpu = numOfCpu;
      }

      public Integer getCoresPerSocket() {
         return coresPerSocket;
      }

      public void setCoresPerSocket(Integer coresPerSocket) {
         this.coresPerSocket = coresPerSocket;
      }

      public void setNetworks(String[] networks) {
         this.networks = networks;
      }

      public void setDebugState(String debugState) {
         this.debugState = debugState;
      }

      public void setMasterVmDebugMode(String masterVmDebugMode) {
         this.masterVmDebugMode = masterVmDebugMode;
      }

      public void setDisabledMethod(String[] disabledMethod) {
         this.disabledMethod = disabledMethod;
      }

      public void setMasterVmVgpuProfile(String vGpuProfileId) {
         this.masterVmVgpuProfile = vGpuProfileId;
      }

      public void setDynamicDeviceLabel(String dynamicDeviceLabel) {
         this.dynamicDeviceLabel = dynamicDeviceLabel;
      }

      public void setDynamicDeviceId(String dynamicDeviceId) {
         this.dynamicDeviceId = dynamicDeviceId;
      }

      public void setLinuxVm(String linuxVm) {
         this.linuxVm = linuxVm;
      }

      public void setHost(String host) {
         this.host = host;
      }

      /**
       * Kept apart from host, so getOriginationHost can return the first host even after
       * updateHost moves the VM.
       */
      public void setOriginationHost(String host) {
         this.originationHost = host;
      }
   }

   /**
    * A bean of values read on demand. Every field has a getter and setter pair, so refreshIfNeeded
    * can check any of them by name. The outer ext field holds null until one of these is assigned.
    */
   public static class ExtendedProperties {
      private List<SnapshotTree>    snapshots;
      private String[]              datastores;
      private String                version;
      private VirtualDevice[]       devices;
      private String                environmentBrowser;
      private String                primedId;
      private String                masterMetaData;
      private String                primedFqdn;
      private String                itUuid;
      private String                resourcePool;

      public List<SnapshotTree> getSnapshots() {
         return snapshots;
      }

      public void setSnapshots(List<SnapshotTree> snapshots) {
         this.snapshots = snapshots;
      }

      public String[] getDatastores() {
         return datastores;
      }

      public void setDatastores(String[] datastores) {
         this.datastores = datastores;
      }

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public VirtualDevice[] getDevices() {
         return devices;
      }

      public void setDevices(VirtualDevice[] devices) {
         this.devices = devices;
      }

      public String getEnvironmentBrowser() {
         return environmentBrowser;
      }

      public void setEnvironmentBrowser(String environmentBrowser) {
         this.environmentBrowser = environmentBrowser;
      }

      public String getPrimedId() {
         return primedId;
      }

      public void setPrimedId(String primedId) {
         this.primedId = primedId;
      }

      public String getMasterMetaData() {
         return masterMetaData;
      }

      public void setMasterMetaData(String masterMetaData) {
         this.masterMetaData = masterMetaData;
      }

      public String getPrimedFqdn() {
         return primedFqdn;
      }

      public void setPrimedFqdn(String primedFqdn) {
         this.primedFqdn = primedFqdn;
      }

      public String getItUuid() {
         return itUuid;
      }

      public void setItUuid(String itUuid) {
         this.itUuid = itUuid;
      }

      public String getResourcePool() {
         return resourcePool;
      }

      public void setResourcePool(String resourcePool) {
         this.resourcePool = resourcePool;
      }
   }

   /**
    * A plain holder for a power-off flag, an unquiesced flag and a host id, which default to
    * false, false and null.
    */
   public static class VmRuntimeProperties {
      private boolean isPoweredOff;
      private boolean isUnQuiesced;
      private String runtimeHost;

      public boolean isPoweredOff() {
         return isPoweredOff;
      }

      public void setPoweredOff(boolean poweredOff) {
         this.isPoweredOff = poweredOff;
      }

      public boolean isUnQuiesced() {
         return isUnQuiesced;
      }

      public void setUnQuiesced(boolean unQuiesced) {
         this.isUnQuiesced = unQuiesced;
      }

      public String getRuntimeHost() {
         return runtimeHost;
      }

      public void setRuntimeHost(String runtimeHost) {
         this.runtimeHost = runtimeHost;
      }
   }

   @Override
   public VcVm transform() {
      // Util.populateExternalCore fills the fields the external form shares with other cached
      // objects before the VM-specific ones are set.
      final VcVm ret = new VcVm();
      Util.populateExternalCore(this, ret);

      // getPath can throw CPException; when it does, instanceUuid and cloneId also stay unset,
      // because they are assigned after it in the same try.
      try {
         ret.vmPath = getPath();
         ret.instanceUuid = getInstanceUuid();
         ret.cloneId = getCloneUuid();
      } catch (CPException e) {
         logger.error("Failed to get VmPath", e);
      }

      final GuestInfo gInfo = getGuestInfo();
      // A missing guest info is logged, not thrown; osType and computerHostName then stay unset
      // and the partly filled object is still returned.
      if (gInfo == null) {
         logger.error("Failed to get guest Info");
      } else {
         // osType takes the guest's full OS name, and the host name comes from the guest info
         // rather than from the cached computerHostName field.
         ret.osType = gInfo.getGuestFullName();
         ret.computerHostName = gInfo.getComputerHostName();
      }
      return ret;
   }
}
