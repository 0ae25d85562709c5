/*
 * Holds the data for a virtual disk device as plain objects. VirtualDisk adds disk-level values to
 * the fields it inherits from VirtualDevice: capacity, I/O allocation, filters and identifiers.
 * Nested classes describe the kinds of backing a disk can have, plus a cache-configuration object
 * and several enums of named values. Every class keeps its values in public fields that getters
 * and setters read and write directly, with no checks or derived values. Several backings point to
 * a parent of their own class to form a chain. Each toString builds an indented, multi-line
 * listing: inherited fields first, then the class's own fields, recursing into nested objects and
 * the parent chain.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.PMemV2;
import com.vmware.vim.binding.vim.version.VDS_ReadOnlyDisk;
import com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection;
import com.vmware.vim.binding.vim.version.fourKnStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VirtualDisk
 * 
 * <p>
 * The {@code VirtualDisk} data object represents a virtual disk device.
 * 
 */
@versionClass(version1.class)
@wsdlName("VirtualDisk")
@data
@propertyOrder({ "capacityInKB", "capacityInBytes", "shares",
		"storageIOAllocation", "diskObjectId", "vFlashCacheConfigInfo",
		"iofilter", "vDiskId", "vDiskVersion", "virtualDiskFormat",
		"nativeUnmanagedLinkedClone", "independentFilters", "guestReadOnly" })
public class VirtualDisk extends VirtualDevice {
	private static final long serialVersionUID = 1L;
	// A primitive long, so it can never be null: an unset disk reports 0 here, while
	// capacityInBytes beside it stays null until set. Nothing in this class keeps the two in step.
	// For example, setting capacityInBytes to 2147483648 leaves this field at whatever it held
	// before, not at the matching 2097152.
	public long capacityInKB;
	// Boxed, so null means the value was not given; toString prints that case as the text null.
	public Long capacityInBytes;
	public SharesInfo shares;
	public StorageResourceManager.IOAllocationInfo storageIOAllocation;
	public String diskObjectId;
	public VFlashCacheConfigInfo vFlashCacheConfigInfo;
	// The all-fields constructor and setIofilter both store the array reference they receive, so
	// later changes to the caller's array show through here. Null and empty arrays are kept
	// exactly as given.
	public String[] iofilter;
	public ID vDiskId;
	public Integer vDiskVersion;
	public String virtualDiskFormat;
	// Boolean fields in this class are three-valued: null means unset and is distinct from false,
	// which matters to any code that unboxes them.
	public Boolean nativeUnmanagedLinkedClone;
	// Printed by toString one element per line. Like iofilter, it holds the very array that was
	// passed in rather than a copy.
	public BaseIndependentFilterSpec[] independentFilters;
	public Boolean guestReadOnly;

	// Leaves every field at its Java default: capacityInKB is 0 and every object field is null.
	// Callers then fill values through the setters or the public fields.
	public VirtualDisk() {
	}

	// Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
	public VirtualDisk(
	      final int key,
	      final Description deviceInfo,
	      final VirtualDevice.BackingInfo backing,
	      final VirtualDevice.ConnectInfo connectable,
	      final VirtualDevice.BusSlotInfo slotInfo,
	      final Integer controllerKey,
	      final Integer unitNumber) {
	   // Neither numaNode nor deviceGroupInfo is among these arguments, so they hold whatever the
	   // seven-argument VirtualDevice constructor leaves them with. Every disk-level field stays
	   // at its default, with capacityInKB at 0.
	   super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
	}

	// Arguments after the nine VirtualDevice values follow the propertyOrder list one for one.
	// Several neighbours share a type, such as the Boolean pair nativeUnmanagedLinkedClone and
	// guestReadOnly, so a swapped pair still compiles.
	public VirtualDisk(int key, Description deviceInfo, BackingInfo backing,
			ConnectInfo connectable, BusSlotInfo slotInfo,
			Integer controllerKey, Integer unitNumber, Integer numaNode,
			DeviceGroupInfo deviceGroupInfo, long capacityInKB,
			Long capacityInBytes, SharesInfo shares,
			StorageResourceManager.IOAllocationInfo storageIOAllocation,
			String diskObjectId,
			VFlashCacheConfigInfo vFlashCacheConfigInfo, String[] iofilter,
			ID vDiskId, Integer vDiskVersion, String virtualDiskFormat,
			Boolean nativeUnmanagedLinkedClone,
			BaseIndependentFilterSpec[] independentFilters, Boolean guestReadOnly) {
		// Goes through the nine-argument VirtualDevice constructor, so numaNode and
		// deviceGroupInfo are set here, unlike the seven-argument form above.
		super(key, deviceInfo, backing, connectable, slotInfo, controllerKey,
				unitNumber, numaNode, deviceGroupInfo);
		// The parameter is a primitive long. A caller that passes a null Long therefore fails with
		// a NullPointerException while unboxing, before this assignment runs.
		this.capacityInKB = capacityInKB;
		this.capacityInBytes = capacityInBytes;
		this.shares = shares;
		this.storageIOAllocation = storageIOAllocation;
		this.diskObjectId = diskObjectId;
		this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
		this.iofilter = iofilter;
		this.vDiskId = vDiskId;
		this.vDiskVersion = vDiskVersion;
		this.virtualDiskFormat = virtualDiskFormat;
		this.nativeUnmanagedLinkedClone = nativeUnmanagedLinkedClone;
		this.independentFilters = independentFilters;
		this.guestReadOnly = guestReadOnly;
	}

	// Names for delta disk formats. The backing classes hold deltaDiskFormat as a plain String, so
	// a caller converts with name(): DeltaDiskFormat.seSparseFormat.name() gives seSparseFormat.
	// Nothing here rejects other text.
	@versionClass(version7.class)
	@wsdlName("VirtualDiskDeltaDiskFormat")
	public enum DeltaDiskFormat {
		/**
		 * The declaration order fixes ordinal(): redoLogFormat is 0, nativeFormat 1 and
		 * seSparseFormat 2. Reordering the constants changes ordinal and compareTo results but not
		 * name().
		 */
		redoLogFormat, nativeFormat, seSparseFormat
	}

	// Names for the deltaDiskFormatVariant String of FlatVer2BackingInfo. The field is not typed
	// with this enum, so it accepts any text.
	@versionClass(version10.class)
	@wsdlName("VirtualDiskDeltaDiskFormatVariant")
	public enum DeltaDiskFormatVariant {
		vmfsSparseVariant, vsanSparseVariant
	}

	// Names for the sharing Strings held by FlatVer2BackingInfo, RawDiskVer2BackingInfo and
	// RawDiskMappingVer1BackingInfo. sharingMultiWriter.name() yields the text sharingMultiWriter.
	@versionClass(version10.class)
	@wsdlName("VirtualDiskSharing")
	public enum Sharing {
		sharingNone, sharingMultiWriter
	}

	/**
	 * VirtualDiskSparseVer1BackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskSparseVer1BackingInfo} data object represents
	 * version 1 of the sparse virtual disk backing.
	 */
	@versionClass(version1.class)
	@wsdlName("VirtualDiskSparseVer1BackingInfo")
	@data
	@propertyOrder({ "diskMode", "split", "writeThrough", "spaceUsedInKB",
			"contentId", "parent" })
	public static class SparseVer1BackingInfo extends FileBackingInfo {
		private static final long serialVersionUID = 1L;
		// The only field of this backing whose accessors carry no optional annotation. The class
		// still accepts and stores null here like any other field.
		public String diskMode;
		public Boolean split;
		public Boolean writeThrough;
		// Boxed kilobyte count with no tie to VirtualDisk.capacityInKB, so it can hold any value,
		// including null.
		public Long spaceUsedInKB;
		public String contentId;
		// Points to another backing of this same class, forming a chain that ends at a null
		// parent. toString follows it recursively, adding one nested block per ancestor.
		public SparseVer1BackingInfo parent;

		// All six fields of this class start null, and so do the inherited file fields, unless
		// FileBackingInfo's no-argument constructor sets them.
		public SparseVer1BackingInfo() {
		}

		// Takes only the fields that VirtualDevice.FileBackingInfo holds: the form the Impl subclasses pass on.
		public SparseVer1BackingInfo(
		      final String fileName,
		      final ManagedObjectReference datastore,
		      final String backingObjectId) {
		   // After this call diskMode, split, writeThrough, spaceUsedInKB, contentId and parent
		   // are all still null.
		   super(fileName, datastore, backingObjectId);
		}

		// Arguments after backingObjectId run in propertyOrder sequence: diskMode, split,
		// writeThrough, spaceUsedInKB, contentId, parent. split and writeThrough are adjacent
		// Booleans, so swapping them compiles silently.
		public SparseVer1BackingInfo(String fileName,
				ManagedObjectReference datastore, String backingObjectId,
				String diskMode, Boolean split, Boolean writeThrough,
				Long spaceUsedInKB, String contentId, SparseVer1BackingInfo parent) {
			// The three file fields go to FileBackingInfo first; the assignments below then fill
			// this class's own fields.
			super(fileName, datastore, backingObjectId);
			this.diskMode = diskMode;
			this.split = split;
			this.writeThrough = writeThrough;
			this.spaceUsedInKB = spaceUsedInKB;
			this.contentId = contentId;
			this.parent = parent;
		}

		@versionClass(version1.class)
		public String getDiskMode() {
			return this.diskMode;
		}

		@versionClass(version1.class)
		public void setDiskMode(final String diskMode) {
			this.diskMode = diskMode;
		}

