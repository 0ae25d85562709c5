/*
 * Describes one disk group for VSAN management: its DiskMapping plus mount, all-flash, encryption,
 * data efficiency and capability details, each as a get/set pair. Required flags use primitive
 * boolean, while @optional flags use Boolean so they can be null. Its version10 tags come from the
 * vim version package, while version3 and version12 come from the vsan version package.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Contains disk group information which is used by VSAN Management
 */
@wsdlName("VimVsanHostDiskMapInfoEx")
@propertyOrder({
        "mapping",
        "isMounted",
        "unlockedEncrypted",
        "isAllFlash",
        "isDataEfficiency",
        "encryptionInfo",
        "diskgroupCapability",
})
@versionClass(version10.class)
@data
public interface DiskMapInfoEx extends DynamicData
{

   @versionClass(version10.class)
   DiskMapping getMapping();

   @versionClass(version10.class)
   void setMapping(DiskMapping mapping);

   // Required, so it is a primitive boolean and can never be null, unlike the optional Boolean
   // flags.
   @versionClass(version10.class)
   boolean isIsMounted();

   @versionClass(version10.class)
   void setIsMounted(boolean isMounted);

   /**
    * @deprecated use {@link #getUnlockedEncrypted()}
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean isUnlockedEncrypted();

   // Tri-state Boolean: null means the value was not given, which differs from false; prefer this
   // over the deprecated isUnlockedEncrypted.
   @optional
   @versionClass(version3.class)
   Boolean getUnlockedEncrypted();

   @optional
   @versionClass(version3.class)
   void setUnlockedEncrypted(Boolean unlockedEncrypted);

   @versionClass(version10.class)
   boolean isIsAllFlash();

   @versionClass(version10.class)
   void setIsAllFlash(boolean isAllFlash);

   /**
    * @deprecated use {@link #getIsDataEfficiency()}
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isIsDataEfficiency();

   // Optional although tagged version10 like the required members, so it may be null; prefer this
   // over the deprecated isIsDataEfficiency.
   @optional
   @versionClass(version10.class)
   Boolean getIsDataEfficiency();

   @optional
   @versionClass(version10.class)
   void setIsDataEfficiency(Boolean isDataEfficiency);

   @optional
   @versionClass(version3.class)
   DataEncryptionConfig getEncryptionInfo();

   @optional
   @versionClass(version3.class)
   void setEncryptionInfo(DataEncryptionConfig encryptionInfo);

   // A @map property carried as a String array; this interface does not define how keys and values
   // are laid out in it.
   @map
   @optional
   @versionClass(version12.class)
   String[] getDiskgroupCapability();

   @map
   @optional
   @versionClass(version12.class)
   void setDiskgroupCapability(String[] diskgroupCapability);

}
