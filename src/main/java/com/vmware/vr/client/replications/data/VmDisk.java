/*
 * Holds the client-side description of one replicated item of a virtual machine, either a single
 * disk device or the VM home. It carries the item's source location, format, storage policy and
 * capacity, alongside the chosen destination datastore, path, format and policy, plus seed and
 * replication flags. The two argument constructors fix its identity: the VM home gets device key
 * -1 and the home flag, while a disk gets the key it is given. Every other field is filled through
 * setters, so instances are mutable and share no state with each other. validate() rejects
 * instances flagged as fake, and toString() renders every field in declaration order.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

/**
 * The parsed VM Disk.
 */
public class VmDisk implements DrData {

   /**
    * Null when the instance was built with the deprecated no-argument constructor and no setter
    * has run yet.
    */
   public MoRefData getVmRef() {
      return _vmRef;
   }

   public void setVmRef(MoRefData vmRef) {
      _vmRef = vmRef;
   }

   /**
    * The VM home constructor sets -1, the disk constructor sets the given key, and the deprecated
    * no-argument constructor leaves 0.
    */
   public int getDeviceKey() {
      return _deviceKey;
   }

   public void setDeviceKey(int deviceKey) {
      _deviceKey = deviceKey;
   }

   public boolean isVmHome() {
      return _isVmHome;
   }

   /**
    * Changes only the home flag and leaves the device key untouched, so a caller switching an
    * entry between home and disk must set both to keep them consistent.
    */
   public void setVmHome(boolean isVmHome) {
      _isVmHome = isVmHome;
   }

   public boolean isEncrypted() {
      return _isEncrypted;
   }

   public void setEncrypted(boolean encrypted) {
      _isEncrypted = encrypted;
   }

   /**
    * Returns the stored array itself, not a copy, so element changes made by a caller are seen by
    * this object; null until setFoundSeeds is called.
    */
   public String[] getFoundSeeds() {
      return this.foundSeeds;
   }

   /**
    * Stores the caller's array reference as is; null is accepted.
    */
   public void setFoundSeeds(String[] foundSeeds) {
      this.foundSeeds = foundSeeds;
   }

   /**
    * Capacity in kilobytes exactly as the caller set it; 0 until set, since the field has no
    * initializer.
    */
   public long getCapacityInKB() {
      return _capacityInKB;
   }

   public void setCapacityInKB(long capacityInKB) {
      _capacityInKB = capacityInKB;
   }

   public VirtualDiskFormat getSourceDiskFormat() {
      return _sourceDiskFormat;
   }

   public void setSourceDiskFormat(VirtualDiskFormat sourceDiskFormat) {
      _sourceDiskFormat = sourceDiskFormat;
   }

   public DatastorePathData getSourcePath() {
      return _sourcePath;
   }

   public void setSourcePath(DatastorePathData sourcePath) {
      _sourcePath = sourcePath;
   }

   public String getSourceStoragePolicyName() {
      return _sourceStoragePolicyName;
   }

   public void setSourceStoragePolicyName(String sourceStoragePolicyName) {
      _sourceStoragePolicyName = sourceStoragePolicyName;
   }

   public String getSourceStoragePolicyId() {
      return _sourceStoragePolicyId;
   }

   public void setSourceStoragePolicyId(String sourceStoragePolicyId) {
      _sourceStoragePolicyId = sourceStoragePolicyId;
   }

   public String getLabel() {
      return _label;
   }

   public void setLabel(String label) {
      this._label = label;
   }

   /**
    * True by default, so a newly built disk counts as enabled for replication until a caller
    * clears it.
    */
   public boolean isEnabledForReplication() {
      return _enabledForReplication;
   }

   public void setEnabledForReplication(boolean enabledForReplication) {
      this._enabledForReplication = enabledForReplication;
   }

   public boolean isUseSeed() {
      return _useSeed;
   }

   public void setUseSeed(boolean useSeed) {
      this._useSeed = useSeed;
   }

   public boolean isVmxFound() {
      return _vmxFound;
   }

   public void setVmxFound(boolean vmxFound) {
      _vmxFound = vmxFound;
   }

   public long getReplicaDiskUsage() {
      return _replicaDiskUsage;
   }

   public void setReplicaDiskUsage(long replicaDiskUsage) {
      _replicaDiskUsage = replicaDiskUsage;
   }

   /**
    * An instance with this flag set is refused by validate(); it stays false unless setFake(true)
    * is called.
    */
   public boolean isFake() {
      return _isFake;
   }

   public void setFake(boolean fake) {
      this._isFake = fake;
   }

   public String getDestinationStoragePolicyId() {
      return _destinationStoragePolicyId;
   }

   public void setDestinationStoragePolicyId(String destinationStoragePolicyId) {
      _destinationStoragePolicyId = destinationStoragePolicyId;
   }

   public String getDestinationStoragePolicyName() {
      return _destinationStoragePolicyName;
   }

   public void setDestinationStoragePolicyName(String destinationStoragePolicyName) {
      _destinationStoragePolicyName = destinationStoragePolicyName;
   }

   public String getDestinationPath() {
      return _destinationPath;
   }

   public void setDestinationPath(String destinationPath) {
      this._destinationPath = destinationPath;
   }

   public MoRefData getDestinationDatastoreRef() {
      return _destinationDatastoreRef;
   }

   public void setDestinationDatastoreRef(MoRefData destinationDatastoreRef) {
      _destinationDatastoreRef = destinationDatastoreRef;
   }

   /**
    * Never null on a new instance, because the field starts at SAME_AS_SOURCE; it is null only if
    * a caller passes null.
    */
   public VirtualDiskFormat getDestinationDiskFormat() {
      return _destinationDiskFormat;
   }