		/**
		 * If true the file backing for this file is a split into multiple files
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isSplit() {
			// Reads the same field as getSplit; toString uses this deprecated is-form. Because the
			// return type is the boxed Boolean, an unset field comes back as null, not false.
			return this.split;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getSplit() {
			// The getter and setter pair here is the one without the Deprecated marker, and it
			// shares storage with isSplit.
			return this.split;
		}

		@optional
		@versionClass(version1.class)
		public void setSplit(final Boolean split) {
			// Stores the value as given; passing null returns the field to the unset state.
			this.split = split;
		}

		/**
		 * If true disk writes are performed synchronously to the file system.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isWriteThrough() {
			// Same field as getWriteThrough, returned boxed, so a caller that unboxes to boolean
			// must handle null first.
			return this.writeThrough;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getWriteThrough() {
			return this.writeThrough;
		}

		@optional
		@versionClass(version1.class)
		public void setWriteThrough(final Boolean writeThrough) {
			this.writeThrough = writeThrough;
		}

		/**
		 * Kilobytes of file system space used by virtual disk backing file.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		public Long getSpaceUsedInKB() {
			return this.spaceUsedInKB;
		}

		@optional
		@versionClass(version1.class)
		public void setSpaceUsedInKB(final Long spaceUsedInKB) {
			this.spaceUsedInKB = spaceUsedInKB;
		}

		// Returns the stored String unchanged. This class derives no content identifier from the
		// file or parent fields.
		@optional
		@versionClass(version5.class)
		public String getContentId() {
			return this.contentId;
		}

		@optional
		@versionClass(version5.class)
		public void setContentId(final String contentId) {
			this.contentId = contentId;
		}

		// Returns only the direct parent. Walking the whole chain means calling getParent on each
		// result until it returns null.
		@optional
		@versionClass(version5.class)
		public SparseVer1BackingInfo getParent() {
			return this.parent;
		}

		@optional
		@versionClass(version5.class)
		public void setParent(final SparseVer1BackingInfo parent) {
			// Nothing here checks that the chain ends. toString follows parents recursively, so
			// the chain must reach a null parent for it to finish.
			this.parent = parent;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// 440 is only the builder's starting capacity; the builder grows past it when a nested
			// datastore or parent listing is longer.
			final StringBuilder objString = new StringBuilder(440);
			// The header label is vim.vm.device.SparseVer1BackingInfo, which differs from the
			// wsdlName string VirtualDiskSparseVer1BackingInfo, so text searches must use this
			// form.
			objString.append("(vim.vm.device.SparseVer1BackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			// A null dynamicProperty array prints as the single word null, not as an empty bracket
			// pair.
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				// Each element goes on its own line after six spaces, with a comma after every
				// element but the last. Three properties give commas after indexes 0 and 1 only.
				// An empty array prints the opening line and the closing bracket with nothing
				// between them.
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					// Concatenating with the empty string turns the element into text through
					// String.valueOf, so a null element prints as null rather than throwing.
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("fileName = ");
			// Appended directly; StringBuilder writes a null String as the four letters null.
			objString.append(this.getFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("datastore = ");
			// A null datastore prints as null. Otherwise its own toString text passes through
			// StringUtil.indent before it is appended.
			if (this.getDatastore() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getDatastore(),
						false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("backingObjectId = ");
			objString.append(this.getBackingObjectId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("diskMode = ");
			objString.append(this.getDiskMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("split = ");
			// Uses the deprecated isSplit rather than getSplit; both read the same field, so the
			// output is the same.
			objString.append(this.isSplit());
			objString.append(",\n");
			objString.append("   ");
			objString.append("writeThrough = ");
			objString.append(this.isWriteThrough());
			objString.append(",\n");
			objString.append("   ");
			objString.append("spaceUsedInKB = ");
			objString.append(this.getSpaceUsedInKB());
			objString.append(",\n");
			objString.append("   ");
			objString.append("contentId = ");
			objString.append(this.getContentId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("parent = ");
			// A present parent prints its own full listing here, which prints its parent in turn.
			// A chain three deep therefore nests three blocks.
			if (this.getParent() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getParent(), false));
			}
			// The last field takes no trailing comma, and the closing brace goes on its own line.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskSparseVer2BackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskSparseVer2BackingInfo} data object represents
	 * version 2 of the sparse virtual disk backing.
	 */
	@versionClass(version1.class)
	@wsdlName("VirtualDiskSparseVer2BackingInfo")
	@data
	@propertyOrder({ "diskMode", "split", "writeThrough", "spaceUsedInKB",
			"uuid", "contentId", "changeId", "parent", "keyId",
			"cryptoIntegrityProtectionType", "cryptoIntegrityWatermark" })
	public static class SparseVer2BackingInfo extends FileBackingInfo {
		private static final long serialVersionUID = 1L;
		public String diskMode;
		public Boolean split;
		public Boolean writeThrough;
		public Long spaceUsedInKB;
		// Stored and printed as an unchecked String; no format is enforced when it is set.
		public String uuid;
		public String contentId;
		// Set and read independently of contentId; nothing here updates one when the other
		// changes.
		public String changeId;
		// Typed as SparseVer2BackingInfo, so this chain can hold only version-2 sparse backings,
		// never a SparseVer1BackingInfo.
		public SparseVer2BackingInfo parent;
		// A nested object. toString treats it like datastore and parent: it prints null when
		// absent and indented text otherwise.
		public CryptoKeyId keyId;
		// Plain String with no check against a fixed set of names. It pairs with
		// cryptoIntegrityWatermark only by convention, never by code.
		public String cryptoIntegrityProtectionType;
		public String cryptoIntegrityWatermark;

		public SparseVer2BackingInfo() {
		}

		// Takes only the fields that VirtualDevice.FileBackingInfo holds: the form the Impl subclasses pass on.
		public SparseVer2BackingInfo(
		      final String fileName,
		      final ManagedObjectReference datastore,
		      final String backingObjectId) {
		   super(fileName, datastore, backingObjectId);
		}

		// Extends the version-1 layout with uuid before contentId, and changeId, keyId and the two
		// crypto Strings after it. uuid, contentId and changeId are three adjacent Strings, so
		// swapping any pair compiles without warning.
		public SparseVer2BackingInfo(String fileName,
				ManagedObjectReference datastore, String backingObjectId,
				String diskMode, Boolean split, Boolean writeThrough,
				Long spaceUsedInKB, String uuid, String contentId,
				String changeId, SparseVer2BackingInfo parent, CryptoKeyId keyId,
				String cryptoIntegrityProtectionType,
				String cryptoIntegrityWatermark) {
			// File fields go to FileBackingInfo before the eleven own fields are assigned in
			// propertyOrder sequence.
			super(fileName, datastore, backingObjectId);
			this.diskMode = diskMode;
			this.split = split;
			this.writeThrough = writeThrough;
			this.spaceUsedInKB = spaceUsedInKB;
			this.uuid = uuid;
			this.contentId = contentId;
			this.changeId = changeId;
			this.parent = parent;
			this.keyId = keyId;
			this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
			this.cryptoIntegrityWatermark = cryptoIntegrityWatermark;
		}

		@versionClass(version1.class)
		public String getDiskMode() {
			return this.diskMode;
		}

		@versionClass(version1.class)
		public void setDiskMode(final String diskMode) {
			this.diskMode = diskMode;
		}

		/**
		 * If true the file backing for this file is a split into multiple files
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isSplit() {
			// Deprecated is-form kept next to getSplit; both return the same boxed field, so null
			// stays possible.
			return this.split;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getSplit() {
			return this.split;
		}

		@optional
		@versionClass(version1.class)
		public void setSplit(final Boolean split) {
			this.split = split;
		}

		/**
		 * If true disk writes are performed synchronously to the file system.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isWriteThrough() {
			return this.writeThrough;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getWriteThrough() {
			return this.writeThrough;
		}

		@optional
		@versionClass(version1.class)
		public void setWriteThrough(final Boolean writeThrough) {
			this.writeThrough = writeThrough;
		}

		/**
		 * Kilobytes of file system space used by virtual disk backing file.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		public Long getSpaceUsedInKB() {
			return this.spaceUsedInKB;
		}

		@optional
		@versionClass(version1.class)
		public void setSpaceUsedInKB(final Long spaceUsedInKB) {
			this.spaceUsedInKB = spaceUsedInKB;
		}

		/**
		 * Uuid of the virtual disk.
		 * 
		 */
		@optional
		@versionClass(version2.class)
		public String getUuid() {
			// Returns the stored text as is; no uuid is generated when the field is unset.
			return this.uuid;
		}

		@optional
		@versionClass(version2.class)
		public void setUuid(final String uuid) {
			this.uuid = uuid;
		}

		@optional
		@versionClass(version5.class)
		public String getContentId() {
			return this.contentId;
		}

		@optional
		@versionClass(version5.class)
		public void setContentId(final String contentId) {
			this.contentId = contentId;
		}

		@optional
		@versionClass(version5.class)
		public String getChangeId() {
			return this.changeId;
		}

		@optional
		@versionClass(version5.class)
		public void setChangeId(final String changeId) {
			this.changeId = changeId;
		}

		@optional
		@versionClass(version5.class)
		public SparseVer2BackingInfo getParent() {
			return this.parent;
		}

		@optional
		@versionClass(version5.class)
		public void setParent(final SparseVer2BackingInfo parent) {
			this.parent = parent;
		}

		// Returns the stored reference; a caller that mutates the returned object changes this
		// backing's key too.
		@optional
		@versionClass(version11.class)
		public CryptoKeyId getKeyId() {
			return this.keyId;
		}

