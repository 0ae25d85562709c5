package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Only disk is required. Every other field is optional and boxed, so null means the value was not
 * reported. isDegraded, isIsMounted and isIsEncrypted are deprecated duplicates of the matching
 * get accessors. The doubled prefix follows from the property names isMounted and isEncrypted.
 * error holds a java.lang.Exception rather than a fault type. diskType is a String, so values are
 * not checked against StoragePoolDiskType.
 */
@wsdlName("VimVsanHostStoragePoolDiskInfo")
@versionClass(version19.class)
@data
@propertyOrder(value = {"disk", "vsanUuid", "error", "degraded", "isMounted",
      "isEncrypted", "dekId", "diskType"})
public interface StoragePoolDiskInfo extends DynamicData{
   /**
    * SCSI disk
    */
   @versionClass(version19.class)
   public ScsiDisk getDisk();

   /**
    * @param disk
    */
   @versionClass(version19.class)
   public void setDisk(ScsiDisk disk);

   /**
    * VSAN disk uuid
    *
    * @return vsanUuid
    */
   @versionClass(version19.class)
   @optional
   public String getVsanUuid();

   /**
    * @param vsanUuid
    */
   @versionClass(version19.class)
   @optional
   public void setVsanUuid(String vsanUuid);

   /**
    * Error reported for this disk
    */
   @versionClass(version19.class)
   @optional
   public Exception getError();

   /**
    * @param error
    */
   @versionClass(version19.class)
   @optional
   public void setError(Exception error);

   /**
    * Indicate whether this disk is degraded
    *
    * @return isDegraded
    */
   @versionClass(version19.class)
   @optional
   @Deprecated
   public Boolean isDegraded();

   /**
    * Indicate whether this disk is degraded
    *
    * @return isDegraded
    */
   @versionClass(version19.class)
   @optional
   public Boolean getDegraded();

   /**
    * @param degraded
    */
   @versionClass(version19.class)
   @optional
   public void setDegraded(Boolean degraded);

   /**
    * Indicate whether this disk is mounted
    *
    * @return isMounted
    */
   @versionClass(version19.class)
   @optional
   @Deprecated
   public Boolean isIsMounted();

   /**
    * Indicate whether this disk is mounted
    *
    * @return isMounted
    */
   @versionClass(version19.class)
   @optional
   public Boolean getIsMounted();

   /**
    * @param isMounted
    */
   @versionClass(version19.class)
   @optional
   public void setIsMounted(Boolean isMounted);

   /**
    * Indicate whether this disk is encrypted
    *
    * @return isEncrypted
    */
   @versionClass(version19.class)
   @optional
   @Deprecated
   public Boolean isIsEncrypted();

   /**
    * Indicate whether this disk is encrypted
    *
    * @return isEncrypted
    */
   @versionClass(version19.class)
   @optional
   public Boolean getIsEncrypted();

   /**
    * @param isEncrypted
    */
   @versionClass(version19.class)
   @optional
   public void setIsEncrypted(Boolean isEncrypted);

   /**
    * Dek value on the disk
    * @return dekId
    */
   @versionClass(version19.class)
   @optional
   public String getDekId();

   /**
    * @param dekId
    */
   @versionClass(version19.class)
   @optional
   public void setDekId(String dekId);

   /**
    * The capacity tier type of the disk
    *
    * @return diskType
    */
   @versionClass(version19.class)
   @optional
   public String getDiskType();

   /**
    * @param diskType
    */
   @versionClass(version19.class)
   @optional
   public void setDiskType(String diskType);
}
