/*
 * Builds root-prefixed paths for an RDM recovery spec: key, protectedLunUuid, deviceGroup, device,
 * and the two id members. Each id member also gets a STRING_IDS object rooted at its own path.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class RDM_RECOVERY_SPEC {
   public final static String TYPE_ = "DrStorageProviderRdmRecoverySpec";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String PROTECTED_LUN_UUID;
   public final String DEVICE_GROUP;
   public final String DEVICE;
   public final String DEVICE_GROUP_IDS;
   public final STRING_IDS DEVICE_GROUP_IDS_;
   public final String DEVICE_IDS;
   public final STRING_IDS DEVICE_IDS_;

   /**
    * Paths are plain concatenation: root "x" gives DEVICE_GROUP_IDS "x.deviceGroupIds", which is
    * also the root handed to DEVICE_GROUP_IDS_. A root ending in a dot yields a double dot.
    */
   public RDM_RECOVERY_SPEC(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      KEY = root + "." + "key";
      PROTECTED_LUN_UUID = root + "." + "protectedLunUuid";
      DEVICE_GROUP = root + "." + "deviceGroup";
      DEVICE = root + "." + "device";
      DEVICE_GROUP_IDS = root + "." + "deviceGroupIds";
      DEVICE_GROUP_IDS_ = new STRING_IDS(root + "." + "deviceGroupIds");
      DEVICE_IDS = root + "." + "deviceIds";
      DEVICE_IDS_ = new STRING_IDS(root + "." + "deviceIds");
   }
}