   public void setDestinationDiskFormat(VirtualDiskFormat destinationDiskFormat) {
      _destinationDiskFormat = destinationDiskFormat;
   }

   public boolean isSeedsAreConfigured() {
      return seedsAreConfigured;
   }

   public void setSeedsAreConfigured(boolean seedsAreConfigured) {
      this.seedsAreConfigured = seedsAreConfigured;
   }

   public boolean isReplicated() {
      return _replicated;
   }

   public void setReplicated(boolean replicated) {
      _replicated = replicated;
   }

   public int getControllerKey() {
      return _controllerKey;
   }

   public void setControllerKey(int controllerKey) {
      _controllerKey = controllerKey;
   }

   public String getControllerLabel() {
      return _controllerLabel;
   }

   public void setControllerLabel(String controllerLabel) {
      _controllerLabel = controllerLabel;
   }

   /**
    * True by default, so a disk counts as supported until a caller sets it false.
    */
   public boolean isSupported() {
      return _supported;
   }

   public void setSupported(boolean supported) {
      _supported = supported;
   }

   public String getReplicationDiskid() {
      return _replicationDiskid;
   }

   public void setReplicationDiskid(String replicationDiskid) {
      _replicationDiskid = replicationDiskid;
   }

   /**
    * Backing fields for the accessors above; primitives without an initializer start at 0 or
    * false, and references start at null.
    */
   private int _deviceKey;
   private boolean _isVmHome;
   private boolean _isEncrypted;

   private String[] foundSeeds;
   private long _capacityInKB;
   private VirtualDiskFormat _sourceDiskFormat;
   private DatastorePathData _sourcePath;
   private String _sourceStoragePolicyName;
   private String _sourceStoragePolicyId;
   private String _label;
   private boolean _enabledForReplication = true;
   private boolean _useSeed = false;

   private String _destinationStoragePolicyId;
   private String _destinationStoragePolicyName;
   private String _destinationPath;
   private MoRefData _destinationDatastoreRef;
   /**
    * Starting at SAME_AS_SOURCE rather than null gives every instance a destination format from
    * construction on.
    */
   private VirtualDiskFormat _destinationDiskFormat = VirtualDiskFormat.SAME_AS_SOURCE;
   private boolean seedsAreConfigured = false;
   private boolean _replicated = false;
   private boolean _vmxFound = false;
   private long _replicaDiskUsage;
   private boolean _isFake = false;
   /** Controller key. */
   private int _controllerKey;
   /** Controller label. */
   private String _controllerLabel;
   /** Whether this disk can be protected. */
   private boolean _supported = true;
   /** Replication id of this disk. */
   private String _replicationDiskid;

   /** VM reference. */
   private MoRefData _vmRef;

   /**
    * Leaves _vmRef null, _deviceKey 0 and _isVmHome false, so a caller must set the identity
    * through setters before the instance describes a disk or the VM home.
    */
   @Deprecated
   public VmDisk () {

   }

   /**
    * Creates a {@link VmDisk} for just the VmHome.
    */
   public VmDisk(MoRefData vmRef) {
      _vmRef = vmRef;
      // The VM home entry is given device key -1 here, and the home flag is set alongside it so
      // the two agree.
      _deviceKey = -1;
      _isVmHome = true;
   }

   /**
    * Creates a {@link VmDisk} for the disk device with the given key.
    */
   public VmDisk(MoRefData vmRef, int deviceKey) {
      _vmRef = vmRef;
      _deviceKey = deviceKey;
      // Set explicitly even though false is already the field default, so a disk entry is always
      // marked as not the VM home.
      _isVmHome = false;
   }

   public void validate() {
      // Apache Commons Validate throws IllegalArgumentException with the message "Fake VmDisk"
      // when the instance is flagged fake and returns quietly otherwise; no other field is
      // checked.
      Validate.isTrue(_isFake == false, "Fake VmDisk");
   }

   @Override
   public String toString() {
      // Each field is formatted as a name and value by StringUtils.toStringMemberObject, prefixed
      // with a newline, passed through StringUtil.indent and separated by commas, with the closing
      // brace on its own line. The field names are written as literals, so renaming or adding a
      // field needs this list updated too.
      return "VmDisk {"
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_deviceKey = ", _deviceKey), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isVmHome = ", _isVmHome), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isEncrypted = ", _isEncrypted), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("foundSeeds = ", foundSeeds), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_capacityInKB = ", _capacityInKB), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sourceDiskFormat = ", _sourceDiskFormat), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sourcePath = ", _sourcePath), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sourceStoragePolicyName = ", _sourceStoragePolicyName), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sourceStoragePolicyId = ", _sourceStoragePolicyId), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_label = ", _label), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_enabledForReplication = ", _enabledForReplication), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_useSeed = ", _useSeed), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_destinationStoragePolicyId = ", _destinationStoragePolicyId), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_destinationStoragePolicyName = ", _destinationStoragePolicyName), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_destinationPath = ", _destinationPath), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_destinationDatastoreRef = ", _destinationDatastoreRef), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_destinationDiskFormat = ", _destinationDiskFormat), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("seedsAreConfigured = ", seedsAreConfigured), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicated = ", _replicated), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmxFound = ", _vmxFound), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicaDiskUsage = ", _replicaDiskUsage), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isFake = ", _isFake), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_controllerKey = ", _controllerKey), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_controllerLabel = ", _controllerLabel), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_supported = ", _supported), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicationDiskid = ", _replicationDiskid), false)
            + "\n}";
   }
}