		@optional
		@versionClass(version11.class)
		public void setKeyId(final CryptoKeyId keyId) {
			this.keyId = keyId;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public String getCryptoIntegrityProtectionType() {
			return this.cryptoIntegrityProtectionType;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public void setCryptoIntegrityProtectionType(
				final String cryptoIntegrityProtectionType) {
			this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public String getCryptoIntegrityWatermark() {
			return this.cryptoIntegrityWatermark;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public void setCryptoIntegrityWatermark(
				final String cryptoIntegrityWatermark) {
			this.cryptoIntegrityWatermark = cryptoIntegrityWatermark;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// Starting capacity of 640 reflects the larger field set; the builder still grows when
			// the nested parent or keyId text exceeds it.
			final StringBuilder objString = new StringBuilder(640);
			// Header label vim.vm.device.SparseVer2BackingInfo, not the wsdlName
			// VirtualDiskSparseVer2BackingInfo.
			objString.append("(vim.vm.device.SparseVer2BackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("fileName = ");
			objString.append(this.getFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("datastore = ");
			if (this.getDatastore() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getDatastore(),
						false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("backingObjectId = ");
			objString.append(this.getBackingObjectId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("diskMode = ");
			objString.append(this.getDiskMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("split = ");
			// Printed through isSplit, matching the other backings' listings.
			objString.append(this.isSplit());
			objString.append(",\n");
			objString.append("   ");
			objString.append("writeThrough = ");
			objString.append(this.isWriteThrough());
			objString.append(",\n");
			objString.append("   ");
			objString.append("spaceUsedInKB = ");
			objString.append(this.getSpaceUsedInKB());
			objString.append(",\n");
			objString.append("   ");
			objString.append("uuid = ");
			objString.append(this.getUuid());
			objString.append(",\n");
			objString.append("   ");
			objString.append("contentId = ");
			objString.append(this.getContentId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("changeId = ");
			objString.append(this.getChangeId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("parent = ");
			if (this.getParent() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getParent(), false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("keyId = ");
			// keyId gets the same null-or-indented treatment as datastore and parent, because it
			// is an object rather than a String.
			if (this.getKeyId() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getKeyId(), false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("cryptoIntegrityProtectionType = ");
			objString.append(this.getCryptoIntegrityProtectionType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("cryptoIntegrityWatermark = ");
			objString.append(this.getCryptoIntegrityWatermark());
			// cryptoIntegrityWatermark is printed last with no comma, matching its last place in
			// propertyOrder.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskFlatVer1BackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskFlatVer1BackingInfo} data object represents version
	 * 1 of the flat or preallocated volume backing.
	 */
	@versionClass(version1.class)
	@wsdlName("VirtualDiskFlatVer1BackingInfo")
	@data
	@propertyOrder({ "diskMode", "split", "writeThrough", "contentId", "parent" })
	public static class FlatVer1BackingInfo extends FileBackingInfo {
		private static final long serialVersionUID = 1L;
		public String diskMode;
		public Boolean split;
		public Boolean writeThrough;
		// Stored String, printed unchanged; like the other file backings it is independent of
		// changeId.
		public String contentId;
		// Self-typed parent link: the chain holds only FlatVer1BackingInfo objects and ends at
		// null.
		public FlatVer1BackingInfo parent;

		// All five own fields start null; callers set them through the setters or the public
		// fields.
		public FlatVer1BackingInfo() {
		}

		// Takes only the fields that VirtualDevice.FileBackingInfo holds: the form the Impl subclasses pass on.
		public FlatVer1BackingInfo(
		      final String fileName,
		      final ManagedObjectReference datastore,
		      final String backingObjectId) {
		   // After this call diskMode, split, writeThrough, contentId and parent remain null.
		   super(fileName, datastore, backingObjectId);
		}

		// Same order as the sparse version-1 constructor minus spaceUsedInKB: diskMode, split,
		// writeThrough, contentId, parent.
		public FlatVer1BackingInfo(String fileName,
				ManagedObjectReference datastore, String backingObjectId,
				String diskMode, Boolean split, Boolean writeThrough,
				String contentId, FlatVer1BackingInfo parent) {
			super(fileName, datastore, backingObjectId);
			this.diskMode = diskMode;
			this.split = split;
			this.writeThrough = writeThrough;
			this.contentId = contentId;
			this.parent = parent;
		}

		@versionClass(version1.class)
		public String getDiskMode() {
			return this.diskMode;
		}

		@versionClass(version1.class)
		public void setDiskMode(final String diskMode) {
			this.diskMode = diskMode;
		}

		/**
		 * If true the file backing for this file is a split into multiple files
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isSplit() {
			// Deprecated is-form over the same boxed field as getSplit; it returns null when
			// unset.
			return this.split;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getSplit() {
			return this.split;
		}

		@optional
		@versionClass(version1.class)
		public void setSplit(final Boolean split) {
			this.split = split;
		}

		/**
		 * If true disk writes are performed synchronously to the file system.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isWriteThrough() {
			return this.writeThrough;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getWriteThrough() {
			return this.writeThrough;
		}

		@optional
		@versionClass(version1.class)
		public void setWriteThrough(final Boolean writeThrough) {
			this.writeThrough = writeThrough;
		}

		@optional
		@versionClass(version5.class)
		public String getContentId() {
			return this.contentId;
		}

		@optional
		@versionClass(version5.class)
		public void setContentId(final String contentId) {
			this.contentId = contentId;
		}

		@optional
		@versionClass(version5.class)
		public FlatVer1BackingInfo getParent() {
			// Only the immediate parent; repeated calls are needed to reach older ancestors.
			return this.parent;
		}

		@optional
		@versionClass(version5.class)
		public void setParent(final FlatVer1BackingInfo parent) {
			this.parent = parent;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// 400 is an initial size only, smaller than the sparse forms because this backing has
			// fewer fields.
			final StringBuilder objString = new StringBuilder(400);
			// Label vim.vm.device.FlatVer1BackingInfo, distinct from the wsdlName
			// VirtualDiskFlatVer1BackingInfo.
			objString.append("(vim.vm.device.FlatVer1BackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("fileName = ");
			objString.append(this.getFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("datastore = ");
			if (this.getDatastore() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getDatastore(),
						false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("backingObjectId = ");
			objString.append(this.getBackingObjectId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("diskMode = ");
			objString.append(this.getDiskMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("split = ");
			// Uses isSplit, so a null field prints as null.
			objString.append(this.isSplit());
			objString.append(",\n");
			objString.append("   ");
			objString.append("writeThrough = ");
			objString.append(this.isWriteThrough());
			objString.append(",\n");
			objString.append("   ");
			objString.append("contentId = ");
			objString.append(this.getContentId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("parent = ");
			// Recursion into the parent chain; each ancestor prints its complete listing,
			// including its own parent line.
			if (this.getParent() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getParent(), false));
			}
			// contentId and parent end the listing, matching the propertyOrder list of this class.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskFlatVer2BackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskFlatVer2BackingInfo} data object represents version
	 * 2 of the flat or preallocated volume backing.
	 */
	@versionClass(version1.class)
	@wsdlName("VirtualDiskFlatVer2BackingInfo")
	@data
	@propertyOrder({ "diskMode", "split", "writeThrough", "thinProvisioned",
			"eagerlyScrub", "uuid", "contentId", "changeId", "parent",
			"deltaDiskFormat", "digestEnabled", "deltaGrainSize",
			"deltaDiskFormatVariant", "sharing", "keyId",
			"cryptoIntegrityProtectionType", "cryptoIntegrityWatermark" })
	public static class FlatVer2BackingInfo extends FileBackingInfo {
		private static final long serialVersionUID = 1L;
		public String diskMode;
		public Boolean split;
		public Boolean writeThrough;
		// Boxed flag stored as given. Nothing here stops thinProvisioned and eagerlyScrub from
		// both being true; the class keeps whatever combination it receives.
		public Boolean thinProvisioned;
		// Independent boxed flag: null, false and true are all kept as distinct states.
		public Boolean eagerlyScrub;
		public String uuid;
		public String contentId;
		public String changeId;
		public FlatVer2BackingInfo parent;
		// A String, not a DeltaDiskFormat. For example,
		// setDeltaDiskFormat(DeltaDiskFormat.nativeFormat.name()) stores nativeFormat, but any
		// other text is stored just the same.
		public String deltaDiskFormat;
		public Boolean digestEnabled;
		// Boxed Integer, stored as given; no range or unit check is made.
		public Integer deltaGrainSize;
		// A String holding a name such as DeltaDiskFormatVariant.vmfsSparseVariant.name(); it is
		// not validated.
		public String deltaDiskFormatVariant;
		// A String; the Sharing enum lists the names, such as sharingNone, but the field accepts
		// any text.
		public String sharing;
		// Nested key object printed with the same null check as parent; it is stored by reference,
		// not copied.
		public CryptoKeyId keyId;
		public String cryptoIntegrityProtectionType;
		public String cryptoIntegrityWatermark;

		// Seventeen own fields start null here.
		public FlatVer2BackingInfo() {
		}

		// Takes only the fields that VirtualDevice.FileBackingInfo holds: the form the Impl subclasses pass on.
		public FlatVer2BackingInfo(
		      final String fileName,
		      final ManagedObjectReference datastore,
		      final String backingObjectId) {
		   // Leaves all seventeen own fields null; only the three file fields are passed on.
		   super(fileName, datastore, backingObjectId);
		}

		// Twenty parameters in propertyOrder sequence after the three file fields. There are many
		// adjacent Booleans (split, writeThrough, thinProvisioned, eagerlyScrub) and Strings, so a
		// misplaced argument compiles; keep the order exactly.
		public FlatVer2BackingInfo(String fileName,
				ManagedObjectReference datastore, String backingObjectId,
				String diskMode, Boolean split, Boolean writeThrough,
				Boolean thinProvisioned, Boolean eagerlyScrub, String uuid,
				String contentId, String changeId, FlatVer2BackingInfo parent,
				String deltaDiskFormat, Boolean digestEnabled,
				Integer deltaGrainSize, String deltaDiskFormatVariant,
				String sharing, CryptoKeyId keyId,
				String cryptoIntegrityProtectionType,
				String cryptoIntegrityWatermark) {
			// Base file fields first, then plain field assignments with no checks or copies.
			super(fileName, datastore, backingObjectId);
			this.diskMode = diskMode;
			this.split = split;
			this.writeThrough = writeThrough;
			this.thinProvisioned = thinProvisioned;
			this.eagerlyScrub = eagerlyScrub;
			this.uuid = uuid;
			this.contentId = contentId;
			this.changeId = changeId;
			this.parent = parent;
			this.deltaDiskFormat = deltaDiskFormat;
			this.digestEnabled = digestEnabled;
			this.deltaGrainSize = deltaGrainSize;
			this.deltaDiskFormatVariant = deltaDiskFormatVariant;
			this.sharing = sharing;
			this.keyId = keyId;
			this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
			this.cryptoIntegrityWatermark = cryptoIntegrityWatermark;
		}

		@versionClass(version1.class)
		public String getDiskMode() {
			return this.diskMode;
		}

		@versionClass(version1.class)
		public void setDiskMode(final String diskMode) {
			this.diskMode = diskMode;
		}

		/**
		 * If true the file backing for this file is a split into multiple files
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isSplit() {
			return this.split;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getSplit() {
			return this.split;
		}

		@optional
		@versionClass(version1.class)
		public void setSplit(final Boolean split) {
			this.split = split;
		}

		/**
		 * If true disk writes are performed synchronously to the file system.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isWriteThrough() {
			return this.writeThrough;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getWriteThrough() {
			return this.writeThrough;
		}

		@optional
		@versionClass(version1.class)
		public void setWriteThrough(final Boolean writeThrough) {
			this.writeThrough = writeThrough;
		}

		/**
		 * If true disk is thin-provisioned.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		@Deprecated
		public Boolean isThinProvisioned() {
			// Deprecated is-form; returns the same boxed value as getThinProvisioned, so null is
			// possible.
			return this.thinProvisioned;
		}

		@optional
		@versionClass(version1.class)
		public Boolean getThinProvisioned() {
			return this.thinProvisioned;
		}

		@optional
		@versionClass(version1.class)
		public void setThinProvisioned(final Boolean thinProvisioned) {
			// Writes this flag alone; eagerlyScrub is not touched.
			this.thinProvisioned = thinProvisioned;
		}

		/**
		 * If true disk space is zeroed out on creation.
		 * 
		 */
		@optional
		@versionClass(version5.class)
		@Deprecated
		public Boolean isEagerlyScrub() {
			return this.eagerlyScrub;
		}

		@optional
		@versionClass(version5.class)
		public Boolean getEagerlyScrub() {
			return this.eagerlyScrub;
		}

		@optional
		@versionClass(version5.class)
		public void setEagerlyScrub(final Boolean eagerlyScrub) {
			// Stores the flag alone; thinProvisioned keeps its value.
			this.eagerlyScrub = eagerlyScrub;
		}

		/**
		 * Uuid of the virtual disk.
		 * 
		 */
		@optional
		@versionClass(version2.class)
		public String getUuid() {
			return this.uuid;
		}

		@optional
		@versionClass(version2.class)
		public void setUuid(final String uuid) {
			this.uuid = uuid;
		}

		@optional
		@versionClass(version5.class)
		public String getContentId() {
			return this.contentId;
		}

		@optional
		@versionClass(version5.class)
		public void setContentId(final String contentId) {
			this.contentId = contentId;
		}

		@optional
		@versionClass(version5.class)
		public String getChangeId() {
			return this.changeId;
		}

		@optional
		@versionClass(version5.class)
		public void setChangeId(final String changeId) {
			this.changeId = changeId;
		}

		@optional
		@versionClass(version5.class)
		public FlatVer2BackingInfo getParent() {
			return this.parent;
		}

		@optional
		@versionClass(version5.class)
		public void setParent(final FlatVer2BackingInfo parent) {
			this.parent = parent;
		}

		/**
		 * Format of the delta disk
		 * 
		 */
		@optional
		@versionClass(version7.class)
		public String getDeltaDiskFormat() {
			return this.deltaDiskFormat;
		}

		@optional
		@versionClass(version7.class)
		public void setDeltaDiskFormat(final String deltaDiskFormat) {
			// Stores any String; nothing is checked against the DeltaDiskFormat names.
			this.deltaDiskFormat = deltaDiskFormat;
		}

		/**
		 * If true digest files will be kept
		 * 
		 */
		@optional
		@versionClass(version7.class)
		@Deprecated
		public Boolean isDigestEnabled() {
			return this.digestEnabled;
		}

		@optional
		@versionClass(version7.class)
		public Boolean getDigestEnabled() {
			return this.digestEnabled;
		}

		@optional
		@versionClass(version7.class)
		public void setDigestEnabled(final Boolean digestEnabled) {
			this.digestEnabled = digestEnabled;
		}

		/**
		 * Grain size of the delta disk
		 * 
		 */
		@optional
		@versionClass(version8.class)
		public Integer getDeltaGrainSize() {
			return this.deltaGrainSize;
		}

		@optional
		@versionClass(version8.class)
		public void setDeltaGrainSize(final Integer deltaGrainSize) {
			// Any Integer, including null or a negative value, is stored as given.
			this.deltaGrainSize = deltaGrainSize;
		}

		/**
		 * Variant of the delta disk
		 * 
		 */
		@optional
		@versionClass(version10.class)
		public String getDeltaDiskFormatVariant() {
			return this.deltaDiskFormatVariant;
		}

		@optional
		@versionClass(version10.class)
		public void setDeltaDiskFormatVariant(
				final String deltaDiskFormatVariant) {
			// Plain assignment; the variant is not checked against deltaDiskFormat.
			this.deltaDiskFormatVariant = deltaDiskFormatVariant;
		}

		/**
		 * Sharing type
		 * 
		 */
		@optional
		@versionClass(version10.class)
		public String getSharing() {
			return this.sharing;
		}

		@optional
		@versionClass(version10.class)
		public void setSharing(final String sharing) {
			// Any text is kept; the Sharing enum is not consulted.
			this.sharing = sharing;
		}

		@optional
		@versionClass(version11.class)
		public CryptoKeyId getKeyId() {
			return this.keyId;
		}

		@optional
		@versionClass(version11.class)
		public void setKeyId(final CryptoKeyId keyId) {
			this.keyId = keyId;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public String getCryptoIntegrityProtectionType() {
			return this.cryptoIntegrityProtectionType;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public void setCryptoIntegrityProtectionType(
				final String cryptoIntegrityProtectionType) {
			this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public String getCryptoIntegrityWatermark() {
			return this.cryptoIntegrityWatermark;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public void setCryptoIntegrityWatermark(
				final String cryptoIntegrityWatermark) {
			this.cryptoIntegrityWatermark = cryptoIntegrityWatermark;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// 880 is the starting capacity for the longest backing listing in this file; nested
			// parent and keyId text can exceed it.
			final StringBuilder objString = new StringBuilder(880);
			// Label vim.vm.device.FlatVer2BackingInfo, which differs from the wsdlName
			// VirtualDiskFlatVer2BackingInfo.
			objString.append("(vim.vm.device.FlatVer2BackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("fileName = ");
			objString.append(this.getFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("datastore = ");
			if (this.getDatastore() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getDatastore(),
						false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("backingObjectId = ");
			objString.append(this.getBackingObjectId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("diskMode = ");
			objString.append(this.getDiskMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("split = ");
			objString.append(this.isSplit());
			objString.append(",\n");
			objString.append("   ");
			objString.append("writeThrough = ");
			objString.append(this.isWriteThrough());
			objString.append(",\n");
			objString.append("   ");
			objString.append("thinProvisioned = ");
			// Printed through the deprecated is-form; the value matches getThinProvisioned.
			objString.append(this.isThinProvisioned());
			objString.append(",\n");
			objString.append("   ");
			objString.append("eagerlyScrub = ");
			// Uses isEagerlyScrub; it reads the same field as getEagerlyScrub.
			objString.append(this.isEagerlyScrub());
			objString.append(",\n");
			objString.append("   ");
			objString.append("uuid = ");
			objString.append(this.getUuid());
			objString.append(",\n");
			objString.append("   ");
			objString.append("contentId = ");
			objString.append(this.getContentId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("changeId = ");
			objString.append(this.getChangeId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("parent = ");
			if (this.getParent() == null) {
				objString.append("null");
			} else {
				// A parent chain prints nested here, in full, one block per ancestor.
				objString.append(StringUtil.indent("" + this.getParent(), false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("deltaDiskFormat = ");
			objString.append(this.getDeltaDiskFormat());
			objString.append(",\n");
			objString.append("   ");
			objString.append("digestEnabled = ");
			// Reads through isDigestEnabled; both forms share one field.
			objString.append(this.isDigestEnabled());
			objString.append(",\n");
			objString.append("   ");
			objString.append("deltaGrainSize = ");
			objString.append(this.getDeltaGrainSize());
			objString.append(",\n");
			objString.append("   ");
			objString.append("deltaDiskFormatVariant = ");
			objString.append(this.getDeltaDiskFormatVariant());
			objString.append(",\n");
			objString.append("   ");
			objString.append("sharing = ");
			objString.append(this.getSharing());
			objString.append(",\n");
			objString.append("   ");
			objString.append("keyId = ");
			if (this.getKeyId() == null) {
				objString.append("null");
			} else {
				// An object field, so it gets the null check and StringUtil.indent, like
				// datastore.
				objString.append(StringUtil.indent("" + this.getKeyId(), false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("cryptoIntegrityProtectionType = ");
			objString.append(this.getCryptoIntegrityProtectionType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("cryptoIntegrityWatermark = ");
			objString.append(this.getCryptoIntegrityWatermark());
			// Last field, no comma; the order follows propertyOrder exactly.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskSeSparseBackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskSeSparseBackingInfo} data object represents the
	 * sparse virtual disk backing for virtual disks with space efficiency
	 * enabled.
	 */
	@versionClass(version8.class)
	@wsdlName("VirtualDiskSeSparseBackingInfo")
	@data
	@propertyOrder({ "diskMode", "writeThrough", "uuid", "contentId",
			"changeId", "parent", "deltaDiskFormat", "digestEnabled",
			"grainSize", "keyId", "cryptoIntegrityProtectionType",
			"cryptoIntegrityWatermark" })
	public static class SeSparseBackingInfo extends FileBackingInfo {
		private static final long serialVersionUID = 1L;
		public String diskMode;
		// This backing has no split field. Its grain size is named grainSize rather than the
		// deltaGrainSize of FlatVer2BackingInfo, so copying values between the two needs a
		// field-by-field mapping.
		public Boolean writeThrough;
		public String uuid;
		public String contentId;
		public String changeId;
		// Self-typed link: only SeSparseBackingInfo objects can form this chain.
		public SeSparseBackingInfo parent;
		public String deltaDiskFormat;
		public Boolean digestEnabled;
		// Boxed Integer stored as given, with no range check.
		public Integer grainSize;
		public CryptoKeyId keyId;
		public String cryptoIntegrityProtectionType;
		public String cryptoIntegrityWatermark;

		// All twelve own fields begin null.
		public SeSparseBackingInfo() {
		}

		// Takes only the fields that VirtualDevice.FileBackingInfo holds: the form the Impl subclasses pass on.
		public SeSparseBackingInfo(
		      final String fileName,
		      final ManagedObjectReference datastore,
		      final String backingObjectId) {
		   // The twelve own fields stay null after this call.
		   super(fileName, datastore, backingObjectId);
		}

		// Twelve own parameters after the file fields, in propertyOrder sequence, starting at
		// diskMode and writeThrough; there is no split argument.
		public SeSparseBackingInfo(String fileName,
				ManagedObjectReference datastore, String backingObjectId,
				String diskMode, Boolean writeThrough, String uuid,
				String contentId, String changeId, SeSparseBackingInfo parent,
				String deltaDiskFormat, Boolean digestEnabled,
				Integer grainSize, CryptoKeyId keyId,
				String cryptoIntegrityProtectionType,
				String cryptoIntegrityWatermark) {
			// File fields first, then direct assignments with no validation.
			super(fileName, datastore, backingObjectId);
			this.diskMode = diskMode;
			this.writeThrough = writeThrough;
			this.uuid = uuid;
			this.contentId = contentId;
			this.changeId = changeId;
			this.parent = parent;
			this.deltaDiskFormat = deltaDiskFormat;
			this.digestEnabled = digestEnabled;
			this.grainSize = grainSize;
			this.keyId = keyId;
			this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
			this.cryptoIntegrityWatermark = cryptoIntegrityWatermark;
		}

		// Annotated with version8, the same class as the type itself, whereas the other backings
		// tag diskMode with version1.
		@versionClass(version8.class)
		public String getDiskMode() {
			return this.diskMode;
		}

		@versionClass(version8.class)
		public void setDiskMode(final String diskMode) {
			this.diskMode = diskMode;
		}

		/**
		 * If true disk writes are performed synchronously to the file system.
		 * 
		 */
		@optional
		@versionClass(version8.class)
		@Deprecated
		public Boolean isWriteThrough() {
			// Deprecated is-form of getWriteThrough, returning the same boxed value.
			return this.writeThrough;
		}

		@optional
		@versionClass(version8.class)
		public Boolean getWriteThrough() {
			return this.writeThrough;
		}

		@optional
		@versionClass(version8.class)
		public void setWriteThrough(final Boolean writeThrough) {
			this.writeThrough = writeThrough;
		}

		/**
		 * Uuid of the virtual disk.
		 * 
		 */
		@optional
		@versionClass(version8.class)
		public String getUuid() {
			return this.uuid;
		}

		@optional
		@versionClass(version8.class)
		public void setUuid(final String uuid) {
			this.uuid = uuid;
		}

		@optional
		@versionClass(version8.class)
		public String getContentId() {
			return this.contentId;
		}

		@optional
		@versionClass(version8.class)
		public void setContentId(final String contentId) {
			this.contentId = contentId;
		}

		@optional
		@versionClass(version8.class)
		public String getChangeId() {
			return this.changeId;
		}

		@optional
		@versionClass(version8.class)
		public void setChangeId(final String changeId) {
			this.changeId = changeId;
		}

		@optional
		@versionClass(version8.class)
		public SeSparseBackingInfo getParent() {
			return this.parent;
		}

		@optional
		@versionClass(version8.class)
		public void setParent(final SeSparseBackingInfo parent) {
			this.parent = parent;
		}

		/**
		 * Format of the delta disk
		 * 
		 */
		@optional
		@versionClass(version8.class)
		public String getDeltaDiskFormat() {
			return this.deltaDiskFormat;
		}

		@optional
		@versionClass(version8.class)
		public void setDeltaDiskFormat(final String deltaDiskFormat) {
			this.deltaDiskFormat = deltaDiskFormat;
		}

		/**
		 * If true digest files will be kept
		 * 
		 */
		@optional
		@versionClass(version8.class)
		@Deprecated
		public Boolean isDigestEnabled() {
			return this.digestEnabled;
		}

		@optional
		@versionClass(version8.class)
		public Boolean getDigestEnabled() {
			return this.digestEnabled;
		}

		@optional
		@versionClass(version8.class)
		public void setDigestEnabled(final Boolean digestEnabled) {
			this.digestEnabled = digestEnabled;
		}

		/**
		 * Grain size of the delta disk
		 * 
		 */
		@optional
		@versionClass(version8.class)
		public Integer getGrainSize() {
			return this.grainSize;
		}

		@optional
		@versionClass(version8.class)
		public void setGrainSize(final Integer grainSize) {
			// Stores any Integer without a check.
			this.grainSize = grainSize;
		}

		@optional
		@versionClass(version11.class)
		public CryptoKeyId getKeyId() {
			return this.keyId;
		}

		@optional
		@versionClass(version11.class)
		public void setKeyId(final CryptoKeyId keyId) {
			this.keyId = keyId;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public String getCryptoIntegrityProtectionType() {
			return this.cryptoIntegrityProtectionType;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public void setCryptoIntegrityProtectionType(
				final String cryptoIntegrityProtectionType) {
			this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public String getCryptoIntegrityWatermark() {
			return this.cryptoIntegrityWatermark;
		}

		@optional
		@versionClass(VMcrypt_IntegrityProtection.class)
		public void setCryptoIntegrityWatermark(
				final String cryptoIntegrityWatermark) {
			this.cryptoIntegrityWatermark = cryptoIntegrityWatermark;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// Starting capacity 680; the builder grows when nested text is longer.
			final StringBuilder objString = new StringBuilder(680);
			// Label vim.vm.device.SeSparseBackingInfo, not the wsdlName
			// VirtualDiskSeSparseBackingInfo.
			objString.append("(vim.vm.device.SeSparseBackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("fileName = ");
			objString.append(this.getFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("datastore = ");
			if (this.getDatastore() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getDatastore(),
						false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("backingObjectId = ");
			objString.append(this.getBackingObjectId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("diskMode = ");
			objString.append(this.getDiskMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("writeThrough = ");
			// No split line precedes this one, because the class has no split field.
			objString.append(this.isWriteThrough());
			objString.append(",\n");
			objString.append("   ");
			objString.append("uuid = ");
			objString.append(this.getUuid());
			objString.append(",\n");
			objString.append("   ");
			objString.append("contentId = ");
			objString.append(this.getContentId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("changeId = ");
			objString.append(this.getChangeId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("parent = ");
			if (this.getParent() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getParent(), false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("deltaDiskFormat = ");
			objString.append(this.getDeltaDiskFormat());
			objString.append(",\n");
			objString.append("   ");
			objString.append("digestEnabled = ");
			objString.append(this.isDigestEnabled());
			objString.append(",\n");
			objString.append("   ");
			objString.append("grainSize = ");
			// Printed under the name grainSize, unlike the deltaGrainSize line in
			// FlatVer2BackingInfo.
			objString.append(this.getGrainSize());
			objString.append(",\n");
			objString.append("   ");
			objString.append("keyId = ");
			if (this.getKeyId() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getKeyId(), false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("cryptoIntegrityProtectionType = ");
			objString.append(this.getCryptoIntegrityProtectionType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("cryptoIntegrityWatermark = ");
			objString.append(this.getCryptoIntegrityWatermark());
			// Listing ends with the two crypto Strings, the last two entries of propertyOrder.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskRawDiskVer2BackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskRawDiskVer2BackingInfo} data object represents a
	 * disk physically attached to the server.
	 */
	@versionClass(version1.class)
	@wsdlName("VirtualDiskRawDiskVer2BackingInfo")
	@data
	@propertyOrder({ "descriptorFileName", "uuid", "changeId", "sharing" })
	public static class RawDiskVer2BackingInfo extends DeviceBackingInfo {
		private static final long serialVersionUID = 1L;
		// Carries no optional annotation on its accessors, unlike the three fields after it; null
		// is still stored if given.
		public String descriptorFileName;
		public String uuid;
		public String changeId;
		// A String; it shares its names with the Sharing enum but is not typed by it.
		public String sharing;

		// Four own fields start null.
		public RawDiskVer2BackingInfo() {
		}

		// Takes only the fields that VirtualDevice.DeviceBackingInfo holds: the form the Impl subclasses pass on.
		public RawDiskVer2BackingInfo(
		      final String deviceName,
		      final Boolean useAutoDetect) {
		   // deviceName and useAutoDetect go to DeviceBackingInfo, and descriptorFileName, uuid,
		   // changeId and sharing remain null. PartitionedRawDiskVer2BackingInfo builds on the
		   // six-argument form below instead.
		   super(deviceName, useAutoDetect);
		}

		// Own arguments follow propertyOrder: descriptorFileName, uuid, changeId, sharing. All
		// four are Strings, so their order must be kept by hand.
		public RawDiskVer2BackingInfo(String deviceName, Boolean useAutoDetect,
				String descriptorFileName, String uuid, String changeId,
				String sharing) {
			// Device fields go to DeviceBackingInfo; this backing has no fileName or datastore.
			super(deviceName, useAutoDetect);
			this.descriptorFileName = descriptorFileName;
			this.uuid = uuid;
			this.changeId = changeId;
			this.sharing = sharing;
		}

		/**
		 * The path to a descriptor file that describes the raw disk.
		 * 
		 */
		@versionClass(version1.class)
		public String getDescriptorFileName() {
			return this.descriptorFileName;
		}

		@versionClass(version1.class)
		public void setDescriptorFileName(final String descriptorFileName) {
			this.descriptorFileName = descriptorFileName;
		}

		/**
		 * Uuid of the virtual disk.
		 * 
		 */
		@optional
		@versionClass(version2.class)
		public String getUuid() {
			return this.uuid;
		}

		@optional
		@versionClass(version2.class)
		public void setUuid(final String uuid) {
			this.uuid = uuid;
		}

		@optional
		@versionClass(version5.class)
		public String getChangeId() {
			return this.changeId;
		}

		@optional
		@versionClass(version5.class)
		public void setChangeId(final String changeId) {
			this.changeId = changeId;
		}

		/**
		 * Sharing type
		 * 
		 */
		@optional
		@versionClass(version10.class)
		public String getSharing() {
			return this.sharing;
		}

		@optional
		@versionClass(version10.class)
		public void setSharing(final String sharing) {
			this.sharing = sharing;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// Small starting capacity of 320, because no nested objects are printed beyond
			// dynamicProperty.
			final StringBuilder objString = new StringBuilder(320);
			// Label vim.vm.device.RawDiskVer2BackingInfo, differing from the wsdlName
			// VirtualDiskRawDiskVer2BackingInfo.
			objString.append("(vim.vm.device.RawDiskVer2BackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("deviceName = ");
			// Inherited device fields come first, in place of the fileName and datastore lines
			// that file backings print.
			objString.append(this.getDeviceName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("useAutoDetect = ");
			// Read through isUseAutoDetect, an inherited accessor.
			objString.append(this.isUseAutoDetect());
			objString.append(",\n");
			objString.append("   ");
			objString.append("descriptorFileName = ");
			objString.append(this.getDescriptorFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("uuid = ");
			objString.append(this.getUuid());
			objString.append(",\n");
			objString.append("   ");
			objString.append("changeId = ");
			objString.append(this.getChangeId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("sharing = ");
			objString.append(this.getSharing());
			// sharing is last with no comma.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskPartitionedRawDiskVer2BackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskPartitionedRawDiskVer2BackingInfo} data object
	 * represents selected partitions of a disk physically attached to the
	 * server.
	 */
	@versionClass(version1.class)
	@wsdlName("VirtualDiskPartitionedRawDiskVer2BackingInfo")
	@data
	@propertyOrder({ "partition" })
	public static class PartitionedRawDiskVer2BackingInfo extends
			RawDiskVer2BackingInfo {
		private static final long serialVersionUID = 1L;
		// Primitive int array stored by reference; null and empty arrays are kept as given.
		public int[] partition;

		// partition starts null, along with the inherited raw-disk fields.
		public PartitionedRawDiskVer2BackingInfo() {
		}

		// Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
		public PartitionedRawDiskVer2BackingInfo(
		        final String deviceName,
		        final Boolean useAutoDetect,
		        final String descriptorFileName,
		        final String uuid,
		        final String changeId) {
		    // Passes null for sharing to the six-argument parent constructor, so sharing and
		    // partition both stay null after this call.
		    super(deviceName, useAutoDetect, descriptorFileName, uuid, changeId, null);
		}

		// Adds partition after the six raw-disk arguments, which go unchanged to
		// RawDiskVer2BackingInfo.
		public PartitionedRawDiskVer2BackingInfo(String deviceName,
				Boolean useAutoDetect, String descriptorFileName, String uuid,
				String changeId, String sharing, int[] partition) {
			super(deviceName, useAutoDetect, descriptorFileName, uuid,
					changeId, sharing);
			// Stores the caller's array itself; later edits to it show up here.
			this.partition = partition;
		}

		@map
		@versionClass(version1.class)
		public int[] getPartition() {
			// Returns the stored array, not a copy, so writes into the result change this object.
			return this.partition;
		}

		@map
		@versionClass(version1.class)
		public void setPartition(final int[] partition) {
			// Replaces the reference only; the old array is left untouched.
			this.partition = partition;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// Starting capacity 360 for the raw-disk lines plus the partition list.
			final StringBuilder objString = new StringBuilder(360);
			objString
					.append("(vim.vm.device.PartitionedRawDiskVer2BackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("deviceName = ");
			objString.append(this.getDeviceName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("useAutoDetect = ");
			objString.append(this.isUseAutoDetect());
			objString.append(",\n");
			objString.append("   ");
			objString.append("descriptorFileName = ");
			objString.append(this.getDescriptorFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("uuid = ");
			objString.append(this.getUuid());
			objString.append(",\n");
			objString.append("   ");
			objString.append("changeId = ");
			objString.append(this.getChangeId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("sharing = ");
			// Inherited raw-disk fields print in their parent's order before partition.
			objString.append(this.getSharing());
			objString.append(",\n");
			objString.append("   ");
			objString.append("partition = ");
			// A null array prints null. An empty array prints the (INT) [ line followed directly
			// by the closing bracket.
			if (this.getPartition() == null) {
				objString.append("null");
			} else {
				// Each int goes on its own line after six spaces, with a comma after all but the
				// last. For example, {1, 3} prints 1 followed by a comma, then 3 with none.
				objString.append("(INT) [\n");
				for (int i = 0; i < this.getPartition().length; i++) {
					objString.append("      ");
					// Primitive ints are appended as decimal text directly, with no
					// StringUtil.indent, since they have no nested lines.
					objString.append(this.getPartition()[i]);
					if (i < this.getPartition().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			// partition closes the listing, being the only entry in this class's propertyOrder.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskRawDiskMappingVer1BackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskRawDiskMappingVer1BackingInfo} data object
	 * represents the mapping file used by a virtual machine and the disk
	 * physically attached to the server that is the actual store.
	 */
	@versionClass(version1.class)
	@wsdlName("VirtualDiskRawDiskMappingVer1BackingInfo")
	@data
	@propertyOrder({ "lunUuid", "deviceName", "compatibilityMode", "diskMode",
			"uuid", "contentId", "changeId", "parent", "deltaDiskFormat",
			"deltaGrainSize", "sharing" })
	public static class RawDiskMappingVer1BackingInfo extends FileBackingInfo {
		private static final long serialVersionUID = 1L;
		// A String stored as given; it is not checked against deviceName.
		public String lunUuid;
		// Declared in this class, so getDeviceName here reads this field. RawDiskVer2BackingInfo
		// gets its deviceName from DeviceBackingInfo instead, and no common accessor in this file
		// covers both.
		public String deviceName;
		// Plain String, with no enum in this file for its values and no check.
		public String compatibilityMode;
		// Here diskMode's accessors carry the optional annotation, unlike the other backings in
		// this file.
		public String diskMode;
		public String uuid;
		public String contentId;
		public String changeId;
		// Chain of RawDiskMappingVer1BackingInfo objects, ending at null.
		public RawDiskMappingVer1BackingInfo parent;
		public String deltaDiskFormat;
		// Named deltaGrainSize, like FlatVer2BackingInfo, not grainSize as in SeSparseBackingInfo.
		public Integer deltaGrainSize;
		// A String holding a Sharing-style name, without validation.
		public String sharing;

		// Eleven own fields start null.
		public RawDiskMappingVer1BackingInfo() {
		}

		// Takes only the fields that VirtualDevice.FileBackingInfo holds: the form the Impl subclasses pass on.
		public RawDiskMappingVer1BackingInfo(
		      final String fileName,
		      final ManagedObjectReference datastore,
		      final String backingObjectId) {
		   // The eleven own fields stay null.
		   super(fileName, datastore, backingObjectId);
		}

		// Eleven own parameters in propertyOrder sequence. The first eight are mostly Strings
		// (lunUuid through changeId), so a transposed pair compiles; keep the order.
		public RawDiskMappingVer1BackingInfo(String fileName,
				ManagedObjectReference datastore, String backingObjectId,
				String lunUuid, String deviceName, String compatibilityMode,
				String diskMode, String uuid, String contentId,
				String changeId, RawDiskMappingVer1BackingInfo parent,
				String deltaDiskFormat, Integer deltaGrainSize, String sharing) {
			// File fields go to FileBackingInfo, so this backing prints both fileName and its own
			// deviceName.
			super(fileName, datastore, backingObjectId);
			this.lunUuid = lunUuid;
			this.deviceName = deviceName;
			this.compatibilityMode = compatibilityMode;
			this.diskMode = diskMode;
			this.uuid = uuid;
			this.contentId = contentId;
			this.changeId = changeId;
			this.parent = parent;
			this.deltaDiskFormat = deltaDiskFormat;
			this.deltaGrainSize = deltaGrainSize;
			this.sharing = sharing;
		}

		/**
		 * Uuid of the LUN backing this raw disk mapping virtual disk.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		public String getLunUuid() {
			return this.lunUuid;
		}

		@optional
		@versionClass(version1.class)
		public void setLunUuid(final String lunUuid) {
			this.lunUuid = lunUuid;
		}

		/**
		 * The name of the SCSI device to connect to.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		public String getDeviceName() {
			return this.deviceName;
		}

		@optional
		@versionClass(version1.class)
		public void setDeviceName(final String deviceName) {
			this.deviceName = deviceName;
		}

		/**
		 * The compatibility mode for the raw LUN.
		 * 
		 */
		@optional
		@versionClass(version1.class)
		public String getCompatibilityMode() {
			return this.compatibilityMode;
		}

		@optional
		@versionClass(version1.class)
		public void setCompatibilityMode(final String compatibilityMode) {
			this.compatibilityMode = compatibilityMode;
		}

		// Same getter shape as the other backings, but carrying the optional annotation.
		@optional
		@versionClass(version1.class)
		public String getDiskMode() {
			return this.diskMode;
		}

		@optional
		@versionClass(version1.class)
		public void setDiskMode(final String diskMode) {
			this.diskMode = diskMode;
		}

		/**
		 * Uuid of the virtual disk.
		 * 
		 */
		@optional
		@versionClass(version2.class)
		public String getUuid() {
			return this.uuid;
		}

		@optional
		@versionClass(version2.class)
		public void setUuid(final String uuid) {
			this.uuid = uuid;
		}

		@optional
		@versionClass(version5.class)
		public String getContentId() {
			return this.contentId;
		}

		@optional
		@versionClass(version5.class)
		public void setContentId(final String contentId) {
			this.contentId = contentId;
		}

		@optional
		@versionClass(version5.class)
		public String getChangeId() {
			return this.changeId;
		}

		@optional
		@versionClass(version5.class)
		public void setChangeId(final String changeId) {
			this.changeId = changeId;
		}

		@optional
		@versionClass(version5.class)
		public RawDiskMappingVer1BackingInfo getParent() {
			return this.parent;
		}

		@optional
		@versionClass(version5.class)
		public void setParent(final RawDiskMappingVer1BackingInfo parent) {
			this.parent = parent;
		}

		/**
		 * Format of the delta disk
		 * 
		 */
		@optional
		@versionClass(version12.class)
		public String getDeltaDiskFormat() {
			// Plain String read; the value is not interpreted here.
			return this.deltaDiskFormat;
		}

		@optional
		@versionClass(version12.class)
		public void setDeltaDiskFormat(final String deltaDiskFormat) {
			this.deltaDiskFormat = deltaDiskFormat;
		}

		/**
		 * Grain size of the delta disk
		 * 
		 */
		@optional
		@versionClass(version12.class)
		public Integer getDeltaGrainSize() {
			return this.deltaGrainSize;
		}

		@optional
		@versionClass(version12.class)
		public void setDeltaGrainSize(final Integer deltaGrainSize) {
			this.deltaGrainSize = deltaGrainSize;
		}

		/**
		 * Sharing type
		 * 
		 */
		@optional
		@versionClass(version10.class)
		public String getSharing() {
			return this.sharing;
		}

		@optional
		@versionClass(version10.class)
		public void setSharing(final String sharing) {
			this.sharing = sharing;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// Starting capacity 640; nested parent text can push past it.
			final StringBuilder objString = new StringBuilder(640);
			objString
					.append("(vim.vm.device.RawDiskMappingVer1BackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("fileName = ");
			objString.append(this.getFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("datastore = ");
			if (this.getDatastore() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getDatastore(),
						false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("backingObjectId = ");
			objString.append(this.getBackingObjectId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("lunUuid = ");
			// Own fields start with lunUuid, right after the inherited backingObjectId line.
			objString.append(this.getLunUuid());
			objString.append(",\n");
			objString.append("   ");
			objString.append("deviceName = ");
			// Prints this class's own deviceName field, not a DeviceBackingInfo value.
			objString.append(this.getDeviceName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("compatibilityMode = ");
			objString.append(this.getCompatibilityMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("diskMode = ");
			objString.append(this.getDiskMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("uuid = ");
			objString.append(this.getUuid());
			objString.append(",\n");
			objString.append("   ");
			objString.append("contentId = ");
			objString.append(this.getContentId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("changeId = ");
			objString.append(this.getChangeId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("parent = ");
			// Parent chain recursion, as in the other file backings.
			if (this.getParent() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getParent(), false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("deltaDiskFormat = ");
			objString.append(this.getDeltaDiskFormat());
			objString.append(",\n");
			objString.append("   ");
			objString.append("deltaGrainSize = ");
			objString.append(this.getDeltaGrainSize());
			objString.append(",\n");
			objString.append("   ");
			objString.append("sharing = ");
			objString.append(this.getSharing());
			// sharing is last, as in propertyOrder.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskLocalPMemBackingInfo
	 * 
	 * <p>
	 * The {@code VirtualDiskLocalPMemBackingInfo} data object represents a
	 * virtual disk backed by local persistent memory.
	 */
	@versionClass(version12.class)
	@wsdlName("VirtualDiskLocalPMemBackingInfo")
	@data
	@propertyOrder({ "diskMode", "uuid", "volumeUUID", "contentId", "changeId",
			"parent" })
	public static class LocalPMemBackingInfo extends FileBackingInfo {
		private static final long serialVersionUID = 1L;
		public String diskMode;
		public String uuid;
		// UUID of the pmem volume, distinct from the disk's own uuid field; the two are never
		// compared or linked here.
		public String volumeUUID;
		public String contentId;
		public String changeId;
		// Self-typed parent link; this chain holds only LocalPMemBackingInfo objects.
		public LocalPMemBackingInfo parent;

		// There is no three-argument form here, unlike the other file backings, so callers either
		// start empty or pass all nine values.
		public LocalPMemBackingInfo() {
		}

		// File fields, then diskMode, uuid, volumeUUID, contentId, changeId, parent. uuid and
		// volumeUUID are adjacent Strings, easy to swap.
		public LocalPMemBackingInfo(String fileName,
				ManagedObjectReference datastore, String backingObjectId,
				String diskMode, String uuid, String volumeUUID,
				String contentId, String changeId, LocalPMemBackingInfo parent) {
			// Hands the file fields to FileBackingInfo, then assigns the six own fields directly.
			super(fileName, datastore, backingObjectId);
			this.diskMode = diskMode;
			this.uuid = uuid;
			this.volumeUUID = volumeUUID;
			this.contentId = contentId;
			this.changeId = changeId;
			this.parent = parent;
		}

		@versionClass(version12.class)
		public String getDiskMode() {
			return this.diskMode;
		}

		@versionClass(version12.class)
		public void setDiskMode(final String diskMode) {
			this.diskMode = diskMode;
		}

		/**
		 * Uuid of the virtual disk.
		 * 
		 */
		@optional
		@versionClass(version12.class)
		public String getUuid() {
			return this.uuid;
		}

		@optional
		@versionClass(version12.class)
		public void setUuid(final String uuid) {
			this.uuid = uuid;
		}

		/**
		 * UUID of the pmem volume.
		 * 
		 */
		@optional
		@versionClass(version12.class)
		public String getVolumeUUID() {
			return this.volumeUUID;
		}

		@optional
		@versionClass(version12.class)
		public void setVolumeUUID(final String volumeUUID) {
			this.volumeUUID = volumeUUID;
		}

		@optional
		@versionClass(version12.class)
		public String getContentId() {
			return this.contentId;
		}

		@optional
		@versionClass(version12.class)
		public void setContentId(final String contentId) {
			this.contentId = contentId;
		}

		// Tagged with PMemV2, whereas diskMode through contentId carry version12; the getter body
		// is the same plain field read.
		@optional
		@versionClass(PMemV2.class)
		public String getChangeId() {
			return this.changeId;
		}

		@optional
		@versionClass(PMemV2.class)
		public void setChangeId(final String changeId) {
			this.changeId = changeId;
		}

		// Returns only the direct parent, typed to this class.
		@optional
		@versionClass(PMemV2.class)
		public LocalPMemBackingInfo getParent() {
			return this.parent;
		}

		@optional
		@versionClass(PMemV2.class)
		public void setParent(final LocalPMemBackingInfo parent) {
			this.parent = parent;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// Starting capacity 440, matching the sparse version-1 listing size.
			final StringBuilder objString = new StringBuilder(440);
			// Label vim.vm.device.LocalPMemBackingInfo, differing from the wsdlName
			// VirtualDiskLocalPMemBackingInfo.
			objString.append("(vim.vm.device.LocalPMemBackingInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("fileName = ");
			objString.append(this.getFileName());
			objString.append(",\n");
			objString.append("   ");
			objString.append("datastore = ");
			if (this.getDatastore() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getDatastore(),
						false));
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("backingObjectId = ");
			objString.append(this.getBackingObjectId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("diskMode = ");
			objString.append(this.getDiskMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("uuid = ");
			objString.append(this.getUuid());
			objString.append(",\n");
			objString.append("   ");
			objString.append("volumeUUID = ");
			// volumeUUID prints between uuid and contentId, in propertyOrder sequence.
			objString.append(this.getVolumeUUID());
			objString.append(",\n");
			objString.append("   ");
			objString.append("contentId = ");
			objString.append(this.getContentId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("changeId = ");
			objString.append(this.getChangeId());
			objString.append(",\n");
			objString.append("   ");
			objString.append("parent = ");
			if (this.getParent() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent("" + this.getParent(), false));
			}
			// parent is last, so the closing brace follows it directly.
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * VirtualDiskVFlashCacheConfigInfo
	 * 
	 */
	@versionClass(version9.class)
	@wsdlName("VirtualDiskVFlashCacheConfigInfo")
	@data
	@propertyOrder({ "vFlashModule", "reservationInMB", "cacheConsistencyType",
			"cacheMode", "blockSizeInKB" })
	public static class VFlashCacheConfigInfo extends DynamicDataImpl {
		// Not a backing: this class extends DynamicDataImpl directly and has no file or device
		// fields.
		private static final long serialVersionUID = 1L;
		public String vFlashModule;
		// Counted in megabytes, while blockSizeInKB is in kilobytes. A reservation of 1024 and a
		// block size of 8 mean 1024 MB and 8 KB; nothing converts between the two.
		public Long reservationInMB;
		// A String; the CacheConsistencyType enum below lists the names, strong and weak, but the
		// field is not typed by it.
		public String cacheConsistencyType;
		// Holds text such as CacheMode.write_back.name(), which is write_back with its underscore;
		// other text is stored too.
		public String cacheMode;
		public Long blockSizeInKB;

		// All five fields start null.
		public VFlashCacheConfigInfo() {
		}

		// No explicit super call, so DynamicDataImpl's no-argument constructor runs first, then
		// the five plain assignments.
		public VFlashCacheConfigInfo(String vFlashModule, Long reservationInMB,
				String cacheConsistencyType, String cacheMode, Long blockSizeInKB) {
			this.vFlashModule = vFlashModule;
			this.reservationInMB = reservationInMB;
			this.cacheConsistencyType = cacheConsistencyType;
			this.cacheMode = cacheMode;
			this.blockSizeInKB = blockSizeInKB;
		}

		// Names for cacheConsistencyType; the field is a String, so nothing enforces one of these.
		@versionClass(version9.class)
		@wsdlName("VirtualDiskVFlashCacheConfigInfoCacheConsistencyType")
		public enum CacheConsistencyType {
			/**
			 * strong has ordinal 0 and weak 1; reordering changes those ordinals but not the
			 * names.
			 */
			strong, weak
		}

		// Names for the cacheMode String. The constants contain underscores, so name() gives
		// write_thru and write_back exactly.
		@versionClass(version9.class)
		@wsdlName("VirtualDiskVFlashCacheConfigInfoCacheMode")
		public enum CacheMode {
			write_thru, write_back
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public String getVFlashModule() {
			// Each accessor of this class is marked deprecated, yet each still reads or writes its
			// field directly.
			return this.vFlashModule;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public void setVFlashModule(final String vFlashModule) {
			this.vFlashModule = vFlashModule;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public Long getReservationInMB() {
			return this.reservationInMB;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public void setReservationInMB(final Long reservationInMB) {
			// Stores any Long, including null or a negative value; no unit conversion occurs.
			this.reservationInMB = reservationInMB;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public String getCacheConsistencyType() {
			return this.cacheConsistencyType;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public void setCacheConsistencyType(final String cacheConsistencyType) {
			this.cacheConsistencyType = cacheConsistencyType;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public String getCacheMode() {
			return this.cacheMode;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public void setCacheMode(final String cacheMode) {
			this.cacheMode = cacheMode;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public Long getBlockSizeInKB() {
			return this.blockSizeInKB;
		}

		@optional
		@versionClass(version9.class)
		@Deprecated
		public void setBlockSizeInKB(final Long blockSizeInKB) {
			this.blockSizeInKB = blockSizeInKB;
		}

		/**
		 * Returns a readable representation of this object.
		 * 
		 */
		@Override
		public String toString() {
			// Small starting capacity of 280, because all five own fields are scalars.
			final StringBuilder objString = new StringBuilder(280);
			// Label vim.vm.device.VFlashCacheConfigInfo, not the wsdlName
			// VirtualDiskVFlashCacheConfigInfo.
			objString.append("(vim.vm.device.VFlashCacheConfigInfo) {\n");
			objString.append("   ");
			objString.append("dynamicType = ");
			objString.append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString.append("      ");
					objString.append(StringUtil.indent(""
							+ this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   ");
			objString.append("vFlashModule = ");
			objString.append(this.getVFlashModule());
			objString.append(",\n");
			objString.append("   ");
			objString.append("reservationInMB = ");
			objString.append(this.getReservationInMB());
			objString.append(",\n");
			objString.append("   ");
			objString.append("cacheConsistencyType = ");
			objString.append(this.getCacheConsistencyType());
			objString.append(",\n");
			objString.append("   ");
			objString.append("cacheMode = ");
			objString.append(this.getCacheMode());
			objString.append(",\n");
			objString.append("   ");
			objString.append("blockSizeInKB = ");
			// blockSizeInKB prints last, with no comma.
			objString.append(this.getBlockSizeInKB());
			objString.append("\n}");
			return objString.toString();
		}
	};

	/**
	 * Size of the virtual disk in kilobytes.
	 * 
	 */
	@versionClass(version1.class)
	@Deprecated
	public long getCapacityInKB() {
		// Returns the primitive, so the result is never null; an unset disk yields 0.
		return this.capacityInKB;
	}

	@versionClass(version1.class)
	@Deprecated
	public void setCapacityInKB(final long capacityInKB) {
		// Writes only the kilobyte field; capacityInBytes keeps its own value.
		this.capacityInKB = capacityInKB;
	}

	/**
	 * Size of the virtual disk in bytes.
	 * 
	 */
	@optional
	@versionClass(version9.class)
	public Long getCapacityInBytes() {
		// May return null when no byte count was set, unlike getCapacityInKB.
		return this.capacityInBytes;
	}

	@optional
	@versionClass(version9.class)
	public void setCapacityInBytes(final Long capacityInBytes) {
		// Updates the byte count alone; capacityInKB is not recomputed.
		this.capacityInBytes = capacityInBytes;
	}

	/**
	 * The shares of this disk.
	 */
	@optional
	@versionClass(version1.class)
	@Deprecated
	public SharesInfo getShares() {
		// Returns the stored SharesInfo reference itself; no copy is made.
		return this.shares;
	}

	@optional
	@versionClass(version1.class)
	@Deprecated
	public void setShares(final SharesInfo shares) {
		this.shares = shares;
	}

	/**
	 * Storage I/O resource allocation.
	 */
	@optional
	@versionClass(version6.class)
	@Deprecated
	public StorageResourceManager.IOAllocationInfo getStorageIOAllocation() {
		// Returns the stored allocation object as is.
		return this.storageIOAllocation;
	}

	@optional
	@versionClass(version6.class)
	@Deprecated
	public void setStorageIOAllocation(
			final StorageResourceManager.IOAllocationInfo storageIOAllocation) {
		this.storageIOAllocation = storageIOAllocation;
	}

	/**
	 * The storage backed persistent storage object id.
	 */
	@optional
	@versionClass(version9.class)
	@Deprecated
	public String getDiskObjectId() {
		// Plain String read of the field.
		return this.diskObjectId;
	}

	@optional
	@versionClass(version9.class)
	@Deprecated
	public void setDiskObjectId(final String diskObjectId) {
		this.diskObjectId = diskObjectId;
	}

	/**
	 * vFlash cache config info.
	 */
	@optional
	@versionClass(version9.class)
	@Deprecated
	public VFlashCacheConfigInfo getVFlashCacheConfigInfo() {
		// Returns the nested cache-config object, or null; the object's own accessors are all
		// deprecated.
		return this.vFlashCacheConfigInfo;
	}

	@optional
	@versionClass(version9.class)
	@Deprecated
	public void setVFlashCacheConfigInfo(
			final VFlashCacheConfigInfo vFlashCacheConfigInfo) {
		this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
	}

	/**
	 * List of iofilters of this disk.
	 */
	@map
	@optional
	@versionClass(version10.class)
	public String[] getIofilter() {
		// Returns the stored array itself, so writes into the result alter this disk.
		return this.iofilter;
	}

	@map
	@optional
	@versionClass(version10.class)
	public void setIofilter(final String[] iofilter) {
		// Keeps the reference given. Null and an empty array both stay distinct: toString prints
		// null for the first and empty brackets for the second.
		this.iofilter = iofilter;
	}

	/**
	 * vDisk identifier.
	 */
	@optional
	@versionClass(version11.class)
	public ID getVDiskId() {
		// Returns the stored ID object without copying.
		return this.vDiskId;
	}

	@optional
	@versionClass(version11.class)
	public void setVDiskId(final ID vDiskId) {
		this.vDiskId = vDiskId;
	}

	/**
	 * vDisk version.
	 */
	@optional
	@versionClass(v8_0_1_0.class)
	public Integer getVDiskVersion() {
		// Boxed, so null means unset.
		return this.vDiskVersion;
	}

	@optional
	@versionClass(v8_0_1_0.class)
	public void setVDiskVersion(final Integer vDiskVersion) {
		this.vDiskVersion = vDiskVersion;
	}

	/**
	 * vDisk format.
	 */
	@optional
	@versionClass(fourKnStorageSupport.class)
	public String getVirtualDiskFormat() {
		// Plain String; nothing here checks its value.
		return this.virtualDiskFormat;
	}

	@optional
	@versionClass(fourKnStorageSupport.class)
	public void setVirtualDiskFormat(final String virtualDiskFormat) {
		this.virtualDiskFormat = virtualDiskFormat;
	}

	/**
	 * Flag that disk is to have native unmanaged linked clones on it.
	 */
	@optional
	@versionClass(version12.class)
	@Deprecated
	public Boolean isNativeUnmanagedLinkedClone() {
		// Deprecated is-form returning the same boxed field as getNativeUnmanagedLinkedClone;
		// toString uses this form.
		return this.nativeUnmanagedLinkedClone;
	}

	@optional
	@versionClass(version12.class)
	public Boolean getNativeUnmanagedLinkedClone() {
		// Same value as isNativeUnmanagedLinkedClone.
		return this.nativeUnmanagedLinkedClone;
	}

	@optional
	@versionClass(version12.class)
	public void setNativeUnmanagedLinkedClone(
			final Boolean nativeUnmanagedLinkedClone) {
		this.nativeUnmanagedLinkedClone = nativeUnmanagedLinkedClone;
	}

	/**
	 * Independent I/O filter specification on this {@code VirtualDisk}.
	 */
	@list
	@optional
	@versionClass(v7_0_2_1.class)
	public BaseIndependentFilterSpec[] getIndependentFilters() {
		// Returns the stored array reference, or null.
		return this.independentFilters;
	}

	@list
	@optional
	@versionClass(v7_0_2_1.class)
	public void setIndependentFilters(
			final BaseIndependentFilterSpec[] independentFilters) {
		// Stores the given array itself; its elements are printed with StringUtil.indent in
		// toString.
		this.independentFilters = independentFilters;
	}

	/**
	 * If true the disk is read only from the guest operating system.
	 */
	@optional
	@versionClass(VDS_ReadOnlyDisk.class)
	@Deprecated
	public Boolean isGuestReadOnly() {
		// Deprecated is-form; toString reads guestReadOnly through this method.
		return this.guestReadOnly;
	}

	@optional
	@versionClass(VDS_ReadOnlyDisk.class)
	public Boolean getGuestReadOnly() {
		// Shares the field with isGuestReadOnly, so both return null when unset.
		return this.guestReadOnly;
	}

	@optional
	@versionClass(VDS_ReadOnlyDisk.class)
	public void setGuestReadOnly(final Boolean guestReadOnly) {
		this.guestReadOnly = guestReadOnly;
	}

	/**
	 * Returns a readable representation of this object.
	 * 
	 */
	@Override
	public String toString() {
		// 960 is the largest starting capacity in this file. The listing holds nine inherited
		// device fields plus thirteen disk fields, and the nested backing alone can be long.
		final StringBuilder objString = new StringBuilder(960);
		// Label vim.vm.device.VirtualDisk, the same as the wsdlName apart from the package prefix.
		objString.append("(vim.vm.device.VirtualDisk) {\n");
		objString.append("   ");
		objString.append("dynamicType = ");
		objString.append(this.getDynamicType());
		objString.append(",\n");
		objString.append("   ");
		objString.append("dynamicProperty = ");
		if (this.getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n");
			for (int i = 0; i < this.getDynamicProperty().length; i++) {
				objString.append("      ");
				objString.append(StringUtil.indent(""
						+ this.getDynamicProperty()[i], true));
				if (i < this.getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("key = ");
		// Inherited key, appended as its number.
		objString.append(this.getKey());
		objString.append(",\n");
		objString.append("   ");
		objString.append("deviceInfo = ");
		if (this.getDeviceInfo() == null) {
			objString.append("null");
		} else {
			// Nested objects such as deviceInfo print indented through their own toString, or as
			// null when absent.
			objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("backing = ");
		if (this.getBacking() == null) {
			objString.append("null");
		} else {
			// The backing prints through its own toString. A disk with a FlatVer2BackingInfo
			// backing therefore nests that class's whole listing here, parent chain and all.
			objString.append(StringUtil.indent("" + this.getBacking(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("connectable = ");
		if (this.getConnectable() == null) {
			objString.append("null");
		} else {
			objString
					.append(StringUtil.indent("" + this.getConnectable(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("slotInfo = ");
		if (this.getSlotInfo() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("controllerKey = ");
		// Boxed controllerKey and unitNumber print as null when unset, through StringBuilder's
		// handling of null objects.
		objString.append(this.getControllerKey());
		objString.append(",\n");
		objString.append("   ");
		objString.append("unitNumber = ");
		objString.append(this.getUnitNumber());
		objString.append(",\n");
		objString.append("   ");
		objString.append("numaNode = ");
		// numaNode is printed even on disks built with the seven-argument constructor, which does
		// not take it.
		objString.append(this.getNumaNode());
		objString.append(",\n");
		objString.append("   ");
		objString.append("deviceGroupInfo = ");
		if (this.getDeviceGroupInfo() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + this.getDeviceGroupInfo(),
					false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("capacityInKB = ");
		// Always prints a number, 0 when never set, because the field is a primitive long.
		objString.append(this.getCapacityInKB());
		objString.append(",\n");
		objString.append("   ");
		objString.append("capacityInBytes = ");
		// Prints null when unset, which can make a listing show capacityInKB as 0 beside a null
		// byte count.
		objString.append(this.getCapacityInBytes());
		objString.append(",\n");
		objString.append("   ");
		objString.append("shares = ");
		if (this.getShares() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + this.getShares(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("storageIOAllocation = ");
		if (this.getStorageIOAllocation() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(
					"" + this.getStorageIOAllocation(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("diskObjectId = ");
		objString.append(this.getDiskObjectId());
		objString.append(",\n");
		objString.append("   ");
		objString.append("vFlashCacheConfigInfo = ");
		if (this.getVFlashCacheConfigInfo() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent(
					"" + this.getVFlashCacheConfigInfo(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("iofilter = ");
		// A null iofilter array prints null. Otherwise its elements follow a (STRING) [ line.
		if (this.getIofilter() == null) {
			objString.append("null");
		} else {
			// A two-element array prints two lines of six spaces plus the element, with a comma
			// after the first only.
			objString.append("(STRING) [\n");
			for (int i = 0; i < this.getIofilter().length; i++) {
				objString.append("      ");
				// Strings are appended raw, without StringUtil.indent; a null element prints as
				// null.
				objString.append(this.getIofilter()[i]);
				if (i < this.getIofilter().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("vDiskId = ");
		if (this.getVDiskId() == null) {
			objString.append("null");
		} else {
			objString
					.append(StringUtil.indent("" + this.getVDiskId(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("vDiskVersion = ");
		objString.append(this.getVDiskVersion());
		objString.append(",\n");
		objString.append("   ");
		objString.append("virtualDiskFormat = ");
		objString.append(this.getVirtualDiskFormat());
		objString.append(",\n");
		objString.append("   ");
		objString.append("nativeUnmanagedLinkedClone = ");
		// Printed through the deprecated is-form, matching the other Boolean flags.
		objString.append(this.isNativeUnmanagedLinkedClone());
		objString.append(",\n");
		objString.append("   ");
		objString.append("independentFilters = ");
		if (this.getIndependentFilters() == null) {
			objString.append("null");
		} else {
			// Each filter spec prints through StringUtil.indent with the same comma rule as
			// dynamicProperty: a comma after every element but the last.
			objString.append("(vim.vm.BaseIndependentFilterSpec) [\n");
			for (int i = 0; i < this.getIndependentFilters().length; i++) {
				objString.append("      ");
				objString.append(StringUtil.indent(""
						+ this.getIndependentFilters()[i], true));
				if (i < this.getIndependentFilters().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("guestReadOnly = ");
		// guestReadOnly is the last entry of propertyOrder, so no comma follows it.
		objString.append(this.isGuestReadOnly());
		// Closes the listing with the brace on its own line, as every toString in this file does.
		objString.append("\n}");
		return objString.toString();
	}
}
