package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;

public final class DATASTORE_BROWSER_VM_DISK_INFO_VM_DISK_ENCRYPTION_INFO {
   /**
    * Data Object Type: vim25:VmDiskFileEncryptionInfo
    */
   public final static String NS_TYPE_ = "vim25:VmDiskFileEncryptionInfo";
   /**
    * Data Object Type: VmDiskFileEncryptionInfo
    */
   public final static String TYPE_ = "VmDiskFileEncryptionInfo";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmDiskFileEncryptionInfo.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: keyId
    * Data Object Path:
    * {@code VmDiskFileEncryptionInfo.keyId}
    */
   public final String KEY_ID;
   /**
    * Nested builder for the key id object, rooted at the same path as KEY_ID.
    */
   public final CRYPTO_KEY_ID KEY_ID_;
   
   public DATASTORE_BROWSER_VM_DISK_INFO_VM_DISK_ENCRYPTION_INFO(final String VM_DISK_FILE_ENCRYPTION_INFO) {
      this.DYNAMIC_TYPE = VM_DISK_FILE_ENCRYPTION_INFO + ".dynamicType";
      this.KEY_ID = VM_DISK_FILE_ENCRYPTION_INFO + ".keyId";
      // With prefix "e", KEY_ID is "e.keyId" and every path from KEY_ID_ starts with "e.keyId.".
      this.KEY_ID_ = new CRYPTO_KEY_ID(VM_DISK_FILE_ENCRYPTION_INFO + ".keyId");
   }
}
