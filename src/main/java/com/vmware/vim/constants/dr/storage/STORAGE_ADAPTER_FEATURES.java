/*
 * Holds fixed property-path strings for one DrStorageStorageAdapterFeatures value. Each string is
 * built by appending a dotted suffix to a caller-supplied prefix. The constructor computes every
 * path once, so an instance never changes after it is built. Instances made with different
 * prefixes can address different positions in a larger path. Array-valued properties get two extra
 * paths, one ending in "._length" and one in ".length". The device custom property list also gets
 * a nested helper rooted at its own path.
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_ADAPTER_FEATURES {
   /**
    * Type name with the "dr0:" namespace prefix; TYPE_ is the same name without it. Both are
    * static, so neither depends on the prefix.
    */
   public static final String NS_TYPE_ = "dr0:DrStorageStorageAdapterFeatures";
   public static final String TYPE_ = "DrStorageStorageAdapterFeatures";
   public final String DYNAMIC_TYPE;
   public final String MULTI_ARRAY_DISCOVERY;
   public final String CONSISTENCY_GROUPS;
   public final String DYNAMIC_ACCESS_RESTRICTION;
   public final String STRETCHED_STORAGE_SUPPORT;
   public final String PROTOCOL;
   public final String PROTOCOL_LENGTH_;
   public final String PROTOCOL_LENGTH_PC;
   public final String DEVICE_IDENTIFICATION;
   public final String NVME_DEVICE_IDENTIFICATION;
   public final String ONE_LUN_PER_ISCSI_TARGET;
   public final String SYNC_LOCATION;
   public final String REVERSE_REPLICATION_LOCATION;
   public final String RESTORE_REPLICATION_LOCATION;
   public final String LOCALE;
   public final String LOCALE_LENGTH_;
   public final String LOCALE_LENGTH_PC;
   public final String DEVICE_CUSTOM_PROPERTY;
   public final String DEVICE_CUSTOM_PROPERTY_LENGTH_;
   public final String DEVICE_CUSTOM_PROPERTY_LENGTH_PC;
   public final STORAGE_ADAPTER_DEVICE_CUSTOM_PROPERTY DEVICE_CUSTOM_PROPERTY_;
   public final String QUIESCED_VM_SNAPSHOT_PATTERN;

   /**
    * A null prefix is not rejected. Java string concatenation turns it into "null", giving paths
    * such as "null.protocol". For prefix "f", PROTOCOL_LENGTH_ becomes "f.protocol._length" and
    * PROTOCOL_LENGTH_PC becomes "f.protocol.length".
    */
   public STORAGE_ADAPTER_FEATURES(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.MULTI_ARRAY_DISCOVERY = prefix + ".multiArrayDiscovery";
      this.CONSISTENCY_GROUPS = prefix + ".consistencyGroups";
      this.DYNAMIC_ACCESS_RESTRICTION = prefix + ".dynamicAccessRestriction";
      this.STRETCHED_STORAGE_SUPPORT = prefix + ".stretchedStorageSupport";
      this.PROTOCOL = prefix + ".protocol";
      this.PROTOCOL_LENGTH_ = prefix + ".protocol._length";
      this.PROTOCOL_LENGTH_PC = prefix + ".protocol.length";
      this.DEVICE_IDENTIFICATION = prefix + ".deviceIdentification";
      this.NVME_DEVICE_IDENTIFICATION = prefix + ".nvmeDeviceIdentification";
      this.ONE_LUN_PER_ISCSI_TARGET = prefix + ".oneLunPerIScsiTarget";
      this.SYNC_LOCATION = prefix + ".syncLocation";
      this.REVERSE_REPLICATION_LOCATION = prefix + ".reverseReplicationLocation";
      this.RESTORE_REPLICATION_LOCATION = prefix + ".restoreReplicationLocation";
      this.LOCALE = prefix + ".locale";
      this.LOCALE_LENGTH_ = prefix + ".locale._length";
      this.LOCALE_LENGTH_PC = prefix + ".locale.length";
      this.DEVICE_CUSTOM_PROPERTY = prefix + ".deviceCustomProperty";
      this.DEVICE_CUSTOM_PROPERTY_LENGTH_ = prefix + ".deviceCustomProperty._length";
      this.DEVICE_CUSTOM_PROPERTY_LENGTH_PC = prefix + ".deviceCustomProperty.length";
      // The helper receives the same text as DEVICE_CUSTOM_PROPERTY, so its own paths continue
      // from "prefix.deviceCustomProperty".
      this.DEVICE_CUSTOM_PROPERTY_ = new STORAGE_ADAPTER_DEVICE_CUSTOM_PROPERTY(prefix + ".deviceCustomProperty");
      this.QUIESCED_VM_SNAPSHOT_PATTERN = prefix + ".quiescedVmSnapshotPattern";
   }
}
